package app.tasks;

// Stand-in for GMS measurement's request parcel (never reached).
public class RequestInfo {
}
