package factory;

// Stand-in for dagger.internal.InstanceFactory under the name TaggedWorker uses (library
// internals, never reached).
public class InstanceHolder {
    public Object instance;
}
