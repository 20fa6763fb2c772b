package app.core;

// Stand-in for the owner type that library internals capture in DialogBinding (never reached).
public class DialogOwner {
}
