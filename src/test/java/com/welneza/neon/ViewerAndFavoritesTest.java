package com.welneza.neon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.gallery.WallpaperItemFragment;
import app.json2.AppUtils;
import app.wallpaper.Wallpaper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The wallpaper viewer, favorites and the image viewer, each from the Home grid of the launched app. */
@RunWith(RobolectricTestRunner.class)
public class ViewerAndFavoritesTest {

    private static MainActivity startMain() throws Exception {
        TestEnv.startApi();
        // the static list may hold an earlier test's favorites: load this test's (empty) storage
        AppUtils.sFavorites = null;
        AppUtils.loadFavorites();
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static WallpaperItemFragment page(WallpaperListViewer viewer, Wallpaper wallpaper) {
        // Compared with ==, since Wallpaper.equals treats wallpapers with the same image as equal.
        return (WallpaperItemFragment) viewer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallpaperItemFragment && ((WallpaperItemFragment) f).wallpaper == wallpaper).findFirst().get();
    }

    private static Wallpaper at(int i) {
        // The viewer's list is static, so it holds the list of the viewer opened last.
        return (Wallpaper) WallpaperListViewer.wallpapers.get(i);
    }

    /** Index of the first wallpaper in the viewer whose image differs from those given. */
    private static int distinct(Wallpaper... taken) {
        // There is no upper bound: if no image differs, at() throws once i runs past the list.
        for (int i = 0; ; i++) {
            String image = at(i).imageUrl;
            if (Arrays.stream(taken).noneMatch(t -> t.imageUrl.equals(image))) {
                return i;
            }
        }
    }

    private static List<String> titles(List<?> wallpapers) {
        return wallpapers.stream().map(w -> ((Wallpaper) w).title).collect(Collectors.toList());
    }

    private static boolean hasBitmap(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != null;
    }

    private static boolean rateDialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The rate prompt is recognised by the rating view it contains.
        return d != null && d.isShowing() && d.findViewById(2131231043) != null;
    }

    @Test
    public void viewerOpensAtTheTappedWallpaperAndSwipingChangesTheTitle() throws Exception {
        WallpaperListViewer viewer = TestEnv.tapHomeTile(startMain(), 2);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        assertEquals(at(2).title, viewer.titleView.getText().toString());
        // the blurred background of the wallpaper shown
        TestEnv.idleUntil(() -> hasBitmap(viewer.firstBackground));

        viewer.viewPager.setCurrentItem(3);
        assertEquals(at(3).title, viewer.titleView.getText().toString());
        // The viewer tracks the very instance shown, not an equal copy.
        assertSame(at(3), WallpaperListViewer.selectedWallpaper);
        TestEnv.idleUntil(() -> hasBitmap(viewer.secondBackground));

        // a rotation recreates the viewer, still open at the same wallpaper
        viewer.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() makes a new instance, so it is looked up among the resumed activities.
        WallpaperListViewer rotated = (WallpaperListViewer) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof WallpaperListViewer).findFirst().get();
        assertNotSame(viewer, rotated);
        assertFalse(rotated.isFinishing());
        assertEquals(at(3).title, rotated.titleView.getText().toString());
    }

    @Test
    public void favoritesToggledInTheViewerAreListedAfterARestartAndOpen() throws Exception {
        MainActivity main = startMain();
        WallpaperListViewer viewer = TestEnv.tapHomeTile(main, 0);
        // favorites are told apart by their image (Wallpaper.equals); the stand-in data reuses images
        Wallpaper first = at(0);
        Wallpaper second = at(distinct(first));
        Wallpaper third = at(distinct(first, second));
        // The viewer's own button acts on the page shown, the first wallpaper.
        viewer.favoriteButton.performClick();
        viewer.viewPager.setCurrentItem(WallpaperListViewer.wallpapers.indexOf(second));
        page(viewer, second).favoriteButton.performClick();
        // toggled twice in the viewer: on, then off again
        viewer.viewPager.setCurrentItem(WallpaperListViewer.wallpapers.indexOf(third));
        viewer.favoriteButton.performClick();
        viewer.favoriteButton.performClick();

        // a restart: App.onCreate loads the favorites file into an empty list
        AppUtils.sFavorites = null;
        AppUtils.loadFavorites();
        shadowOf(main).clickMenuItem(2131230902);
        ActivityFavoriteViewer favorites = TestEnv.follow(main, ActivityFavoriteViewer.class);
        RecyclerView grid = favorites.recyclerView;
        // Two tiles: the third wallpaper was switched off again.
        TestEnv.idleUntil(() -> grid.getChildCount() == 2);
        // Listed in the order they were added.
        assertEquals(Arrays.asList(first.title, second.title), titles(favorites.adapter.wallpapers));

        favorites.findViewById(R.id.shuffle_button).performClick();
        // Shuffling may reorder the favorites but keeps both.
        assertTrue(titles(favorites.adapter.wallpapers).containsAll(Arrays.asList(first.title, second.title)));
        // Read after the shuffle, since the tap below opens whatever now sits at position 1.
        Wallpaper shown = (Wallpaper) favorites.adapter.wallpapers.get(1);
        TestEnv.idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        WallpaperListViewer reopened = TestEnv.follow(favorites, WallpaperListViewer.class);
        assertEquals(shown.title, reopened.titleView.getText().toString());
        // A viewer opened from favorites pages only through the favorites.
        assertEquals(2, reopened.viewPager.getAdapter().getCount());
    }

    @Test
    public void tappingTheImageOfAPageOpensTheFullImage() throws Exception {
        WallpaperListViewer viewer = TestEnv.tapHomeTile(startMain(), 1);
        page(viewer, at(1)).image.performClick();
        ActivityImageViewer full = TestEnv.follow(viewer, ActivityImageViewer.class);
        assertSame(at(1), ActivityImageViewer.currentWallpaper);
        TestEnv.idleUntil(() -> ((ImageView) full.findViewById(R.id.image)).getDrawable() != null);
        full.findViewById(R.id.back_button).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void backGoesThroughTheInterstitialAndThePromptComesOnlyWithoutOne() throws Exception {
        MainActivity main = startMain();
        WallpaperListViewer first = TestEnv.tapHomeTile(main, 0);
        // The interstitial has to be loaded first, or back closes the viewer without one.
        TestEnv.idleUntil(() -> main.interstitialAd != null);
        first.findViewById(2131230853).performClick();
        // the interstitial shows, and the viewer closes when it is dismissed; no rate prompt with it
        TestEnv.idleUntil(first::isFinishing);
        assertFalse(rateDialogShowing());

        // within 30 s of the interstitial: no ad, the rate prompt instead, and back at once
        WallpaperListViewer second = TestEnv.tapHomeTile(main, 0);
        // This comes right after the first back, well within 30 s of the interstitial.
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertTrue(rateDialogShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // dismissed once, it does not come again in this session
        WallpaperListViewer third = TestEnv.tapHomeTile(main, 0);
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertFalse(rateDialogShowing());
    }

    @Test
    public void popupMenuItemsOpenTheirActions() throws Exception {
        WallpaperListViewer viewer = TestEnv.tapHomeTile(startMain(), 0);
        viewer.findViewById(2131230995).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();

        // "Set as wallpaper": the action sheet of the wallpaper, after the interstitial
        assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(R.id.setasalarm)));
        // The sheet comes only after the interstitial, so the test waits for it.
        TestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(2131231205) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // "Download" of a wallpaper not stored yet: the download prompt first
        assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(R.id.removefromplaylist)));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(2131230845));
    }
}
