package app.audio;

// Stand-in for Media3's AudioOffloadSupport inside the GMS ads SDK (never reached).
public class OffloadSupport {
    public boolean primarySupported;
    public boolean secondaryOffload;
    public boolean gaplessOffload;
}
