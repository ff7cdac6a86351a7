package com.talvatra;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the replacement for the web services (stubs/) and points
 * the app at it, starts the app in Robolectric as a user does, opens the drawer entry at the
 * position -Dscreen gives (0 Explore; none: the first screen), prints what the screen shows and
 * saves a picture of the window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    @Test
    public void show() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the one chosen. The property is
        // set before the app starts so the app's requests go to this server.
        StubServer server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        MainActivity activity = AppDriver.start();
        if (System.getProperty("screen") != null) {
            AppDriver.openDrawerItem(activity, Integer.parseInt(System.getProperty("screen")));
        }
        // Covers and other pictures load on background threads that batch their results with
        // the app's clock, then post them to the main thread.
        for (int i = 0; i < 20; i++) {
            // The real sleep lets the background threads finish; idleFor then moves the main
            // looper's clock 100 ms so batched results come due. Twenty rounds give about 1 s of
            // real time and 2 s of app time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View window = activity.getWindow().getDecorView();

        System.out.println("Title: " + activity.getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // tabs is null on screens without a tab layout.
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        printTexts(activity.findViewById(R.id.mainContainer));

        // The qualifiers set the window: 360dp x 640dp at xhdpi (2x) is 720 x 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
        // Cleared so later tests in the same JVM do not point at the stopped server.
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    private static void printTexts(View view) {
        // getGlobalVisibleRect is false for views hidden or off screen, so only what is seen
        // prints. Tab labels are skipped because the loop above already printed them.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && !(view.getParent() instanceof TabLayout.TabView)) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
