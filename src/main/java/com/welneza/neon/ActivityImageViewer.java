package com.welneza.neon;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ImageViewerClickListener;
import app.wallpaper.Wallpaper;
import com.bumptech.glide.Glide;

/**
 * The full image of one wallpaper, handed over in the static field before the screen starts.
 * Back returns; a tap on the image returns result 2.
 */
public class ActivityImageViewer extends AppCompatActivity {
    public static Wallpaper currentWallpaper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wallpaper arrives only through the static field, so without it there is nothing to
        // show and the screen closes before inflating its layout.
        if (currentWallpaper == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_image_viewer);
        ImageView imageView = findViewById(R.id.image);
        Glide.with(this).load(currentWallpaper.imageUrl).into(imageView);
        findViewById(R.id.back_button).setOnClickListener(new ImageViewerClickListener(this, 0));
        imageView.setOnClickListener(new ImageViewerClickListener(this, 1));
    }
}
