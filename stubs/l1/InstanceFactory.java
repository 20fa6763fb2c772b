package l1;

// Smallest declaration for a library internal that PageLoader (merged class) uses: a Glide FactoryPools.Factory.
public interface InstanceFactory {
    Object create();
}
