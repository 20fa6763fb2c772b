package handlers;

/**
 * Stand-in for the UMP OnConsentInfoUpdateFailureListener that MainActivity passes; the stand-in
 * request never fails, so it has no callee.
 */
public final class ConsentErrorHandler {
}
