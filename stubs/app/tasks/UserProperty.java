package app.tasks;

// Stand-in for GMS measurement's user property parcel (never reached).
public class UserProperty {
    public String name;
    public String stringValue;
    public Long longValue;
    public Double doubleValue;
}
