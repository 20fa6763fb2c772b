package dialog;

import android.view.View;
import android.widget.AdapterView;

// Stand-in for appcompat's AlertParams item-click listener as library internals name it (never reached).
public class ItemClickHandler implements AdapterView.OnItemClickListener {
    public ItemClickHandler(Object params, ButtonHolder holder) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        throw new UnsupportedOperationException();
    }
}
