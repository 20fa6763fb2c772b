package com.welneza.neon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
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

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * For StartApp where Robolectric has no native graphics (Linux arm64): paints a laid-out view tree
 * with AWT (backgrounds, bitmaps through the image matrix, texts; no vector icons). Robolectric's
 * legacy text measuring gives texts no real width, so texts are drawn unclipped from their start.
 */
final class ScreenPainter {
    /**
     * Robolectric's legacy canvas draws nothing; this one also copies the pixels of a bitmap drawn
     * through a matrix (as Glide's centerCrop does), so the thumbnails keep their pictures.
     */
    @Implements(value = Canvas.class, isInAndroidSdk = false)
    public static class PixelCanvas extends ShadowLegacyCanvas {
        /**
         * The bitmap this canvas draws into; null for a canvas made without one.
         */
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
            // The legacy bookkeeping runs first; the pixel copy below is added on top of it.
            super.drawBitmap(bitmap, matrix, paint);
            BufferedImage source = pixels(bitmap);
            // Nothing to copy: no target, a blank or missing source, or an immutable target, whose
            // setPixels would throw.
            if (target == null || source == null || !target.isMutable()) {
                return;
            }
            // Android's row-major 3x3 values: [0]=scaleX, [1]=skewX, [2]=transX, [3]=skewY,
            // [4]=scaleY, [5]=transY. The perspective row is dropped.
            float[] m = new float[9];
            matrix.getValues(m);
            int w = target.getWidth();
            int h = target.getHeight();
            int[] argb = new int[w * h];
            // The target's current pixels are loaded first so the new bitmap is drawn over them,
            // not over blank pixels.
            target.getPixels(argb, 0, w, 0, 0, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, argb, 0, w);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            AffineTransform transform = new AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]);
            // a legacy decode keeps the file's pixels unscaled in the top-left corner of a scaled bitmap
            int right = 0;
            int bottom = 0;
            // Finds the extent of the non-transparent pixels; every pixel of the source is read.
            for (int y = 0; y < source.getHeight(); y++) {
                for (int x = 0; x < source.getWidth(); x++) {
                    if (source.getRGB(x, y) >>> 24 != 0) {
                        right = Math.max(right, x + 1);
                        bottom = Math.max(bottom, y + 1);
                    }
                }
            }
            // The content is stretched back over the full bitmap only when it covers less than all
            // of it. A 200x100 source with content in its top-left 50x25 gives a 4x scale both
            // ways.
            if (right > 0 && bottom > 0 && (right < source.getWidth() || bottom < source.getHeight())) {
                // Appended to the matrix, so it scales the image's own coordinates before the
                // matrix places them.
                transform.scale(source.getWidth() / (double) right, source.getHeight() / (double) bottom);
                source = source.getSubimage(0, 0, right, bottom);
            }
            g.drawImage(source, transform, null);
            g.dispose();
            image.getRGB(0, 0, w, h, argb, 0, w);
            // The composed result replaces the target's pixels.
            target.setPixels(argb, 0, w, 0, 0, w, h);
        }
    }

    final BufferedImage image;
    private Graphics2D screen;

    ScreenPainter(View root) {
        // The root must already be laid out: a zero width or height makes BufferedImage throw.
        image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // White base, so areas no view paints stay opaque.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, root.getWidth(), root.getHeight());
        // Kept so texts can be drawn without any view's clip.
        screen = g;
        paint(root, g, 0, 0);
        g.dispose();
    }

    private void paint(View v, Graphics2D g, float x, float y) {
        // A hidden or fully transparent view is skipped with all its children; partial alpha is
        // painted as opaque.
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) {
            return;
        }
        int w = v.getWidth();
        int h = v.getHeight();
        Graphics2D vg = (Graphics2D) g.create();
        // The parent's offset, which already includes its scroll, plus this view's position and
        // translation.
        vg.translate(x + v.getLeft() + v.getTranslationX(), y + v.getTop() + v.getTranslationY());
        // Buttons are left out, and so are texts with no part on screen; the text is drawn before
        // this view's clip is set.
        if (v instanceof TextView && !(v instanceof android.widget.Button) && v.getGlobalVisibleRect(new Rect())) {
            // legacy text measuring gives texts no real width: draw them unclipped
            Graphics2D tg = (Graphics2D) screen.create();
            tg.setTransform(vg.getTransform());
            drawText((TextView) v, tg);
            tg.dispose();
        }
        // Children are clipped to this view's bounds.
        vg.clipRect(0, 0, w, h);
        Drawable background = v.getBackground();
        // The floating button is filled as an oval.
        boolean fab = v instanceof com.google.android.material.floatingactionbutton.FloatingActionButton;
        if (fab && v.getBackgroundTintList() != null) {
            // the button's shape is tinted with its background tint
            background = new ColorDrawable(v.getBackgroundTintList().getColorForState(v.getDrawableState(),
                    v.getBackgroundTintList().getDefaultColor()));
        }
        drawDrawable(background, vg, 0, 0, w, h, fab);
        if (v instanceof ImageView) {
            drawImage((ImageView) v, vg);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children move opposite to the parent's scroll.
                paint(group.getChildAt(i), vg, -v.getScrollX(), -v.getScrollY());
            }
        }
        vg.dispose();
    }

    /**
     * Layers are drawn in order, a container through its current drawable, a bitmap stretched to
     * the box, and any other drawable as a filled shape.
     */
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
                // Blank bitmaps are skipped, since pixels() returns null for them.
                g.drawImage(pixels, Math.round(left), Math.round(top), Math.round(w), Math.round(h), null);
            }
        } else {
            Integer color = colorOf(d);
            if (color == null) {
                return;
            }
            g.setColor(new Color(color, true));
            // RoundRectangle2D takes the arc's diameter, hence the radius times two.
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
        // The first getter that returns an Integer or a ColorStateList wins; a drawable with
        // neither getter is left unpainted.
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
        // A drawable with no intrinsic size, which reports -1, fills the view instead.
        RectF bounds = new RectF(0, 0, d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : view.getWidth(),
                d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : view.getHeight());
        Matrix matrix = view.getImageMatrix();
        // The image matrix applies only to drawables with an intrinsic size.
        if (matrix != null && d.getIntrinsicWidth() > 0) {
            matrix.mapRect(bounds);
        }
        Graphics2D ig = (Graphics2D) g.create();
        // Clipped to the content area inside the padding, which the image matrix is relative to.
        ig.clipRect(view.getPaddingLeft(), view.getPaddingTop(),
                view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
        ig.translate(view.getPaddingLeft(), view.getPaddingTop());
        drawDrawable(d, ig, bounds.left, bounds.top, bounds.width(), bounds.height(), false);
        ig.dispose();
    }

    /** The bitmap's pixels, or null when they are all blank (a bitmap Robolectric's legacy canvas drew into). */
    private static BufferedImage pixels(Bitmap bitmap) {
        // An empty or missing bitmap has no pixels to copy.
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
        // Sans serif at the text size rounded to whole pixels; only bold is kept from the
        // typeface.
        Font font = new Font(Font.SANS_SERIF, bold ? Font.BOLD : Font.PLAIN, Math.round(view.getTextSize()));
        g.setFont(font);
        g.setColor(new Color(view.getCurrentTextColor(), true));
        FontMetrics metrics = g.getFontMetrics();
        int left = view.getCompoundPaddingLeft();
        int right = view.getWidth() - view.getCompoundPaddingRight();
        int top = view.getCompoundPaddingTop();
        int bottom = view.getHeight() - view.getCompoundPaddingBottom();
        // Lines break only at newlines; long lines are not wrapped.
        String[] lines = text.toString().split("\n");
        int lineHeight = metrics.getHeight();
        int gravity = view.getGravity();
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Centre splits the spare height: a box from 0 to 100 with two lines of 20 starts at 30.
        int y = vertical == Gravity.CENTER_VERTICAL ? top + (bottom - top - lineHeight * lines.length) / 2
                : vertical == Gravity.BOTTOM ? bottom - lineHeight * lines.length : top;
        // Resolves start and end gravity to left or right using the layout direction.
        int horizontal = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (String line : lines) {
            int width = metrics.stringWidth(line);
            // A line wider than the box starts at the left edge whatever the gravity.
            int x = width > right - left ? left
                    : horizontal == Gravity.CENTER_HORIZONTAL ? left + (right - left - width) / 2
                    : horizontal == Gravity.RIGHT ? right - width : left;
            // drawString takes the baseline, so the ascent is added to the line's top.
            g.drawString(line, x, y + metrics.getAscent());
            y += lineHeight;
        }
    }
}
