/*
 * Calls finish() as soon as onCreate runs, so no content view is ever set.
 */
package com.welneza.neon;

import android.app.Activity;
import android.os.Bundle;

public class NotificationRedirectActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
