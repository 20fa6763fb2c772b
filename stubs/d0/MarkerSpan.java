package d0;

// Smallest declaration for a library internal that PageLoader (merged class) uses: an emoji2 span type found with Editable.getSpans.
public class MarkerSpan {
}
