package coordinator;

// Stand-in for CoordinatorLayout.LayoutParams under the name TaggedWorker uses: delegate = the
// behavior (library internals, never reached).
public class ChildParams {
    public Object delegate;
}
