package com.welneza.neon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.WallpaperListFragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would, for a look at it (not a test; the default test run skips it):
 * <pre>mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * It starts the API stand-in server, launches the app from its launcher intent, answers the
 * notification prompt with "allow", lets the Home page load, prints what the screen shows and writes
 * the window as target/screen.png. Robolectric's native graphics draw it where Robolectric ships them
 * (Linux x86_64, macOS, Windows); elsewhere (Linux arm64) ScreenPainter paints the PNG from the view
 * tree.
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** Chooses native graphics when Robolectric has them for this machine. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // chooseGraphics runs before the superclass constructor, so the graphics property is
            // set before the runner starts up.
            super(chooseGraphics(testClass));
        }

        @Override
        protected Class<?>[] getExtraShadows(FrameworkMethod method) {
            // Without native graphics, only ScreenPainter.PixelCanvas is added as an extra shadow,
            // in place of the default ones.
            return "NATIVE".equals(System.getProperty("robolectric.graphicsMode")) ? super.getExtraShadows(method)
                    : new Class<?>[]{ScreenPainter.PixelCanvas.class};
        }

        private static Class<?> chooseGraphics(Class<?> testClass) {
            String os = System.getProperty("os.name").toLowerCase();
            // Java reports x86_64 as "amd64" on some systems; it is mapped so the path matches the
            // folder name, e.g. "amd64" becomes "x86_64". Other names such as "aarch64" pass
            // through unchanged.
            String arch = System.getProperty("os.arch").matches("amd64|x86_64") ? "x86_64" : System.getProperty("os.arch");
            String lib = os.contains("linux") ? "linux/" + arch + "/librobolectric-nativeruntime.so"
                    : os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
                    : "windows/" + arch + "/robolectric-nativeruntime.dll";
            // The library exists on the classpath only for platforms Robolectric ships it for;
            // otherwise the property stays unset.
            if (Runner.class.getClassLoader().getResource("native/" + lib) != null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
            return testClass;
        }
    }

    @Test
    public void start() throws Exception {
        TestEnv.startApi();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest's launcher intent, not named here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        String permission = "android.permission.POST_NOTIFICATIONS";
        // The prompt is requested only on some SDK levels. Without a request there is nothing to
        // answer.
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            shadowOf(app).grantPermissions(permission);
            // Robolectric shows no permission dialog, so the grant is stored and the result is
            // handed straight to the activity.
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                    new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        }

        // The launcher must be MainActivity, or this cast throws.
        MainActivity main = (MainActivity) activity;
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Position 1 of the pager is the Home list used below.
        WallpaperListFragment home = (WallpaperListFragment) main.tabAdapter.instantiateItem(pager, 1);
        TestEnv.idleUntil(() -> home.recyclerView != null && home.recyclerView.getAdapter() != null
                && home.recyclerView.getAdapter().getItemCount() > 0);
        // the thumbnails come through Glide: wait until the request of every tile on screen has ended
        TestEnv.idleUntil(() -> {
            for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
                ImageView thumb = home.recyclerView.getChildAt(i).findViewById(R.id.image);
                // Glide keeps the request of a view target on the view itself, so a fresh target
                // reads the request of the tile's image.
                com.bumptech.glide.request.Request request = new DrawableImageViewTarget(thumb).getRequest();
                // A tile with no request yet counts as not loaded.
                if (request == null || request.isRunning()) {
                    return false;
                }
            }
            // The loop passes when there are no children, so an empty grid would count as loaded
            // without this check.
            return home.recyclerView.getChildCount() > 0;
        });
        // a second of the app's time: the grid's fade-in and the first-open hint (after 700 ms) run
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View decor = main.getWindow().getDecorView();
        layOut(decor);

        System.out.println("Screen of " + main.getString(R.string.app_name) + " (" + launcher.getSimpleName() + ")");
        for (int i = 0; i < main.tabViews.size(); i++) {
            TextView label = ((View) main.tabViews.get(i)).findViewById(R.id.theText);
            System.out.println("  tab " + i + ": " + label.getText() + (i == pager.getCurrentItem() ? "  <- shown" : ""));
        }
        RecyclerView grid = home.recyclerView;
        System.out.println("  Home tab: " + grid.getAdapter().getItemCount() + " tiles loaded, " + grid.getChildCount() + " on screen");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("  dialog: " + (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ad_blocker_ok) != null
                ? "the first-open hint, in a window of its own over the screen" : "none"));

        File png = new File("target", "screen.png");
        png.getParentFile().mkdirs();
        // This reads the mode in effect for this run, not the system property.
        boolean nativeGraphics = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        try (OutputStream out = new FileOutputStream(png)) {
            if (nativeGraphics) {
                // The decor's size comes from layOut; a width or height of 0 makes createBitmap
                // throw.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                ImageIO.write(new ScreenPainter(decor).image, "png", out);
            }
        }
        System.out.println("  screenshot (" + (nativeGraphics ? "native graphics" : "painted from the view tree") + "): " + png.getAbsolutePath());
    }

    private static void layOut(View decor) {
        for (int i = 0; i < 3; i++) {
            // Each round first runs posted work, then measures and lays out at the window's
            // current size. Later rounds pick up changes that the posted work made.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        }
    }
}
