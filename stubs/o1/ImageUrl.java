package o1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: Glide GlideUrl (model class).
public class ImageUrl {
}
