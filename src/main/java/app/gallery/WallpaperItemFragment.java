package app.gallery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welneza.neon.App;
import com.welneza.neon.R;
import com.welneza.neon.WallpaperListViewer;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.wallpaper.Wallpaper;
import display.ScreenInfo;
import app.json2.AppUtils;

public class WallpaperItemFragment extends Fragment {

    public Wallpaper wallpaper;
    public ImageView image;
    public CardView thumbnailCard;
    public ImageView favoriteButton;
    public View rootView;

    // Called when the fragment layout is created — just inflate and show it
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_wallpaper_item, container, false);
    }

    // Called right after the layout appears — do the real setup here
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (this.wallpaper == null) {
            this.wallpaper = (Wallpaper) WallpaperListViewer.wallpapers.get(getArguments().getInt("position"));
        }

        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.thumbnailCard = this.rootView.findViewById(R.id.card_image);
        this.favoriteButton = this.rootView.findViewById(R.id.btn_favorites);

        // Corner radius scales with the screen width
        this.thumbnailCard.setRadius((int) (ScreenInfo.width * 0.07f));

        // Wire up the favorites toggle
        this.favoriteButton.setOnClickListener(new WallpaperClickListener(this, 0));

        // Show whether the wallpaper is already saved as a favorite
        if (AppUtils.findFavorite(this.wallpaper) != null) {
            this.favoriteButton.setImageResource(R.drawable.ic_menu_fav_add_1);
        } else {
            this.favoriteButton.setImageResource(R.drawable.ic_menu_fav_add);
        }

        // Load the full image, with the thumbnail as a preview when there is one
        String thumbUrl = this.wallpaper.thumbUrl;

        // Null and empty thumbnail URLs are treated the same and take the branch without a
        // thumbnail URL.
        if (thumbUrl != null && !thumbUrl.isEmpty()) {
            Log.e("tag1", "displaying thumbnail " + this.wallpaper.thumbUrl);
            RequestBuilder request = Glide.with(App.instance).load(this.wallpaper.imageUrl);
            request.thumbnail(Glide.with(App.instance).load(this.wallpaper.thumbUrl));
            // Crop runs before rounding, so corners are rounded on the cropped image, with the
            // card's radius.
            Transformation[] transforms = {new CenterCrop(), new RoundedCorners((int) (ScreenInfo.width * 0.07f))};
            ((RequestBuilder) request.transform(new MultiTransformation(transforms))).into(this.image);

            // Report that this wallpaper was shown
            App.instance.trackEvent(this.wallpaper.id + "", 1);
        } else {
            RequestBuilder request = Glide.with(App.instance).load(this.wallpaper.imageUrl);
            // Without a thumbnail the preview request loads an empty string instead of leaving the
            // builder unset.
            request.thumbnail(Glide.with(App.instance).load(""));
            Transformation[] transforms = {new CenterCrop(), new RoundedCorners((int) (ScreenInfo.width * 0.07f))};
            ((RequestBuilder) request.transform(new MultiTransformation(transforms))).into(this.image);
        }

        // Tap the wallpaper image to open the full-screen image viewer
        this.image.setOnClickListener(new WallpaperClickListener(this, 1));
    }
}
