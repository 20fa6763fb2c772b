package app.client;

// Stand-in for GMS common's Api.AbstractClientBuilder as library internals name it (never reached).
public class ClientBuilder {
}
