package callbacks;

// Stand-in for a merged listener of library internals (never reached).
public class RefreshListener {
    public RefreshListener(int kind, Object target) {
    }
}
