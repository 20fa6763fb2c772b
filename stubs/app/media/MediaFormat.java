package app.media;

// Stand-in for a media format type of library internals (never reached).
public class MediaFormat {
}
