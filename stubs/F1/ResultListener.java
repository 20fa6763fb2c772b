package F1;

import java.io.Serializable;

// Smallest declaration for a library internal that PageLoader (merged class) uses: an unknown result listener.
public interface ResultListener {
    void onResult(int code, Serializable result);
}
