package mime;

// Stand-in for JavaMail's MimeUtility quote/fold as library internals name them (never reached).
public class Text {
    public static String quote(String value) {
        throw new UnsupportedOperationException();
    }

    public static String fold(String value, int used) {
        throw new UnsupportedOperationException();
    }
}
