package app.appsetid;

import app.async.Task;

// Stand-in for GMS AppSet's AppSetIdClient (GMS not served; never reached).
public interface AppSetIdClient {
    Task getAppSetIdInfo();
}
