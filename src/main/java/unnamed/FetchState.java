package unnamed;

/** What a BitmapLoader download learned besides its bytes. */
public final class FetchState {
    /** Set once the server answered with any response code; a failed connection leaves it false. */
    public boolean reachedServer;
}
