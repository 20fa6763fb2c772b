package app.appsetid;

import app.common.Feature;

// Stand-in for GMS AppSet's feature list (GMS not served; never reached).
public class AppSetFeatures {
    public static Feature APP_SET_ID;
    public static Feature[] FEATURES;
}
