/*
 * Full-screen pager over a static list of wallpapers where the user browses, favorites, shares,
 * downloads and sets a wallpaper for the home or lock screen. Callers fill the static wallpapers
 * and selectedWallpaper before starting it. onCreate copies the list into the pager adapter, and
 * setSelectedWallpaper stores the current item in the static field that the static helpers read.
 * Actions that need the file go through downloadIfNeeded or shareSelected, which show the loading
 * dialog and pass callbacks to PlaylistStore. The auto-change dialog keeps its choices in
 * PreferenceStore and in the static minutes and screen fields.
 */
package com.welneza.neon;

import Views.MyViewPager;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;

import ads.BannerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callbacks.ActionsClickListener;
import app.callbacks.DialogCloseClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.DismissResetListener;
import app.callbacks.ChoiceClickListener;
import app.callbacks.ShowAdClickListener;
import app.callbacks.EdgeToEdgeInsetsApplier;
import app.callbacks.ActionClickListener;
import app.callbacks.GlobalLayoutHandler;
import app.callbacks.MenuItemClickListener;
import app.callbacks.NoOpClickListener;
import app.callbacks.FavoriteToggleListener;
import callbacks.ViewerPagerListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import dialogs.DialogRunnable;
import display.ScreenInfo;
import handlers.ResultHandler;
import androidx.activity.result.ActivityResultLauncher;
import app.wallpaper2.BlurTask;
import app.wallpaper.Wallpaper;
import pickers.ValuePicker;
import app.prefs.PreferenceStore;
import receivers.ScreenReceiver;
import listeners.DoneListener;
import app.result.ResultCallback;
import webview.compat.MainAction;
import app.store.PlaylistStore;
import app.tasks.ListCallback;
import app.ui.ItemClickListener;
import app.ui.ListPagerAdapter;
import app.ui.WallpaperImageCallback;
import app.json2.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WallpaperListViewer extends AppCompatActivity {
   /**
    * Must be non-null and non-empty when onCreate runs, or the activity finishes at once; cleared
    * again in onDestroy, unless a configuration change recreates the activity.
    */
   public static List wallpapers;
   /**
    * Read by the static helpers and by onCreate, which dereferences it while setting the title. It
    * must therefore be set before the activity starts.
    */
   public static Wallpaper selectedWallpaper;
   /**
    * Interval shown in the auto-change dialog; a stored 0 is replaced by 15.
    */
   public static int minutes;
   /**
    * Both screen and savedScreen are loaded from the stored "screen" preference each time the
    * auto-change dialog opens.
    */
   public static int screen;
   public static int savedScreen;
   /**
    * Raised while the auto-change dialog is open so a second call returns early. It is cleared
    * again on the no-downloads path.
    */
   public static boolean settingsDialogShowing;
   public static int alarmCount;
   public TextView titleView;
   public ImageView firstBackground;
   public ImageView secondBackground;
   public View bottomBar;
   public BannerView adView;
   public FrameLayout adContainer;
   public boolean adRequested;
   /**
    * Null when no loading dialog is tracked; dismissLoading always sets it back to null.
    */
   public Dialog loadingDialog;
   public BlurTask blurTask;
   public ImageView expandButton;
   public View toolbar;
   public ImageView favoriteButton;
   public MyViewPager viewPager;
   public final float scaleFactor = 0.8F;
   public final float dimFactor = 0.5F;
   public boolean isExpanded = false;
   public boolean isSharing = false;
   public int pageIndex = 0;
   /**
    * Registered in onStart and unregistered in onStop, so it only receives the app-open shown and
    * hidden broadcasts while the viewer is visible.
    */
   public final ScreenReceiver appOpenReceiver = new ScreenReceiver(5, this);
   public boolean bannerLoaded = false;
   /**
    * Registered in a field initializer, that is, during construction, which is before the activity
    * reaches STARTED as the result API requires.
    */
   public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(15, this));

   /**
    * Calls back at once with null when the file is already stored; presence is checked for
    * selectedWallpaper. Otherwise it sets the download state for that id to 0, shows the loading
    * dialog and starts the download. WallpaperListCallback receives the viewer and the original
    * callback.
    */
   public static void downloadIfNeeded(WallpaperListViewer viewer, Wallpaper wallpaper, DoneListener callback) {
      if (PlaylistStore.isDownloaded(selectedWallpaper)) {
         callback.onDone(null);
         return;
      }
      App.instance.setWallpaperState("" + selectedWallpaper.id, 0);
      Log.e("tag1", "downloading wallpaper");
      viewer.showLoading();
      PlaylistStore.download(wallpaper, new WallpaperListCallback(viewer, callback));
   }

   /**
    * From collapsed, it rotates the button to -135° over 200 ms and opens the bottom dialog
    * (preview false). From expanded, it only rotates the button back to 0 and leaves any open
    * dialog alone.
    */
   public static void toggleExpand(WallpaperListViewer viewer) {
      if (viewer.isExpanded) {
         viewer.isExpanded = false;
         viewer.expandButton.animate().rotation(0.0F).setDuration(200L).start();
         return;
      }
      viewer.isExpanded = true;
      viewer.expandButton.animate().rotation(-135.0F).setDuration(200L).start();
      viewer.showWallpaperDialog(selectedWallpaper.getFilePath(), false);
   }

   /**
    * From API 24 the flag limits the change to the home (FLAG_SYSTEM) or lock (FLAG_LOCK)
    * wallpaper, with a null crop hint, which uses the whole bitmap, and backup allowed. Below that
    * the API has no per-screen choice, so both branches set the whole wallpaper. The result is
    * false only when an IOException occurs.
    */
   public static boolean applyWallpaper(WallpaperListViewer viewer, Bitmap bitmap, boolean homeScreen) {
      WallpaperManager manager = WallpaperManager.getInstance(viewer);

      try {
         if (homeScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
               return true;
            }

            manager.setBitmap(bitmap);
            return true;
         }

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            return true;
         }

         manager.setBitmap(bitmap);
         return true;
      } catch (IOException e) {
         e.printStackTrace();
         return false;
      }
   }

   public static void startSetWallpaperTask(WallpaperListViewer viewer, String path, int option) {
      // ScreenInfo is refreshed before the task starts, and the loading dialog is shown first.
      ScreenInfo.update(viewer);
      viewer.showLoading();
      new ImageCropTask(viewer, path, option).execute();
   }

   public static void shareSelected(WallpaperListViewer viewer) {
      // A stored file is shared at once. Otherwise the loading dialog comes up and the download
      // confirmation receives a ListCallback for this viewer.
      if (PlaylistStore.isDownloaded(selectedWallpaper)) {
         viewer.shareImage(selectedWallpaper.getFilePath());
         return;
      }
      viewer.showLoading();
      viewer.showDownloadConfirm(new ListCallback(17, viewer));
   }

   /**
    * Lets code that holds only the viewer reach the superclass back handling that onBackPressed
    * here replaces.
    */
   public static void callSuperBackPressed(WallpaperListViewer viewer) {
      viewer.superOnBackPressed();
   }

   // Greatest common divisor (Euclid)
   public static int gcd(int a, int b) {
      // Example: gcd(1080, 1920) → gcd(1920, 1080) → gcd(1080, 840) → gcd(840, 240) → gcd(240,
      // 120) → gcd(120, 0) = 120. gcd(a, 0) is a, and Java's % keeps the sign of the dividend, so
      // negative inputs can give a negative result.
      if (b == 0) {
         return a;
      }
      return gcd(b, a % b);
   }

   public static void showAutoChangeDialog(Activity activity) {
      if (settingsDialogShowing) {
         return;
      }
      settingsDialogShowing = true;
      // With nothing downloaded the dialog is never built; the flag is lowered again so a later
      // call can try.
      if (PlaylistStore.getDownloaded().size() == 0) {
         Toast.makeText(activity, "Download some Wallpaper first!", Toast.LENGTH_SHORT).show();
         settingsDialogShowing = false;
         return;
      }
      Dialog dialog = new Dialog(activity);
      dialog.setContentView(2131427367);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.getWindow().setWindowAnimations(2131755218);
      Window window = dialog.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Clearing FLAG_DIM_BEHIND leaves the content behind undimmed.
      attributes.gravity = Gravity.BOTTOM;
      attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(attributes);
      dialog.show();
      // Cancelable, and DismissResetListener runs on every dismissal.
      dialog.setCancelable(true);
      dialog.setOnDismissListener(new DismissResetListener());
      dialog.findViewById(2131230853).setOnClickListener(new DialogCloseClickListener(dialog, 5));
      View firstHint = dialog.findViewById(2131230798);
      View secondHint = dialog.findViewById(2131230799);
      TextView screenLabel = (TextView) dialog.findViewById(2131231079);
      TextView startButton = (TextView) dialog.findViewById(2131230797);
      ImageView bothOption = (ImageView) dialog.findViewById(2131230827);
      ImageView homeOption = (ImageView) dialog.findViewById(2131230922);
      ImageView lockOption = (ImageView) dialog.findViewById(2131230980);
      View intervalView = dialog.findViewById(2131231164);
      View saveButton = dialog.findViewById(2131230812);
      // The save button starts hidden; the value picker and the screen selector both receive it.
      saveButton.setVisibility(View.GONE);
      saveButton.setOnClickListener(new DialogCloseClickListener(dialog, 6));
      // A stored value of 1 switches the start button to a different text and background and hides
      // both hints.
      if (PreferenceStore.getInt("alarmRuning") == 1) {
         startButton.setText(2131689700);
         firstHint.setVisibility(View.INVISIBLE);
         secondHint.setVisibility(View.INVISIBLE);
         startButton.setBackgroundResource(2131165289);
      }

      startButton.setOnClickListener(new ItemClickListener(activity, dialog, 3));
      minutes = PreferenceStore.getInt("minutes");
      // A stored 0 means no interval yet; the default 15 is written back as a string.
      if (minutes == 0) {
         minutes = 15;
         PreferenceStore.putString("minutes", "" + minutes);
      }

      ValuePicker picker = new ValuePicker(4, intervalView, saveButton);
      picker.setValue(minutes, true);
      intervalView.setOnClickListener(new ItemClickListener(activity, picker, 4));
      // screen and savedScreen both start from the stored choice, so they can differ only after a
      // later change.
      int savedChoice = PreferenceStore.getInt("screen");
      screen = savedChoice;
      savedScreen = savedChoice;
      ScreenChoiceBinder selector = new ScreenChoiceBinder(bothOption, activity, lockOption, homeOption, screenLabel, saveButton);
      selector.updateScreenSelection(savedChoice, false);
      bothOption.setOnClickListener(new ActionsClickListener(selector, 0));
      homeOption.setOnClickListener(new ActionsClickListener(selector, 1));
      lockOption.setOnClickListener(new ActionsClickListener(selector, 2));
      // The width is the full screen width from ScreenInfo, truncated to int; it depends on
      // ScreenInfo having been updated earlier.
      dialog.findViewById(2131230823).getLayoutParams().width = (int) (ScreenInfo.width * 1.0);
   }

   /**
    * Any exception from dismiss is swallowed, and the field is cleared in every case.
    */
   public final void dismissLoading() {
      Dialog dialog = this.loadingDialog;
      if (dialog != null) {
         try {
            dialog.dismiss();
         } catch (Exception e) {
         }
      }

      this.loadingDialog = null;
   }

   /**
    * Shares the file through a chooser. The text extra is a string resource followed by the store
    * page address built from the package name.
    */
   public final void shareImage(String path) {
      File file = new File(path);
      // The provider's authority is the package name; the file must lie under one of its paths.
      Uri uri = FileProvider.getUriForFile(App.instance, getPackageName(), file);
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("image/*");
      intent.putExtra("android.intent.extra.STREAM", uri);
      intent.putExtra("android.intent.extra.TEXT", this.getString(2131689583) + "https://play.google.com/store/apps/details?id=" + this.getPackageName());
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

      try {
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         Intent chooser = Intent.createChooser(intent, "Share Image using");
         chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // Started from the application context, so the chooser carries FLAG_ACTIVITY_NEW_TASK. If
         // no app can handle it, the ActivityNotFoundException becomes a long toast.
         App.instance.startActivity(chooser);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(App.instance, "No application found to open this file.", Toast.LENGTH_LONG).show();
      }
   }

   /**
    * With preview true it builds a full-screen dialog that loads the image with Glide and fades
    * its panel in. With preview false it builds an undimmed dialog pinned to the bottom. The
    * buttons wired after the if exist in both layouts. Otherwise findViewById would return null
    * and the setOnClickListener calls would throw.
    */
   public final void showWallpaperDialog(String path, boolean preview) {
      Dialog dialog = new Dialog(this, 2131755014);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      Window window = dialog.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      if (preview) {
         dialog.getWindow().setWindowAnimations(2131755218);
         dialog.setContentView(2131427374);
         ImageView imageView = (ImageView) dialog.findViewById(2131230932);
         View panel = dialog.findViewById(2131230921);
         panel.setAlpha(0.0F);
         panel.setScaleX(1.2F);
         panel.setScaleY(1.2F);
         // The panel starts transparent at 1.2× scale and animates to opaque 1.0× over 300 ms
         // after a 200 ms delay.
         panel.animate().alpha(1.0F).scaleY(1.0F).scaleX(1.0F).setDuration(300L).setStartDelay(200L);
         ScreenInfo.update(this);
         Glide.with(this).load(path).into(imageView);
         dialog.findViewById(2131230823).getLayoutParams().width = ScreenInfo.width;
         dialog.findViewById(2131230823).getLayoutParams().height = ScreenInfo.height;
         dialog.findViewById(2131230853).setOnClickListener(new DialogCloseClickListener(dialog, 2));
         dialog.findViewById(2131230880).setOnClickListener(new DialogCloseClickListener(dialog, 3));
         dialog.findViewById(2131231081).setOnClickListener(new ActionClickListener(this, path, dialog));
         imageView.setOnClickListener(new NoOpClickListener());
         dialog.findViewById(2131230803).setVisibility(View.GONE);
      } else {
         attributes.gravity = Gravity.BOTTOM;
         attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
         window.setAttributes(attributes);
         dialog.setContentView(2131427373);
         dialog.getWindow().setDimAmount(0.0F);
      }

      dialog.findViewById(2131230803).setOnClickListener(new ActionClickListener(this, dialog, path, 1));
      // In the bottom layout this button is hidden when the wallpaper is already downloaded; its
      // listener is still attached.
      if (PlaylistStore.isDownloaded(selectedWallpaper) && !preview) {
         dialog.findViewById(2131231053).setVisibility(View.GONE);
      }

      dialog.findViewById(2131231053).setOnClickListener(new ShowAdClickListener(this, dialog, preview, path));
      dialog.findViewById(2131231205).setOnClickListener(new ActionClickListener(this, dialog, path, 2));
      dialog.findViewById(2131230981).setOnClickListener(new ActionClickListener(this, dialog, path, 3));
      dialog.findViewById(2131230827).setOnClickListener(new ActionClickListener(this, dialog, path, 4));
      dialog.findViewById(2131230823).setOnClickListener(new DialogCloseClickListener(dialog, 4));
      dialog.setOnDismissListener(new DialogDismissListener(this, 1));
      // Skipped once the activity is finishing; otherwise the dialog goes to a DialogRunnable on
      // the UI thread.
      if (!this.isFinishing()) {
         this.runOnUiThread(new DialogRunnable(10, this, dialog));
      }
   }

   @Override
   public final void onBackPressed() {
      // When MainActivity says an interstitial is due and it still exists, its rating dialog is
      // requested first. The interstitial call below runs in every case, with a MainAction for
      // this viewer.
      if (MainActivity.shouldShowInterstitial()) {
         MainActivity activity = MainActivity.instance;
         if (activity != null) {
            activity.showRatingDialog(activity);
         }
      }

      MainActivity.showInterstitial(new MainAction(28, this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      List list = wallpapers;
      // A null or empty list finishes the activity without setting any content.
      if (list != null && list.size() != 0) {
         this.setContentView(2131427364);
         AppUtils.installPaddingListener(this.findViewById(2131230919));
         View content = this.findViewById(2131230829);
         // 655 is a mask passed to AppUtils.setInsetsListener; its meaning is set there.
         AppUtils.setInsetsListener(content, 655, new EdgeToEdgeInsetsApplier(2));
         Log.e("fix1", "selected wlp cought pos : " + wallpapers.indexOf(selectedWallpaper));
         // The banner is created in code, added to its container, and a layout listener is
         // attached to the container.
         this.adView = new BannerView(this);
         this.adView.setAdUnitId(this.getString(2131689520));
         this.adContainer = this.findViewById(2131230801);
         this.adContainer.addView(this.adView);
         this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(2, this));
         this.titleView = this.findViewById(2131231165);
         this.bottomBar = this.findViewById(2131230979);
         this.toolbar = this.findViewById(2131230919);
         this.favoriteButton = this.findViewById(2131230894);
         this.expandButton = this.findViewById(2131230984);
         this.viewPager = (MyViewPager) this.findViewById(2131231194);
         this.firstBackground = this.findViewById(2131230825);
         this.secondBackground = this.findViewById(2131230826);
         // The static list is replaced by a fresh copy, so later changes to the caller's list do
         // not reach the adapter.
         ArrayList copy = new ArrayList<>();
         copy.addAll(wallpapers);
         wallpapers = copy;
         this.favoriteButton.setOnClickListener(new FavoriteToggleListener(this, 0));
         // The bottom bar starts hidden.
         this.bottomBar.setVisibility(View.GONE);
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         ListPagerAdapter adapter = new ListPagerAdapter(fragmentManager);
         adapter.wallpapers = wallpapers;
         this.viewPager.setAdapter(adapter);
         this.viewPager.setPageTransformer(false, new ViewerPagerListener(this));
         List current = wallpapers;
         if (current == null) {
            return;
         }

         Wallpaper selected = selectedWallpaper;
         if (selected != null) {
            // indexOf gives -1 when the selection is not in the list, and ViewPager clamps that to
            // page 0.
            this.viewPager.setCurrentItem(current.indexOf(selected));
            this.titleView.setText(selectedWallpaper.title);
            this.setSelectedWallpaper(selectedWallpaper);
         }

         this.expandButton.setOnClickListener(new FavoriteToggleListener(this, 1));
         this.viewPager.addOnPageChangeListener(new WallpaperPageListener(this));
         // Requires selectedWallpaper to be set before launch, since it is read here outside the
         // null check above.
         this.titleView.setText(selectedWallpaper.title);
         this.findViewById(2131230853).setOnClickListener(new FavoriteToggleListener(this, 2));
         this.findViewById(2131230995).setOnClickListener(new FavoriteToggleListener(this, 3));
         this.findViewById(2131231081).setOnClickListener(new FavoriteToggleListener(this, 4));
         return;
      }

      this.finish();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // A configuration change recreates the viewer, which needs the list again.
      if (!this.isChangingConfigurations()) {
         wallpapers = null;
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.ACTION_APP_OPEN_SHOWN");
      filter.addAction("com.ACTION_APP_OPEN_HIDDEN");
      // Paired with the unregister in onStop so that each start registers exactly once.
      LocalBroadcastManager.getInstance(this).registerReceiver(this.appOpenReceiver, filter);
   }

   @Override
   public final void onStop() {
      super.onStop();
      LocalBroadcastManager.getInstance(this).unregisterReceiver(this.appOpenReceiver);
   }

   /**
    * If the "NeverAskToDownload" preference is 1, the callback gets onSuccess(null) with no
    * dialog. Otherwise a non-cancelable dialog offers three buttons, each a ChoiceClickListener
    * holding the callback and the dialog.
    */
   public final void showDownloadConfirm(ResultCallback callback) {
      if (PreferenceStore.getInt("NeverAskToDownload") == 1) {
         callback.onSuccess(null);
         return;
      }
      Dialog dialog = new Dialog(this);
      dialog.setContentView(2131427391);
      dialog.setCancelable(false);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.show();
      // 85% of screen width, for example 1080 px gives 918 px.
      dialog.findViewById(2131230823).getLayoutParams().width = (int) (ScreenInfo.width * 0.85);
      dialog.findViewById(2131230845).setOnClickListener(new ChoiceClickListener(callback, dialog, 0));
      dialog.findViewById(2131230883).setOnClickListener(new ChoiceClickListener(callback, dialog, 1));
      dialog.findViewById(2131230837).setOnClickListener(new ChoiceClickListener(callback, dialog, 2));
   }

   public final void showLoading() {
      // Any failure while building or showing the dialog is swallowed. The width is 80% of the
      // screen, for example 1080 px gives 864 px.
      try {
         this.loadingDialog = new Dialog(this);
         this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
         this.loadingDialog.setContentView(2131427402);
         this.loadingDialog.show();
         this.loadingDialog.findViewById(2131230823).getLayoutParams().width = (int) (ScreenInfo.width * 0.8);
      } catch (Exception e) {
      }
   }

   public final void showPopupMenu(Wallpaper wallpaper, View anchor) {
      PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
      MenuInflater inflater = menu.getMenuInflater();
      // Downloaded and not-downloaded wallpapers get different menu resources; both share one item
      // listener.
      if (PlaylistStore.isDownloaded(wallpaper)) {
         inflater.inflate(2131492869, menu.getMenu());
      } else {
         inflater.inflate(2131492868, menu.getMenu());
      }
      menu.setOnMenuItemClickListener(new MenuItemClickListener(this));
      menu.show();
   }

   /**
    * Updates the shared static selection, picks the favorite icon by whether AppUtils.findFavorite
    * finds the wallpaper, and sets the title. It then starts a Glide bitmap request for the image
    * URL.
    */
   public final void setSelectedWallpaper(Wallpaper wallpaper) {
      selectedWallpaper = wallpaper;
      if (AppUtils.findFavorite(wallpaper) != null) {
         this.favoriteButton.setImageResource(2131165338);
      } else {
         this.favoriteButton.setImageResource(2131165339);
      }

      this.titleView.setText(wallpaper.title);
      // Load the image as a bitmap and hand it to the image callback
      RequestManager requestManager = Glide.with(this);
      RequestBuilder builder = requestManager.asBitmap();
      builder = builder.load(wallpaper.imageUrl);
      builder = builder.addListener(new WallpaperImageCallback(2, this));
      // submit() runs the request with no view target; the result reaches only the attached
      // WallpaperImageCallback.
      builder.submit();
   }

   /**
    * Private, so other classes reach it only through the static callSuperBackPressed.
    */
   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
