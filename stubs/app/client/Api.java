package app.client;

import app.factory.TypeFactory;

// Stand-in for GMS common's Api as library internals name it (never reached).
public class Api {
    public Api(String name, TypeFactory factory, ClientBuilder builder) {
    }
}
