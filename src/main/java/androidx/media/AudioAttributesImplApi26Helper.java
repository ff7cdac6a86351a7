/*
 * Wraps platform constructors so callers get window inset builders and touch delegate info, and
 * sets the content MIME types an editor accepts. No state is kept between calls.
 */
package androidx.media;

import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

/**
 * Static helpers that construct or configure platform API objects.
 */
public final class AudioAttributesImplApi26Helper {
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the values already held by the given insets.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void doNothing() {
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // The array reference is stored as is, so later changes to the caller's array show through
        // the field.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
