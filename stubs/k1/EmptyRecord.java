package k1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: an object made by a Glide factory.
public class EmptyRecord {
}
