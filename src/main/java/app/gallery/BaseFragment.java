package app.gallery;

import androidx.fragment.app.Fragment;

/**
 * Base for pages whose data can be reloaded on request.
 */
public class BaseFragment extends Fragment {

    /**
     * Default does nothing; subclasses that can reload override it.
     */
    public void refreshData() {
        // overridden by child classes
    }
}
