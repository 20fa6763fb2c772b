package ads.signals;

// Stand-in for a GMS ads internal signal source (ad SDK not served; never reached).
public interface SignalSource {
    Object getViewSignals();
}
