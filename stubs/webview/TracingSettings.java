package webview;

// Stand-in for androidx.webkit's TracingConfig as library internals name it (never reached).
public class TracingSettings {
}
