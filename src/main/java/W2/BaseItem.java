package W2;

/**
 * Base of the list items read from the API (a category, a category list): the title they show.
 */
public class BaseItem {
    /**
     * Held as any Object, so showing it needs String.valueOf or toString.
     */
    public Object title;

    public BaseItem(Object title) {
        this.title = title;
    }
}
