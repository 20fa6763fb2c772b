package reply;

// Stand-in for Volley's Response under the name TaggedWorker uses (library internals, never
// reached).
public class NetResponse {
}
