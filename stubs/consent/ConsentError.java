package consent;

/**
 * Stand-in for the UMP FormError: errorCode (getErrorCode()), errorMessage (getMessage()).
 */
public class ConsentError {
    public final int errorCode;
    public final String errorMessage;

    public ConsentError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
