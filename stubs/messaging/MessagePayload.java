package messaging;

// Stand-in for androidx.webkit's WebMessageCompat payload: type 0 = text, 1 = array buffer
// (library internals, never reached).
public class MessagePayload {
    public int type;
    public String text;

    public MessagePayload(String text) {
        this.text = text;
    }

    public MessagePayload(byte[] data) {
        this.type = 1;
    }
}
