package K3;

/**
 * Stand-in for the UMP FormError under the name PageLoader uses: errorCode (getErrorCode()),
 * message (getMessage()).
 */
public class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
