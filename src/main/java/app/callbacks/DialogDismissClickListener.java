package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;

import java.util.List;

/**
 * Both kinds just dismiss the dialog; the static fields they read have no other effect.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog target;

    public DialogDismissClickListener(Dialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = MainActivity.instance;
                this.target.dismiss();
                break;
            default:
                List list = WallpaperListViewer.wallpapers;
                this.target.dismiss();
        }
    }
}
