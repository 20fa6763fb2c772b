/*
 * Takes a view click and does nothing, because onClick is empty.
 */
package app.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
