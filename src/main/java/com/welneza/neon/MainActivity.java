/*
 * Main screen: it sets up a tabbed ViewPager with a SmartTabLayout, a toolbar menu, a navigation
 * drawer, a banner ad and an interstitial ad. It also starts a consent request, asks for the
 * notification permission and counts app opens. The static instance is set in onCreate and cleared
 * in onDestroy, and the static helpers shouldShowInterstitial and showInterstitial read it.
 * Interstitial state is spread over interstitialLoading, interstitialAd and lastInterstitialTime,
 * which together keep shows at least 30 seconds apart. onCreate must assign viewPager and
 * tabLayout before setupViewPager runs, and setupViewPager then picks the start page through
 * handleNotificationIntent, which onNewIntent runs again.
 */
package com.welneza.neon;

import consent.ConsentComponent;
import consent.ConsentExecutor;
import consent.ConsentManager;
import consent.ConsentRequestRunnable;
import consent.ServiceProvider;

import ads.AdListenerWrap;
import ads.BannerAdView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.DelayedDialogTimer;
import app.callbacks.DialogCloseClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.EdgeToEdgeInsetsApplier;
import app.callbacks.GlobalLayoutHandler;
import app.callbacks.InterstitialDismissCallback;
import app.callbacks.InterstitialLoadCallback;
import app.callbacks.MultiClickListener;
import app.callbacks.MainPageChangeListener;
import app.callbacks.NoOpCancelListener;

import app.ui.ItemClickListener;
import app.ui.MainPagerAdapter;

import app.wallpaper.core.DelayedAction;

import compat.DelayedActionApi31;

import listeners.DoneListener;

import com.google.android.gms.internal.ads.fa;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import remote.AdCallbackStub;
import remote.AdServiceInterface;

import adclient.AdClientLog;
import adclient.AdClientRegistry;

import adhelper.AdClientHelper;

import app.tasks.ListCallback;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.PageLoader;

import display.ScreenInfo;

import java.util.ArrayList;
import java.util.Random;

import receivers.ScreenReceiver;

import common.ConsentState;
import common.ConsentUpdateListener;
import app.prefs.PreferenceStore;

