package messaging;

import app.json.ResponseData;
import app.net.Request;

// Stand-in for Volley's Request.NetworkRequestCompleteListener as library internals name it (never reached).
public interface CompletionListener {
    void onEmptyResponse(Request request);

    void onResponse(Request request, ResponseData response);
}
