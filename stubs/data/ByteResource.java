package data;

import support.Ref;

// Stand-in for Glide's BytesResource as library internals name it (never reached).
public class ByteResource implements Ref {
    public ByteResource(byte[] bytes) {
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public void recycle() {
    }
}
