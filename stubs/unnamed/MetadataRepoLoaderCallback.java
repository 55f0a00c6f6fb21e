package unnamed;

/**
 * Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback (emoji2 is not served here):
 * told once whether the emoji font loaded.
 */
public abstract class MetadataRepoLoaderCallback {
    public abstract void onEvent(MetadataRepo repo);

    public abstract void onFailure(Throwable throwable);
}
