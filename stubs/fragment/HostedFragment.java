package fragment;

// Stand-in for an androidx.fragment internal holder (library internals, never reached).
public class HostedFragment {
}
