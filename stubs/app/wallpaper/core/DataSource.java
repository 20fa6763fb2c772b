package app.wallpaper.core;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for javax.activation.DataSource as library internals name it (never reached).
public interface DataSource {
    String getContentType();

    InputStream getInputStream() throws IOException;

    String getName();
}
