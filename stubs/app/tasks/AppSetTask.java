package app.tasks;

// Stand-in for GMS AppSet's task call (GMS not served; never reached).
public class AppSetTask {
    public AppSetTask(Object client) {
    }
}
