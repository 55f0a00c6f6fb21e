package unnamed;

import java.io.File;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;

/**
 * The typing log on disk: typing.jsonl, one TypingHourStat a line, as Native.takeTyping gives
 * them.
 */
public abstract class TypingArchive {
    public static File typingFile;

    /**
     * Appends the records to typing.jsonl. The whole file is written to typing.jsonl.next and
     * renamed over it, so a failed write never leaves half a line. Nothing typed, nothing written.
     */
    public static synchronized void archive(byte[] records) {
        if (records.length == 0) {
            return;
        }
        File file = typingFile;
        File next = new File(file.getParentFile(), file.getName() + ".next");
        byte[] old = file.exists() ? FilesKt.readBytes(file) : new byte[0];
        FilesKt.writeBytes(next, ArraysKt.plus(old, records));
        next.renameTo(file);
    }

    /** Deletes typing.jsonl: the stats start again from nothing. */
    public static synchronized void clear() {
        typingFile.delete();
    }
}
