package Q;

// Smallest declaration for a library internal that PageLoader (merged class) uses: a CharSequence type it tests with instanceof.
public interface SpecialText extends CharSequence {
}
