package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The recordings in RecordingManager.recordingsDir: <id>.wav files (not a .next file still being written). */
public final class RecordingFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".wav");
    }
}
