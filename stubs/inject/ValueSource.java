package inject;

// Stand-in for javax.inject.Provider under the name TaggedWorker uses (library internals, never
// reached).
public interface ValueSource {
    Object produce();
}
