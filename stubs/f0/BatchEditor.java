package f0;

// Smallest declaration for a library internal that PageLoader (merged class) uses: the InputConnection batch-edit calls of emoji2.
public interface BatchEditor {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
