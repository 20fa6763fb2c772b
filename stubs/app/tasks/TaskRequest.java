package app.tasks;

// Stand-in for GMS measurement's task request parcel (never reached).
public class TaskRequest {
}
