package ads;

import webutil.UriHelper;

// Stand-in for the GMS ads internal service registry (ad SDK not served; never reached).
public class AdServices {
    public static AdServices instance;
    public UriHelper uriHelper;
}
