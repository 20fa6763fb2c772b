package config;

// Stand-in for Glide's Options as library internals name it (never reached).
public class Options {
}
