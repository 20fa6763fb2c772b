package tasks;

// Stand-in for a base task type of library internals (guess: kotlin Lambda(arity); never reached).
public abstract class Base {
    public Base(int arity) {
    }

    public abstract void execute();
}
