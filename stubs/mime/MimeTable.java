package mime;

import java.io.IOException;
import java.io.InputStream;

import app.mime.MimeTypeFile;

// Stand-in for JavaBeans Activation's MimeTypeFile under the name TaggedWorker uses; it is the
// app.mime.MimeTypeFile that FileDataSource fills (never reached).
public class MimeTable extends MimeTypeFile {
    public Object data;

    public MimeTable(InputStream stream) throws IOException {
        super(stream);
    }
}
