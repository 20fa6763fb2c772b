package records;

// Stand-in for a value pair of library internals (never reached).
public class ValuePair {
    public Object second;
}
