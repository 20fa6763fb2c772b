package connection;

// Stand-in for GMS common's ConnectionResult (library internals, never reached).
public class ConnectionStatus {
    public static ConnectionStatus SUCCESS;
}
