package loader;

import android.content.res.Resources;

// Stand-in for Glide's ResourceLoader under the name TaskDispatcher uses (library internals, never
// reached).
public class ResourceLoader implements Loader {
    public ResourceLoader(Resources resources, Loader uriLoader) {
    }
}
