package inject;

// Stand-in for javax.inject.Provider as MainAction names it (library internals, never reached).
public interface InstanceProvider {
    Object get();
}
