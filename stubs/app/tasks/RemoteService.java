package app.tasks;

import android.os.RemoteException;

import java.util.List;

// Stand-in for GMS measurement's remote service interface (never reached).
public interface RemoteService {
    List getUserProperties(String appId, String origin, boolean includeInternal, RequestInfo filter) throws RemoteException;

    List getUserPropertiesForApp(String packageName, String appId, String origin, boolean includeInternal) throws RemoteException;
}
