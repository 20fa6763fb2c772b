package app.common;

// Stand-in for GMS common's Feature as library internals name it (never reached).
public class Feature {
}
