package gif;

// Stand-in for Glide's GifHeaderParser under the name TaskDispatcher uses (library internals,
// never reached).
public class PooledParser {
    public Object buffer;
    public Object header;
}
