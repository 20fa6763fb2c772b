package app.mime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

// Stand-in for JavaBeans Activation's MimeTypeFile as library internals name it (never reached).
public class MimeTypeFile {
    public Hashtable entries;

    public MimeTypeFile(int kind, boolean flag) {
    }

    public MimeTypeFile(InputStream stream) throws IOException {
    }

    public void parse(BufferedReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }
}
