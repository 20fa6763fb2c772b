/*
 * Acts on the rate-us dialog's rating bar. A rating above 3.5 opens the app's store page, and
 * anything lower shows a suggestion toast and the info dialog. Both paths store rateUsNever as "1"
 * and dismiss the dialog.
 */
package com.welneza.neon;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RatingBar;
import android.widget.Toast;

import app.prefs.PreferenceStore;

public final class RatingDialogListener implements RatingBar.OnRatingBarChangeListener
{
    public final Context context;
    public final Dialog dialog;
    public final MainActivity activity;

    public RatingDialogListener(MainActivity activity, Dialog dialog, Context context)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
    {
        Log.e("tag1","rating "+rating);
        Dialog ratingDialog = dialog;
        // A rating of 4.0 opens the store, while 3.5 or less takes the suggestion path.
        if(rating > 3.5){
            PreferenceStore.putString("rateUsNever","1");

            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store page open as its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // This is reached when no app handles the market scheme, and it opens the web
                // address of the same listing instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
            ratingDialog.dismiss();
        }else{
            Toast.makeText(context,activity.getString(R.string.leave_suggestion),Toast.LENGTH_SHORT).show();
            MainActivity.showInfoDialog(context);
            PreferenceStore.putString("rateUsNever","1");
            ratingDialog.dismiss();
        }
    }
}
