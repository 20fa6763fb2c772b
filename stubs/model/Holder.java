package model;

// Stand-in for a value holder of library internals (never reached).
public class Holder {
    public Object payload;
}
