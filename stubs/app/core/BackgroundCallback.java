package app.core;

// Stand-in for GMS BackgroundDetector.BackgroundStateChangeListener (never reached).
public interface BackgroundCallback {
    void onBackgroundStateChanged(boolean isBackground);
}
