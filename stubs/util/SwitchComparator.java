package util;

import java.util.Comparator;

// Stand-in for a merged Comparator of library internals (Volley's buffer comparator; never reached).
public class SwitchComparator implements Comparator {
    public SwitchComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException();
    }
}
