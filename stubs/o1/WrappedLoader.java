package o1;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

// Smallest declaration for a library internal that PageLoader (merged class) uses: a Glide ModelLoader that wraps another one.
public class WrappedLoader implements ModelLoader {
    public final ModelLoader delegate;
    public final int kind;

    public WrappedLoader(ModelLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean handles(Object model) {
        throw new UnsupportedOperationException();
    }
}
