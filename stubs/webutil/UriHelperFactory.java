package webutil;

// Stand-in for a GMS ads internal URI helper factory (ad SDK not served; never reached).
public class UriHelperFactory {
}
