package dialog;

import android.view.ContextThemeWrapper;

// Stand-in for appcompat's AlertController.CheckedItemAdapter as library internals name it (never reached).
public class ItemAdapter {
    public ItemAdapter(ContextThemeWrapper context, int resource, int textViewId, Object[] items) {
    }
}
