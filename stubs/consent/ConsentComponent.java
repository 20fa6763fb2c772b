package consent;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform (UMP) component that holds the ConsentInformation
 * provider (managerProvider) and the executor consent requests run on.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;

    public final ServiceProvider managerProvider;
    public final ConsentExecutor executor;

    private ConsentComponent() {
        this.executor = new ConsentExecutor();
        this.managerProvider = new ServiceProvider(new ConsentManager(this));
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
