package streams;

// Stand-in for a source type of library internals (never reached).
public class Source {
}
