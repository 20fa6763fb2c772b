package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

// Stand-in for appcompat's AlertDialog as library internals name it (never reached).
public class Builder {
    public ButtonHolder holder;

    public Builder(ContextThemeWrapper context, int theme) {
    }

    public static int resolveTheme(Context context, int theme) {
        // Always 0, unlike appcompat, which returns a theme resource.
        return 0;
    }

    public void setCancelable(boolean cancelable) {
        throw new UnsupportedOperationException();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        throw new UnsupportedOperationException();
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        throw new UnsupportedOperationException();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        throw new UnsupportedOperationException();
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        throw new UnsupportedOperationException();
    }
}
