package tags;

// Stand-in for a GMS ads internal logging tag (ad SDK not served; never reached).
public class Tag {
    public int value;

    public Tag(Object result, byte[] payload) {
    }

    public void submit() {
        throw new UnsupportedOperationException();
    }
}
