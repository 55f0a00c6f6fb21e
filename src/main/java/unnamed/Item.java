package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A photo attached to a chat message: its JPEG copy in noBackup/chat-photos, by file name (the name
 * a message carries), with the copy's size in pixels.
 */
public final class Item {
    public final int width;
    public final int height;
    public final String fileName;

    public Item(int width, int height, String fileName) {
        this.width = width;
        this.height = height;
        this.fileName = fileName;
    }

    public final File getFile(Context context) {
        return new File(new File(context.getNoBackupFilesDir(), "chat-photos"), fileName);
    }
}
