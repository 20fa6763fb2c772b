package com.welneza.neon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.WallpaperListFragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * Starts the app as a user would, for a look at it (not a test; the default test run skips it):
 * <pre>mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * It starts the API stand-in server, launches the app from its launcher intent, answers the
 * notification prompt with "allow", lets the Home page load, prints what the screen shows and writes
 * the window as target/screen.png. Robolectric's native graphics draw it where Robolectric ships them
 * (Linux x86_64, macOS, Windows); elsewhere (Linux arm64) the PNG is painted here from the view tree:
 * colours, texts and bitmaps, but no vector icons or transformed images.
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** Chooses native graphics when Robolectric has them for this machine. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(chooseGraphics(testClass));
        }

        @Override
        protected Class<?>[] getExtraShadows(FrameworkMethod method) {
            return "NATIVE".equals(System.getProperty("robolectric.graphicsMode")) ? super.getExtraShadows(method)
                    : new Class<?>[]{PixelCanvas.class};
        }

        private static Class<?> chooseGraphics(Class<?> testClass) {
            String os = System.getProperty("os.name").toLowerCase();
            String arch = System.getProperty("os.arch").matches("amd64|x86_64") ? "x86_64" : System.getProperty("os.arch");
            String lib = os.contains("linux") ? "linux/" + arch + "/librobolectric-nativeruntime.so"
                    : os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
                    : "windows/" + arch + "/robolectric-nativeruntime.dll";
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
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        String permission = "android.permission.POST_NOTIFICATIONS";
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            shadowOf(app).grantPermissions(permission);
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                    new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        }

        MainActivity main = (MainActivity) activity;
        ViewPager pager = main.findViewById(R.id.viewpager);
        WallpaperListFragment home = (WallpaperListFragment) main.tabAdapter.instantiateItem(pager, 1);
        TestEnv.idleUntil(() -> home.recyclerView != null && home.recyclerView.getAdapter() != null
                && home.recyclerView.getAdapter().getItemCount() > 0);
        // the thumbnails come through Glide: wait until the request of every tile on screen is complete
        TestEnv.idleUntil(() -> {
            for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
                ImageView thumb = home.recyclerView.getChildAt(i).findViewById(R.id.image);
                com.bumptech.glide.request.Request request = new DrawableImageViewTarget(thumb).getRequest();
                if (request == null || !request.isComplete()) {
                    return false;
                }
            }
            return home.recyclerView.getChildCount() > 0;
        });
        // a second of the app's time: the grid's fade-in and the first-open hint (after 700 ms) run
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View decor = main.getWindow().getDecorView();
        layOut(decor);

        System.out.println("Screen of " + main.getString(R.string.app_name) + " (" + launcher.getSimpleName() + ")");
        for (int i = 0; i < main.fragmentList.size(); i++) {
            TextView label = ((View) main.fragmentList.get(i)).findViewById(R.id.theText);
            System.out.println("  tab " + i + ": " + label.getText() + (i == pager.getCurrentItem() ? "  <- shown" : ""));
        }
        RecyclerView grid = home.recyclerView;
        for (int i = 0; i < 2; i++) {
            Drawable t = ((ImageView) grid.getChildAt(i).findViewById(R.id.image)).getDrawable();
            System.out.println("DBG " + t.getBounds() + " " + t.getIntrinsicWidth() + "x" + t.getIntrinsicHeight() + " " + ((ImageView) grid.getChildAt(i).findViewById(R.id.image)).getImageMatrix() + " dens " + ((BitmapDrawable) t).getBitmap().getDensity() + " " + (t instanceof BitmapDrawable ? ((BitmapDrawable) t).getBitmap().getWidth() + "x" + ((BitmapDrawable) t).getBitmap().getHeight() + " " + Integer.toHexString(((BitmapDrawable) t).getBitmap().getPixel(10, 10)) : ""));
        }
        System.out.println("  Home tab: " + grid.getAdapter().getItemCount() + " tiles loaded, " + grid.getChildCount() + " on screen");

        File png = new File("target", "screen.png");
        png.getParentFile().mkdirs();
        boolean nativeGraphics = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        try (OutputStream out = new FileOutputStream(png)) {
            if (nativeGraphics) {
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                ImageIO.write(new Painter(decor).image, "png", out);
            }
        }
        System.out.println("  screenshot (" + (nativeGraphics ? "native graphics" : "painted from the view tree") + "): " + png.getAbsolutePath());
    }

    private static void layOut(View decor) {
        for (int i = 0; i < 3; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        }
    }

    /**
     * Robolectric's legacy canvas draws nothing; this one also copies the pixels of a bitmap drawn
     * through a matrix (as Glide's centerCrop does), so the thumbnails keep their pictures.
     */
    @Implements(value = Canvas.class, isInAndroidSdk = false)
    public static class PixelCanvas extends ShadowLegacyCanvas {
        private Bitmap target;

        @Override
        @Implementation
        protected void __constructor__(Bitmap bitmap) {
            super.__constructor__(bitmap);
            target = bitmap;
        }

        @Override
        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            super.setBitmap(bitmap);
            target = bitmap;
        }

        @Override
        @Implementation
        protected void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
            super.drawBitmap(bitmap, matrix, paint);
            BufferedImage source = Painter.pixels(bitmap);
            System.out.println("DBGC " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + target + " " + source + " " + (target != null && target.isMutable()));
            if (target == null || source == null || !target.isMutable()) {
                return;
            }
            float[] m = new float[9];
            matrix.getValues(m);
            int w = target.getWidth();
            int h = target.getHeight();
            int[] argb = new int[w * h];
            target.getPixels(argb, 0, w, 0, 0, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, argb, 0, w);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(source, new AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]), null);
            g.dispose();
            image.getRGB(0, 0, w, h, argb, 0, w);
            target.setPixels(argb, 0, w, 0, 0, w, h);
        }
    }

    /** Paints a view tree with AWT where Robolectric has no native graphics. */
    static final class Painter {
        final BufferedImage image;

        Painter(View root) {
            image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, root.getWidth(), root.getHeight());
            paint(root, g, 0, 0);
            g.dispose();
        }

        private void paint(View v, Graphics2D g, float x, float y) {
            if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) {
                return;
            }
            int w = v.getWidth();
            int h = v.getHeight();
            Graphics2D vg = (Graphics2D) g.create();
            vg.translate(x + v.getLeft() + v.getTranslationX(), y + v.getTop() + v.getTranslationY());
            if (v instanceof TextView && !(v instanceof android.widget.Button)) {
                // legacy text measuring gives texts no real width: draw them unclipped
                drawText((TextView) v, (Graphics2D) vg.create());
            }
            vg.clipRect(0, 0, w, h);
            Drawable background = v.getBackground();
            if (background == null && v.getBackgroundTintList() != null) {
                background = new ColorDrawable(v.getBackgroundTintList().getDefaultColor());
            }
            drawDrawable(background, vg, 0, 0, w, h, v instanceof com.google.android.material.floatingactionbutton.FloatingActionButton);
            if (v instanceof ImageView) {
                drawImage((ImageView) v, vg);
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    paint(group.getChildAt(i), vg, -v.getScrollX(), -v.getScrollY());
                }
            }
            vg.dispose();
        }

        private void drawDrawable(Drawable d, Graphics2D g, float left, float top, float w, float h, boolean oval) {
            if (d == null) {
                return;
            }
            if (d instanceof LayerDrawable) {
                LayerDrawable layers = (LayerDrawable) d;
                for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                    drawDrawable(layers.getDrawable(i), g, left, top, w, h, oval);
                }
            } else if (d instanceof DrawableContainer) {
                drawDrawable(d.getCurrent(), g, left, top, w, h, oval);
            } else if (d instanceof BitmapDrawable) {
                BufferedImage pixels = pixels(((BitmapDrawable) d).getBitmap());
                if (pixels != null) {
                    g.drawImage(pixels, Math.round(left), Math.round(top), Math.round(w), Math.round(h), null);
                }
            } else {
                Integer color = colorOf(d);
                if (color == null) {
                    return;
                }
                g.setColor(new Color(color, true));
                float radius = d instanceof GradientDrawable ? ((GradientDrawable) d).getCornerRadius() : 0f;
                Shape shape = oval ? new java.awt.geom.Ellipse2D.Float(left, top, w, h)
                        : new java.awt.geom.RoundRectangle2D.Float(left, top, w, h, radius * 2, radius * 2);
                g.fill(shape);
            }
        }

        /** The fill colour of a plain shape drawable (ColorDrawable, GradientDrawable, CardView's and Material's shapes). */
        private static Integer colorOf(Drawable d) {
            if (d instanceof ColorDrawable) {
                return ((ColorDrawable) d).getColor();
            }
            for (String name : new String[]{"getColor", "getFillColor"}) {
                try {
                    Method m = d.getClass().getMethod(name);
                    Object value = m.invoke(d);
                    if (value instanceof Integer) {
                        return (Integer) value;
                    }
                    if (value instanceof android.content.res.ColorStateList) {
                        return ((android.content.res.ColorStateList) value).getColorForState(d.getState(),
                                ((android.content.res.ColorStateList) value).getDefaultColor());
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // not a plain shape
                }
            }
            return null;
        }

        private void drawImage(ImageView view, Graphics2D g) {
            Drawable d = view.getDrawable();
            if (d == null) {
                return;
            }
            RectF bounds = new RectF(0, 0, d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : view.getWidth(),
                    d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : view.getHeight());
            Matrix matrix = view.getImageMatrix();
            if (matrix != null && d.getIntrinsicWidth() > 0) {
                matrix.mapRect(bounds);
            }
            Graphics2D ig = (Graphics2D) g.create();
            ig.clipRect(view.getPaddingLeft(), view.getPaddingTop(),
                    view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                    view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
            ig.translate(view.getPaddingLeft(), view.getPaddingTop());
            drawDrawable(d, ig, bounds.left, bounds.top, bounds.width(), bounds.height(), false);
            ig.dispose();
        }

        /** The bitmap's pixels, or null when they are all blank (a bitmap Robolectric's legacy canvas drew into). */
        private static BufferedImage pixels(Bitmap bitmap) {
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            boolean blank = true;
            for (int p : argb) {
                if (p != 0) {
                    blank = false;
                    break;
                }
            }
            if (blank) {
                return null;
            }
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            out.setRGB(0, 0, w, h, argb, 0, w);
            return out;
        }

        private void drawText(TextView view, Graphics2D g) {
            CharSequence text = view.getText();
            if (text == null || text.length() == 0) {
                return;
            }
            boolean bold = view.getTypeface() != null && view.getTypeface().isBold();
            Font font = new Font(Font.SANS_SERIF, bold ? Font.BOLD : Font.PLAIN, Math.round(view.getTextSize()));
            g.setFont(font);
            g.setColor(new Color(view.getCurrentTextColor(), true));
            FontMetrics metrics = g.getFontMetrics();
            int left = view.getCompoundPaddingLeft();
            int right = view.getWidth() - view.getCompoundPaddingRight();
            int top = view.getCompoundPaddingTop();
            int bottom = view.getHeight() - view.getCompoundPaddingBottom();
            String[] lines = text.toString().split("\n");
            int lineHeight = metrics.getHeight();
            int gravity = view.getGravity();
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = vertical == Gravity.CENTER_VERTICAL ? top + (bottom - top - lineHeight * lines.length) / 2
                    : vertical == Gravity.BOTTOM ? bottom - lineHeight * lines.length : top;
            int horizontal = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            for (String line : lines) {
                int width = metrics.stringWidth(line);
                int x = width > right - left ? left
                        : horizontal == Gravity.CENTER_HORIZONTAL ? left + (right - left - width) / 2
                        : horizontal == Gravity.RIGHT ? right - width : left;
                g.drawString(line, x, y + metrics.getAscent());
                y += lineHeight;
            }
        }
    }
}
