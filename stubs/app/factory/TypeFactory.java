package app.factory;

// Stand-in for a merged client factory of library internals (never reached).
public class TypeFactory {
    public TypeFactory(int kind) {
    }
}