import handlers.ConsentErrorHandler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.json2.AppUtils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate and nulled in onDestroy; the static helpers treat null as no live activity
     * and fall back to doing nothing or calling back at once.
     */
    public static MainActivity instance;
    /**
     * Set true by loadInterstitial before the request goes out; while it is true, showInterstitial
     * does not start a second load.
     */
    public static boolean interstitialLoading;
    public BannerAdView bannerAd;
    public FrameLayout bannerContainer;
    public l2.a_2 interstitialAd;
    public MainPagerAdapter tabAdapter;
    public SmartTabLayout tabLayout;
    public View fabView;
    public ViewPager viewPager;

    public boolean adBlocked = false;
    public boolean confirmed = false;
    public boolean bannerLoaded = false;
    public boolean adRequested = false;
    /**
     * Starting at zero means the first show is never held back by the 30-second gap.
     */
    public long lastInterstitialTime = 0;
    public final ArrayList tabViews = new ArrayList();
    /**
     * Only registered between onStart and onStop, so it only hears the open-ad broadcasts while
     * the activity is started.
     */
    public final ScreenReceiver openReceiver = new ScreenReceiver(4, this);

    public static boolean shouldShowInterstitial() {
        // A user who chose never to rate, or who has rated, gets no interstitial; both flags are
        // read as ints from PreferenceStore.
        if (instance == null || PreferenceStore.getInt("rateUsNever") == 1 || PreferenceStore.getInt("rated") == 1) {
            return false;
        }
        if (instance != null && System.currentTimeMillis() - instance.lastInterstitialTime >= 30000 && instance.interstitialAd != null) {
            return false;
        }
        return instance == null || !instance.adBlocked;
    }

    public static a2.f_2 getAdSize(final FrameLayout adViewContainer, final Activity activity) {
        Context context = activity;
        Rect outMetrics;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outMetrics = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            // Below API 30 the bounds come from the default display.
            outMetrics = new Rect();
            activity.getWindowManager().getDefaultDisplay().getRectSize(outMetrics);
        }
        // The container reports zero width before its first layout, so the window bounds width is
        // used instead.
        float widthPixels = (float) adViewContainer.getWidth();
        if (widthPixels == 0.0f) {
            widthPixels = outMetrics.width();
        }
        // Pixels are converted to dp, e.g. a 1080px width at density 2.625 gives 411dp.
        int adWidth = (int) (widthPixels / activity.getResources().getDisplayMetrics().density);
        Log.e("tag63", "banner width : " + adWidth);
        a2.f_2 adSize = a2.f_2.i;
        AdClientHelper clientHelper = AdClientRegistry.helper;
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp; -1 marks that resources or metrics were unavailable, which
            // selects the constant k below.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        a2.f_2 size;
        if (screenHeight == -1) {
            size = a2.f_2.k;
        } else {
            // Banner height scales with the width, capped at 15% of the screen height and never below 50dp
            int minHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // Worked example: adWidth 411 is not above 432, so round(411 / 320 * 50) = 64; with a
            // 891dp screen the limit is min(90, 134) = 90, so the height stays 64, which is above
            // 50.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), minHeight),
                    50);
            size = new a2.f_2(adWidth, height);
        }
        size.d = true;
        return size;
    }

    public static void showInterstitial(final DoneListener callback) {
        if (instance != null) {
            // Within 30 seconds of the last show, the caller continues at once and no ad is shown.
            if (System.currentTimeMillis() - instance.lastInterstitialTime < 30000) {
                callback.onDone(null);
                return;
            } else {
                l2.a_2 interstitial = instance.interstitialAd;
                if (interstitial != null) {
                    Log.e("tag77", "shwoing inter now ");
                    // The time is stamped before the ad is shown, so the 30-second gap counts from
                    // the show itself.
                    instance.lastInterstitialTime = System.currentTimeMillis();
                    // On this path the callback goes to InterstitialDismissCallback instead of
                    // being called here, unless the remote call below fails.
                    InterstitialDismissCallback dismissCallback = new InterstitialDismissCallback(instance, callback);
                    fa adImpl = (fa) instance.interstitialAd;
                    try {
                        AdServiceInterface service = adImpl.c;
                        if (service != null) {
                            // The dismiss callback is attached before b() shows the ad. If the
                            // remote call fails, the ad still shows and the caller goes on at
                            // once.
                            service.setCallback(new AdCallbackStub(dismissCallback));
                        }
                    } catch (RemoteException e) {
                        AdClientLog.warn("#007 Could not call remote method.", e);
                        callback.onDone(null);
                    }
                    instance.interstitialAd.b(instance);
                    return;
                } else if (interstitial != null || interstitialLoading) {
                    callback.onDone(null);
                    return;
                } else {
                    // The caller is released before the load begins, so a newly loaded ad only
                    // serves a later call.
                    callback.onDone(null);
                    Log.e("tag77", "caling loadinter ");
                    instance.loadInterstitial();
                    return;
                }
            }
        }
        callback.onDone(null);
    }

    public static void showInfoDialog(final Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(2131427394);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new NoOpCancelListener());
        dialog.show();
        // Both buttons get the same close listener class with different codes, 0 and 1.
        dialog.findViewById(2131230853).setOnClickListener(new DialogCloseClickListener(dialog, 0));
        dialog.findViewById(2131230837).setOnClickListener(new DialogCloseClickListener(dialog, 1));
        final TextView messageView = dialog.findViewById(2131231135);
        messageView.setFocusable(true);
        // ScreenInfo is refreshed before its width is read, so the dialog gets 90% of the current
        // screen width.
        ScreenInfo.update(context);
        View dialogMainLayout = dialog.findViewById(2131230823);
        dialogMainLayout.getLayoutParams().width = (int) (((double) ScreenInfo.width) * 0.9d);
        // The feedback listener receives the message view and the dialog so it can read the text
        // and close the dialog.
        dialog.findViewById(2131231035).setOnClickListener(new FeedbackEmailClickListener(messageView, context, dialog));
    }

    public final void handleNotificationIntent() {
        Intent intent = getIntent();
        if (intent != null && viewPager != null) {
            int fromNotif = PreferenceStore.getInt("from_notif");
            // The stored flag is reset to "0" right after reading, so a later launch does not jump
            // to page 2 again.
            PreferenceStore.putString("from_notif", "0");
            // Either the intent extra or the stored flag equal to 1 opens page 2; otherwise page
            // 1, the same page onBackPressed treats as home.
            if (intent.getIntExtra("from_notif", 0) == 1 || fromNotif == 1) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * The loading flag is set before the async request. InterstitialLoadCallback receives this
     * activity; either outcome clears the flag, and a loaded ad is stored on it.
     */
    public final void loadInterstitial() {
        ListCallback cb = new ListCallback(14);
        AdListenerWrap request = new AdListenerWrap(cb);
        interstitialLoading = true;
        Context context = App.context;
        // The request uses the application context and the ad unit id from a string resource.
        l2.a_2.a(context, context.getString(2131689521), request, new InterstitialLoadCallback(this));
    }

    public final void shareApp() {
        try {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", getString(2131689524));
            shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent chooser = Intent.createChooser(shareIntent, "Choose one");
            // The chooser starts in a new task; any failure, such as no app to share with, is
            // printed and swallowed.
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooser);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void setupViewPager() {
        // The same content view, 2131230855, gets the insets listener in onCreate; the two other
        // views are hidden here.
        findViewById(2131231036).setVisibility(View.GONE);
        findViewById(2131230855).setVisibility(View.VISIBLE);
        findViewById(2131231009).setVisibility(View.GONE);

        tabAdapter = new MainPagerAdapter(getSupportFragmentManager());
        Log.e("tag1", "show data");

        try{
            viewPager.setAdapter(tabAdapter);
        }catch (Exception ex){
            if(viewPager != null && tabAdapter != null){
                // Fall back to notifying the adapter's observers directly
                try{
                    tabAdapter.notifyDataSetChanged();
                }catch (Exception e){

                }
            }

        }



        LayoutInflater inflater = LayoutInflater.from(this);
        fabView = findViewById(2131231045);
        // tabLayout must already be assigned; onCreate finds it before calling this method, or
        // this line would throw.
        tabLayout.setCustomTabView(new MainTabViewFactory(this, inflater));

        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        // Two different listener classes share one name: the first is registered on the ViewPager
        // and this one is registered on the tab layout.
        tabLayout.setOnPageChangeListener(new com.welneza.neon.MainPageChangeListener(this));

        // The tabs bind to the pager only after its adapter is set, so they can be built from the
        // adapter's pages.
        tabLayout.setViewPager(viewPager);

        findViewById(2131231045).setOnClickListener(new MultiClickListener(1, this));

        // The start page is chosen last, once the adapter and the tabs are in place.
        handleNotificationIntent();
    }

    public final void showRatingDialog(final Context context) {
        if (PreferenceStore.getInt("rateUsNever") != 1) {
            PreferenceStore.getInt("rated");
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131427428);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ScreenInfo.update(this);
        RatingBar bar = dialog.findViewById(2131231043);
        bar.setStepSize(1.0f);
        View mainLayout = dialog.findViewById(2131230823);
        // ScreenInfo was refreshed just above, so the dialog gets 80% of the current screen width.
        mainLayout.getLayoutParams().width = (int) (((double) ScreenInfo.width) * 0.8d);
        bar.setOnRatingBarChangeListener(new RatingDialogListener(this, dialog, context));
        dialog.findViewById(2131230960).setOnClickListener(new ItemClickListener(2,this, dialog));
        // Dismissing the dialog in any way runs DialogDismissListener with code 0.
        dialog.setOnDismissListener(new DialogDismissListener(this, 0));
    }

    public final void countOpen() {
        // The count is stored as a string through putString and read back as an int.
        int opens = PreferenceStore.getInt("opens") + 1;
        PreferenceStore.putString("opens", "" + opens);
        // Only the first open starts the timer: a stored 0 becomes 1 here, and every later open is
        // above 1.
        if (opens <= 1) {
            new DelayedDialogTimer(this).start();
        }

    }

    @Override
    public final void onBackPressed() {
        // Page 1 acts as home: back from any other page returns there first, and only back on page
        // 1 leaves the activity.
        if (viewPager.getCurrentItem() != 1) {
            viewPager.setCurrentItem(1);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new DelayedActionApi31(this) : new DelayedAction(7, this)).install();
        super.onCreate(savedInstanceState);
        WallpaperListViewer.settingsDialogShowing = false;
        // The instance is set early so the static ad helpers can reach this activity during and
        // after creation.
        instance = this;
        ScreenInfo.update(this);
        // countOpen runs here directly when permission is already granted, otherwise from
        // onRequestPermissionsResult once the prompt returns.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.POST_NOTIFICATIONS"}, 35);
        } else {
            countOpen();
        }

        setContentView(2131427360);
        viewPager = findViewById(2131231194);
        // nextInt(99999) yields 0 to 99998, and adding 1 before the string concatenation stores a
        // seed from 1 to 99999.
        PreferenceStore.putString("seed_for_cat_home", new Random().nextInt(99999) + 1 + "");
        ConsentState consentState = new ConsentState(12);
        consentState.listener = null;
        PageLoader pageLoader = new PageLoader(22);
        ConsentErrorHandler errorHandler = new ConsentErrorHandler();
        ConsentUpdateListener updateListener = new ConsentUpdateListener(11, consentState, this);
        ConsentManager consentManager = (ConsentManager) ((ServiceProvider) ConsentComponent.get(this).managerProvider).get();
        consentState.consentManager = consentManager;
        // The manager is marked as requested under its own lock before the request runnable is
        // queued.
        synchronized (consentManager.lock) {
            consentManager.requested = true;
        }
        // The consent request runs on the component's executor and reports through updateListener
        // or errorHandler.
        ConsentComponent component = consentManager.component;
        ((ConsentExecutor) component.executor).execute(new ConsentRequestRunnable(component, this, pageLoader, updateListener, errorHandler, 0));

        // tabLayout has to be found before setupViewPager, which uses it to build and bind the
        // tabs.
        tabLayout = findViewById(2131231202);

        Toolbar toolbar = findViewById(2131231168);
        setSupportActionBar(toolbar);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        getSupportActionBar().setElevation(0f);

        View contentView = findViewById(2131230855);
        findViewById(2131230801);
        // The content view and view 2131230985 get the same insets setup with different applier
        // modes, 4 and 1.
        AppUtils.setInsetsListener(contentView, 647, new EdgeToEdgeInsetsApplier(4));
        AppUtils.setInsetsListener(findViewById(2131230985), 647, new EdgeToEdgeInsetsApplier(1));

        // Runs only after viewPager and tabLayout are assigned, since it dereferences both.
        setupViewPager();
        bannerAd = new BannerAdView(this);
        bannerAd.setAdUnitId(getString(2131689520));
        bannerContainer = findViewById(2131230801);
        // The banner view goes into the container, and a global layout listener on that container
        // is then registered with mode 1.
        bannerContainer.addView(bannerAd);
        ViewTreeObserver vto = bannerContainer.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new GlobalLayoutHandler(1, this));
        // The first interstitial load starts at creation, so an ad can be ready for the first
        // showInterstitial call.
        loadInterstitial();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492866, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing instance makes shouldShowInterstitial return false and showInterstitial call
        // back at once until a new activity is created.
        instance = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so handleNotificationIntent reads the new extras,
        // not the launch intent.
        setIntent(intent);
        handleNotificationIntent();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        // Three item ids are handled here, and the return value always comes from super for every
        // item.
        if (id == 2131230818) {
            WallpaperListViewer.showAutoChangeDialog(this);
        } 
        else if (id == 2131230902) {
            intent = new Intent(this, ActivityFavoriteViewer.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } 
        else if (id == 2131231080) {
            intent = new Intent(this, ActivitySettings2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer items: favorites, rate, auto change, share, feedback, settings, about. Their
     * branches are the drawer case of TaskDispatcher.onMenuItemSelected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return new messaging.TaskDispatcher(0, findViewById(R.id.nav_view)).onMenuItemSelected(null, item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The open is counted whatever the request code or outcome, so a denial still counts the
        // open.
        countOpen();
        // The prompt in onCreate uses request code 35 for its one permission.
        if (requestCode == 35 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please accept permisions to use this app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ACTION_APP_OPEN_SHOWN");
        filter.addAction("com.ACTION_APP_OPEN_HIDDEN");
        // Registered in onStart and removed in onStop, so each start has exactly one matching
        // registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(openReceiver, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This unregister matches the register in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(openReceiver);
    }
}
