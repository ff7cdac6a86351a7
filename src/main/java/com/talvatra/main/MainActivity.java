/*
 * Hosts the app's single fragment container and drawer navigation, Google Play Billing state, and
 * access to the main and patch expansion (OBB) files on external storage. onCreate runs in a fixed
 * order: Dagger injection, layout and view binding, toolbar and drawer, the album screen, then a
 * billing connection that fills purchasedProducts with in-app product ids, then resolving both OBB
 * paths. Public members expose the billing client and purchase entry points, the subscription
 * check that writes PremiumClass.isPremium, the mount methods that report mounted paths through
 * OBBCallbackListener, and the Dagger component. Mounting is asynchronous, so the mounted-path
 * getters return null until a mount has been reported.
 */
package com.talvatra.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.OnObbStateChangeListener;
import android.os.storage.StorageManager;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.talvatra.BuildConfig;
import com.talvatra.R;
import com.talvatra.album_song.AlbumSongChordsFragment;
import com.talvatra.album_song.AlbumSongFragment;
import com.talvatra.album_song.AlbumSongListenFragment;
import com.talvatra.album_song.AlbumSongLyricsFragment;
import com.talvatra.album_song.AlbumSongSheetsFragment;
import com.talvatra.albums.AlbumFragment;
import com.talvatra.common.BaseActivity;
import com.talvatra.common.MediaPlayerService;
import com.talvatra.common.Navigator;
import com.talvatra.common.NavigatorModule;
import com.talvatra.common.Preference;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.SOPData;
import com.talvatra.common.WebViewFragment;
import com.talvatra.explore.ExploreFragment;
import com.talvatra.models.Song;
import com.talvatra.models.SongType;
import com.talvatra.more.MoreFragment;
import com.talvatra.search.SearchFragment;
import com.talvatra.setlist.SetListsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {
    // ------------------------------------------------------------------------------------------
    // Constants

    private static String TAG = MainActivity.class.getSimpleName();
    /**
     * Decimal form of the build's version code; it is part of both OBB file names, e.g. version
     * code 12 gives main.12.<package>.obb.
     */
    public static String version_code = String.valueOf(BuildConfig.VERSION_CODE);

    // ------------------------------------------------------------------------------------------
    // Members

    private MainComponent component;
    /**
     * Billing client shared with the purchase methods; checkSubscribed replaces it with a new one
     * when it is not ready, so callers should read this field each time rather than keep a copy.
     */
    public BillingClient bc;
    /**
     * In-app product ids found in purchase history; it starts empty, is filled asynchronously
     * after onCreate, never shrinks, and repeated ids collapse to one entry.
     */
    public Set<String> purchasedProducts;
    @Inject Navigator navigator;
    @Inject SOPData sopData;
    @Inject Preference preference;
    public PatchSongs patchSongs;
    /**
     * When non-null, receives each purchase update as an empty message whose what field is the
     * billing response code.
     */
    public Handler purchaseHandler;

    // ------------------------------------------------------------------------------------------
    // Properties

    @BindView(R.id.toolbar) Toolbar toolbar;

    // ------------------------------------------------------------------------------------------
    // OBB

    private String obbPath;
    /**
     * Path of the patch OBB, or empty when that file is missing or unreadable; the patch mount and
     * unmount methods treat empty as no file.
     */
    private String obbPatchPath;
    /**
     * Where the system mounted the main OBB; null until a mount reports success and set back to
     * null when an unmount is reported.
     */
    private String mountedObbPath;
    /**
     * Same as mountedObbPath, for the patch OBB.
     */
    private String mountedObbPatchPath;
    private String licenseKey;
    /**
     * Obtained in setUpOBB and again in setUpOBBPatch; the mount methods use it, so they must not
     * run before onCreate has finished.
     */
    private StorageManager storageManager;

    // ------------------------------------------------------------------------------------------
    // Activity callbacks

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because the drawer click listener built below calls the injected
        // navigator.
        setDagger();

        setContentView(R.layout.activity_main);

        // Binding must follow setContentView, since the toolbar is looked up in the inflated
        // layout; setSupportActionBar and the drawer both need it.
        ButterKnife.bind(this);

        // Set a toolbar which will replace the action bar.
        setSupportActionBar(toolbar);

        // The drawer marks position 2 as selected, which matches the album screen placed in the
        // container just below.
        initDrawer(savedInstanceState);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainer, AlbumFragment.newInstance())
                .commit();

        licenseKey = "YOUR_LICENSE_KEY";
        // enablePendingPurchases lets purchases that are not yet paid come through as pending;
        // results of later purchase flows arrive at purchasesUpdatedListener.
        bc = BillingClient.newBuilder(MainActivity.this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        purchasedProducts = new HashSet<>();
        // Start the setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        bc.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any other setup code nothing is queried here, so purchasedProducts stays
                // empty.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                    QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                            QueryPurchaseHistoryParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build();

                    // Each history record can carry several product ids; every one is added to the
                    // set, so an id bought twice appears once.
                    bc.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, (billingResult1, list) -> {

                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.d("Purchase","list size: "+list.size());
                            for (int i=0;i< list.size();i++) {
                                PurchaseHistoryRecord purchase = list.get(i);
                                Log.d("Purchase","Purchase Number " + i + ": " + purchase.getOriginalJson());
                                for (String sku: purchase.getProducts()) {
                                    purchasedProducts.add(sku);
                                }
                            }

                        }
                    });
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Initialize patchSongs
        patchSongs = new PatchSongs();
        setUpOBB();
        setUpOBBPatch();
    }
    /**
     * Re-checks active subscriptions and writes the answer to PremiumClass.isPremium. It builds a
     * fresh client when the current one is not ready, connects, and queries subscription
     * purchases; the flag becomes true when at least one returned purchase is in PURCHASED state
     * and false when the list is empty or every entry is pending or unspecified. For example, one
     * PENDING and one PURCHASED purchase set it true. If setup or the query fails, the flag keeps
     * its previous value.
     */
    public void checkSubscribed() {
        // Start the setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        if(!bc.isReady()) {
            // The replacement client uses the same listener, so purchase updates still reach
            // purchaseHandler.
            bc = BillingClient.newBuilder(MainActivity.this)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        bc.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build();

                    bc.queryPurchasesAsync(queryPurchasesParams, (billingResult12, list) -> {
                        if (billingResult12.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.d("Subscription","list size: "+list.size());
                            if (list.size()>0) {
                                boolean purchased = false;
                                int i=0;
                                for (Purchase purchase:list) {
                                    Log.d("Subscription",purchase.getOriginalJson());
                                    Log.d("Subscription", " index"+i);
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        purchased = true;
                                    }
                                    i=i+1;
                                }
                                // The flag is written on the billing callback, so readers see the
                                // new value only after this runs.
                                PremiumClass.isPremium = purchased;
                            } else
                            {
                                PremiumClass.isPremium = false;
                            }
                        }

                    });
                }
                    }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    /**
     * Receives purchase updates from the billing client, including the outcome of flows launched
     * by startPurchase and startSubscribe; the purchase list is not read, and when purchaseHandler
     * is null the update is dropped.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // The premium offer's handler, while it is shown, takes the result code.
            if (purchaseHandler != null) purchaseHandler.sendEmptyMessage(billingResult.getResponseCode());
        }
    };
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the connection only when ready skips a client whose setup never completed.
        if(bc.isReady()){

            bc.endConnection();
        }
        // The media player is a static shared with MediaPlayerService; it is released here, the
        // service is sent ACTION_STOP, and the static is cleared so a later check sees no player.
        if(MediaPlayerService.mMediaPlayer != null) {
            MediaPlayerService.mMediaPlayer.release();
            Intent stopIntent = new Intent(this, MediaPlayerService.class);
            stopIntent.setAction(MediaPlayerService.ACTION_STOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startService(stopIntent);
            } else {
                this.startService(stopIntent);
            }
            MediaPlayerService.mMediaPlayer = null;
        }
    }
    /* End of Activity lifecycle */

    public BillingResult startPurchase(ProductDetails productDetails)
    {
        // Launches a one-item purchase flow for an in-app product on whatever client bc holds now.
        // The returned result only tells whether the flow could be shown; whether the user paid
        // arrives later through purchasesUpdatedListener.
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                new ArrayList<>();

        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

// Launch the billing flow
        BillingResult billingResult = bc.launchBillingFlow(MainActivity.this, billingFlowParams);
        return billingResult;

    }
    public BillingResult startSubscribe(ProductDetails productDetails)
    {
        // Same flow for a subscription product; the product details must include at least one
        // subscription offer, since the first offer's token is read.
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                new ArrayList<>();

        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        // Subscription products need the offer token of their first offer.
                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

// Launch the billing flow
        BillingResult billingResult = bc.launchBillingFlow(this, billingFlowParams);
        return billingResult;

    }

    /**
     * Obtaining the path to the OBB file.
     * @return Obb file path.
     */
    private String getOBBPath() {

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String packageName = getPackageName();
        // Example: root /storage/emulated/0 and version code 12 give
        // /storage/emulated/0/Android/obb/<package>/main.12.<package>.obb.
        return String.format("%s/Android/obb/%s/main.%s.%s.obb", root, packageName, version_code, packageName);

    }
    /**
     * Obtaining the path to the Patch OBB file.
     * @return Obb file path.
     */
    private String getOBBPatchPath() {

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String packageName = getPackageName();
        // Same layout as getOBBPath with the patch prefix, e.g. patch.12.<package>.obb for version
        // code 12.
        return String.format("%s/Android/obb/%s/patch.%s.%s.obb", root, packageName, version_code, packageName);

    }
    /**
     * Mounts the OBB file if needed and passes its mounted path to the listener.
     *
     */
    public void mountOBBFile(OBBCallbackListener callbackListener) {
        // An empty obbPath means setUpOBB found no readable file; the listener then gets an empty
        // string at once.
        if (!obbPath.equals("")) {

            // Already mounted: the path is read and reported synchronously, before this method
            // returns.
            if (!storageManager.isObbMounted(obbPath)) {
                // A null key mounts the file without decryption. The listener is called only on
                // MOUNTED or ERROR_ALREADY_MOUNTED, so on any other state it is never called and a
                // caller waiting on it must allow for that.
                storageManager.mountObb(obbPath, null, new OnObbStateChangeListener() {
                    @Override
                    public void onObbStateChange(String path, int state) {
                        if (state == MOUNTED || state == ERROR_ALREADY_MOUNTED) {
                            mountedObbPath = storageManager.getMountedObbPath(obbPath);
                            if(callbackListener != null)
                                callbackListener.onCallback(mountedObbPath);
                        }
                    }
                });
            } else {
                mountedObbPath = storageManager.getMountedObbPath(obbPath);
                if(callbackListener != null)
                    callbackListener.onCallback(mountedObbPath);
            }
        } else {
            if(callbackListener != null)
                callbackListener.onCallback("");
        }

    }
    /**
     * Mounts the Patch OBB file if needed and passes its mounted path to the listener.
     *
     */
    public void mountOBBPatchFile(OBBCallbackListener callbackListener) {
        // Mirrors mountOBBFile for the patch file, with its own cached mounted path.
        if (!obbPatchPath.equals("")) {

            if (!storageManager.isObbMounted(obbPatchPath)) {
                storageManager.mountObb(obbPatchPath, null, new OnObbStateChangeListener() {
                    @Override
                    public void onObbStateChange(String path, int state) {
                        if (state == MOUNTED || state == ERROR_ALREADY_MOUNTED) {
                            mountedObbPatchPath = storageManager.getMountedObbPath(obbPatchPath);
                            if(callbackListener != null)
                                callbackListener.onCallback(mountedObbPatchPath);
                        }
                    }
                });
            } else {
                mountedObbPatchPath = storageManager.getMountedObbPath(obbPatchPath);
                if(callbackListener != null)
                    callbackListener.onCallback(mountedObbPatchPath);
            }
        } else {
            if(callbackListener != null)
                callbackListener.onCallback("");
        }

    }
    /**
     * Unmounts the OBB file.
     *
     */
    private void unmountOBBFile() {
        // Nothing happens when no OBB was found. The unmount is not forced, and the cached path is
        // cleared only once the system reports the file unmounted or not mounted.
        if (!obbPath.equals("")) {
            storageManager.unmountObb(obbPath, false, new OnObbStateChangeListener() {
                @Override
                public void onObbStateChange(String path, int state) {
                    if (state == UNMOUNTED || state == ERROR_NOT_MOUNTED) {
                        mountedObbPath = null;
                    }
                }
            });
        }
    }
    /**
     * Unmounts the Patch OBB file.
     *
     */
    private void unmountOBBPatchFile() {
        // Same as unmountOBBFile, for the patch file.
        if (!obbPatchPath.equals("")) {
            storageManager.unmountObb(obbPatchPath, false, new OnObbStateChangeListener() {
                @Override
                public void onObbStateChange(String path, int state) {
                    if (state == UNMOUNTED || state == ERROR_NOT_MOUNTED) {
                        mountedObbPatchPath = null;
                    }
                }
            });
        }
    }
    /**
     * Preparing to check the correctness of mounting the OBB file.
     *
     */
    private void setUpOBB() {

        storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
        obbPath = getOBBPath();

        File obbFile = new File(obbPath);
        if (!obbFile.exists()) {
            obbPath = "";
            Log.e(TAG, "OBB file not found");
        }

        // A missing file also fails canRead, so both errors are logged in that case; either way an
        // empty obbPath tells the mount and unmount methods there is no file.
        if (!obbFile.canRead()) {
            obbPath = "";
            Log.e(TAG, "Can not read OBB file");
        }

    }
    /**
     * Preparing to check the correctness of mounting the patch OBB file.
     *
     */
    private void setUpOBBPatch() {

        storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
        obbPatchPath = getOBBPatchPath();

        File obbFile = new File(obbPatchPath);
        if (!obbFile.exists()) {
            obbPatchPath = "";
            Log.e(TAG, "OBB file not found");
        }

        // As in setUpOBB, a missing patch file logs both errors and leaves obbPatchPath empty.
        if (!obbFile.canRead()) {
            obbPatchPath = "";
            Log.e(TAG, "Can not read OBB file");
        }

    }
    /**
     * Preparing to initialize the navigation drawer.
     *
     * @param savedInstanceState Bundle.
     */
    private void initDrawer(Bundle savedInstanceState) {
        // Five screens separated by dividers. Click positions count the dividers too, so the
        // screens sit at 0, 2, 4, 6 and 8; adding or removing an item shifts every later case
        // below.
        new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withDisplayBelowStatusBar(true)
                .withActionBarDrawerToggle(true)
                .withActionBarDrawerToggleAnimated(true)
                .addDrawerItems(
                        new PrimaryDrawerItem()
                                .withName(R.string.action_explore)
                                .withIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_explore)),
                        new DividerDrawerItem(),
                        new PrimaryDrawerItem()
                                .withName(R.string.action_album)
                                .withIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_album)),
                        new DividerDrawerItem(),
                        new PrimaryDrawerItem()
                                .withName(R.string.action_search)
                                .withIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_search)),
                        new DividerDrawerItem(),
                        new PrimaryDrawerItem()
                                .withName(R.string.action_more)
                                .withIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_more)),
                        new DividerDrawerItem(),
                        new PrimaryDrawerItem()
                                .withName(R.string.action_setlist)
                                .withIcon(ContextCompat.getDrawable(this, R.drawable.ic_tab_setlist))
                )
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // Example: tapping Search reports position 4 and opens SearchFragment; divider
                    // positions fall to the default branch.
                    switch (position){
                        case 0:
                            navigator.navigate(ExploreFragment.newInstance());
                            break;
                        case 2:
                            navigator.navigate(AlbumFragment.newInstance());
                            break;
                        case 4:
                            navigator.navigate(SearchFragment.newInstance());
                            break;
                        case 6:
                            navigator.navigate(MoreFragment.newInstance());
                            break;
                        case 8:
                            navigator.navigate(SetListsFragment.newInstance());
                            break;
                        default:
                            return true;
                    }

                    // Returning false after navigating leaves the drawer's own handling in place,
                    // so withCloseOnClick closes it; the default branch returns true, marking the
                    // click as handled.
                    return false;
                })
                .withCloseOnClick(true)
                .withSavedInstance(savedInstanceState)
                .withSelectedItemByPosition(2)
                .build();
    }

    /**
     * Getter for Obb path.
     * @return Obb file path.
     */
    public String getMountedObbPath() {

        // Null until a main OBB mount is reported, and it stays null when no OBB exists, because
        // mountOBBFile then only passes an empty string to its listener.
        return mountedObbPath;

    }
    /**
     * Getter for Patch Obb path.
     * @return Obb Patch file path.
     */
    public String getMountedObbPatchPath() {

        // Likewise null until a patch mount is reported.
        return mountedObbPatchPath;

    }

    public MainComponent getComponent() {
        // Null until setDagger has run.
        return this.component;
    }

    public void navigateFromSettings(SongType lastSongType, List<Song> songList, Integer lastPosition) {
        // Pops back to and including the entry named by AlbumSongFragment's canonical name, then
        // opens the view for the last song type at the same list position; when no such entry is
        // on the stack, nothing is popped.
        getSupportFragmentManager().popBackStackImmediate(AlbumSongFragment.class.getCanonicalName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A type with no case here navigates nowhere after the pop.
        switch (lastSongType) {
            case LYRICS:
                navigator.navigate(AlbumSongLyricsFragment.newInstance(songList, lastPosition));
                break;
            case CHORDS:
                navigator.navigate(AlbumSongChordsFragment.newInstance(songList, lastPosition));
                break;
            case LEADSHEETS:
                navigator.navigate(AlbumSongSheetsFragment.newInstance(songList, lastPosition));
                break;
            case MUSIC:
                navigator.navigate(AlbumSongListenFragment.newInstance(songList, lastPosition));
                break;
            case VIDEO:
                // For video, lastPosition must be a valid index into songList; the web view gets
                // that song's single Vimeo path and its title.
                navigator.navigate(WebViewFragment.newInstance(
                        new String[]{songList.get(lastPosition).getVimeoFilePath()},
                        songList.get(lastPosition).getTitle()));
                break;
        }
    }

    public void setDagger() {
        // The navigator module is built with this activity and the container id used for every
        // screen change; inject then fills navigator, sopData and preference.
        this.component = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .navigatorModule(new NavigatorModule(this, R.id.mainContainer))
                .build();
        // Fields injection
        this.component.inject(this);
    }

    /* Interfaces */

    public interface OBBCallbackListener {
        /**
         * Called with the mounted path, or with an empty string when the OBB file does not exist
         * or cannot be read.
         */
        void onCallback(String obbPath);
    }
}
