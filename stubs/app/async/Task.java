package app.async;

// Stand-in for the GMS Task type as library internals name it (never reached).
public class Task {
}
