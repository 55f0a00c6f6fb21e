package unnamed;

/**
 * Stand-in for the file system Coil's request defaults name (Okio's FileSystem.SYSTEM; neither is
 * served here). ImageClient reads files with java.io directly, so this only names the default.
 */
public final class FileSystemFactory {
    public static final FileSystemFactory DEFAULT = new FileSystemFactory();

    @Override
    public String toString() {
        return "FileSystem.SYSTEM";
    }
}
