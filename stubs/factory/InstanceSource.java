package factory;

// Stand-in for javax.inject.Provider under the name TaggedWorker uses (library internals, never
// reached).
public interface InstanceSource {
    Object produce();
}
