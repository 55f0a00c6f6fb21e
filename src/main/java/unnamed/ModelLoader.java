package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A speech model's folder under models/ and the files it needs. download fetches each missing file,
 * checks its size and SHA-256 and only then moves it into place, so a file present is a file checked.
 * The download address is each file's own, unless the system property "iikb.modelHost" names another
 * host (such as http://127.0.0.1:8080): then the same path is asked of that host.
 */
public final class ModelLoader {
    public final File dir;
    public final long sizeBytes;
    public final List files;

    public ModelLoader(File dir, long sizeBytes, List files) {
        this.dir = dir;
        this.sizeBytes = sizeBytes;
        this.files = files;
    }

    public final File file(String name) {
        return new File(dir, name);
    }

    /** Whether every file of the model is in place. */
    public final boolean isReady() {
        for (Object file : files) {
            if (!file(((ModelFile) file).name).isFile()) {
                return false;
            }
        }
        return true;
    }

    public static URL locate(String url) throws IOException {
        String host = System.getProperty("iikb.modelHost");
        URL source = new URL(url);
        if (host == null || host.isEmpty()) {
            return source;
        }
        return new URL(host.replaceAll("/+$", "") + source.getFile());
    }

    /** Downloads the missing files, reporting the bytes in place so far (a Long) to onProgress. */
    public final void download(Function1 onProgress) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        long done = 0L;
        for (Object entry : files) {
            ModelFile modelFile = (ModelFile) entry;
            File target = file(modelFile.name);
            if (target.isFile()) {
                done += target.length();
                continue;
            }
            File part = file(modelFile.name + ".part");
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            HttpURLConnection connection = (HttpURLConnection) locate(modelFile.url).openConnection();
            long received = 0L;
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException(modelFile.name + ": HTTP " + code);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[65536];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        digest.update(buffer, 0, n);
                        received += n;
                        if (received > modelFile.sizeBytes) {
                            break;
                        }
                        onProgress.invoke(Long.valueOf(done + received));
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (received != modelFile.sizeBytes) {
                part.delete();
                throw new IOException(modelFile.name + " has the wrong size");
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            if (!hex.toString().equalsIgnoreCase(modelFile.sha256)) {
                part.delete();
                throw new IOException(modelFile.name + " failed its checksum");
            }
            if (!part.renameTo(target)) {
                part.delete();
                throw new IOException("Can't move " + modelFile.name + " into place");
            }
            done += received;
        }
    }
}
