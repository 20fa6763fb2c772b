package http;

// Stand-in for Volley's DefaultRetryPolicy as library internals name it (never reached).
public class RetryPolicy {
    public RetryPolicy(float backoff, int timeoutMs, int maxRetries) {
    }
}
