/*
 * Reacts to a banner ad's load result. On load it sets the activity's bannerLoaded flag, makes
 * bannerAd visible and raises the settings button's elevation one above the fab's. On failure it
 * only logs.
 */
package com.welneza.neon;

import androidx.core.view.ViewCompat;

import a2.b_2;
import a2.j_2;

import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AdBannerListener extends b_2
{
    public final MainActivity activity;
    public AdBannerListener(MainActivity activity)
    {
       this.activity = activity;
    }
    @Override
    public final void i(){
        activity.bannerLoaded = true;
        activity.bannerAd.setVisibility(View.VISIBLE);
        Log.e("tag63","banner loaded ");

        CoordinatorLayout coordinatorLayout = activity.findViewById(R.id.snackBar);
        FloatingActionButton fab = activity.findViewById(R.id.fab);
        View settingsButton = activity.findViewById(R.id.setting_btn);

        // lift the settings button just above the floating action button
        ViewCompat.setElevation(settingsButton,ViewCompat.getElevation(fab)+1);
    }

    /**
     * A failed load leaves bannerLoaded and the banner's visibility untouched.
     */
    @Override
    public final void b(j_2 error){
        Log.e("tag63","banner faild "+(String) error.c);
    }
}
