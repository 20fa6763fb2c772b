package inject;

import android.app.Application;

// Stand-in for a Dagger-built object of an SDK, made from the application (library internals,
// never reached).
public class ApplicationScope {
    public ApplicationScope(Application application) {
    }
}
