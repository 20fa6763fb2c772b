package remote;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads remote ad-manager interface of an interstitial; it only keeps
 * the full-screen callback set through setCallback.
 */
public class AdServiceInterface {
    public AdCallbackStub callback;

    public void setCallback(AdCallbackStub callback) throws RemoteException {
        this.callback = callback;
    }
}
