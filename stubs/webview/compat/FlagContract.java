package webview.compat;

// Stand-in for androidx.webkit's ConditionallySupportedFeature (never reached).
public interface FlagContract {
}
