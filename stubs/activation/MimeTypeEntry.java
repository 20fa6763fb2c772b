package activation;

// Stand-in for JavaBeans Activation's MimeTypeEntry under the name TaggedWorker uses (library
// internals, never reached).
public class MimeTypeEntry {
    public String mimeType;
}
