package webview.compat;

// Stand-in for androidx.webkit's WebViewGlueCommunicator (never reached).
public class WebViewGlue {
    public static ProviderFactory factory;
}
