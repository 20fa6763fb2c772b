package http;

// Stand-in for Volley's Header as library internals name it (never reached).
public class Header {
    public final String a;
    public final String b;

    public Header(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
