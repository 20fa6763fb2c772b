package q3;

/**
 * Stand-in for the UMP failure listener (a FormError callback) that PageLoader kind 22 implements.
 */
public interface ConsentFailureListener {
    void onConsentFormLoadFailure(K3.ConsentError error);
}
