/*
 * Singleton bridge to the native library. Each public method null-checks its arguments, turns
 * strings into UTF-8 bytes, calls a private native function and decodes the returned bytes.
 * Results that are JSON are decoded with Json.Default into a KeyboardLayout or a list of Style.
 * Assets the native code reads, en.lexicon and en.network, are memory-mapped on first request and
 * kept in a static map by asset name. The static block reads Native.INSTANCE first, so Native is
 * initialised before any native call, and then builds the map and the lazy styles.
 */
package com.fenrerio.iikb.app;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FileUtil;
import unnamed.KeyboardLayout;
import unnamed.SettingsBuilder;
import unnamed.Style;
import unnamed.StyleSerializer;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public final class Core {

    private Core() {

    }

    public static final Core INSTANCE = new Core();

    /**
     * Cache of mapped assets by name. The code only ever adds entries.
     */
    private static final Map<String, ByteBuffer> mapped;

    private static final Lazy styles$delegate;

    private static final native long preview(PreviewField field, ByteBuffer lexicon, ByteBuffer network);

    /**
     * The native styles() returns a UTF-8 JSON array, which is decoded element by element with
     * StyleSerializer into an ArrayList.
     */
    private static final List styles_delegate$lambda$0() {
        String text = StringsKt.decodeToString(styles());

        return (List) Json.Default.decodeFromString(new ArrayListSerializer(StyleSerializer.INSTANCE), text);
    }

    public final long preview(Context context) {
        context.getClass();

        // Builds a fresh PreviewField for every call, and maps both assets on the first call.
        return preview(new PreviewField(), mapped(context, "en.lexicon"), mapped(context, "en.network"));
    }

    public final KeyboardLayout keysHere(Context context) {
        context.getClass();

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;
        // Converts pixels to dp before the native call. For example, 1080 px at density 2.75 gives
        // about 392.7 dp.
        double widthDp = (double) dm.widthPixels / density;
        double heightDp = (double) dm.heightPixels / density;
        boolean darkMode = FileUtil.isDarkMode(context);
        byte[] layoutJson = keysHere(widthDp, heightDp, darkMode);

        return (KeyboardLayout) Json.Default.decodeFromString((KSerializer) KeyboardLayout.Companion.serializer(), StringsKt.decodeToString(layoutJson));
    }

    public final String written(String said, String settings, String appPackage) {
        said.getClass();
        settings.getClass();

        byte[] appPackageBytes;

        // A null package name is passed to native code as a null array, not an empty one.
        appPackageBytes = appPackage != null ? StringsKt.encodeToByteArray(appPackage) : null;

        return StringsKt.decodeToString(written(StringsKt.encodeToByteArray(said),
                StringsKt.encodeToByteArray(settings), appPackageBytes));
    }

    public final String style(String settings) {
        settings.getClass();

        return StringsKt.decodeToString(style(StringsKt.encodeToByteArray(settings)));
    }

    public final String typed(Context context, String said, String settings) {
        context.getClass();
        said.getClass();
        settings.getClass();

        return StringsKt.decodeToString(typed(StringsKt.encodeToByteArray(said), StringsKt.encodeToByteArray(settings), mapped(context, "en.lexicon")));
    }

    public final int taps(Context context) {
        context.getClass();

        File file = new File(context.getFilesDir(), "typing-memory.json");

        // A missing typing-memory.json returns 0 without calling native code.
        if (!file.exists()) {

            file = null;
        }

        if (file != null) {

            // The whole file is read into memory and handed over as raw bytes.
            return taps(FilesKt.readBytes(file));
        }

        return 0;
    }

    public final List<Style> getStyles() {
        Lazy lazy = styles$delegate;

        // The first call builds the list through the lazy, and later calls reuse it.
        return (List) lazy.getValue();
    }

    // Maps an asset into memory once and reuses the buffer afterwards.
    private final ByteBuffer mapped(Context context, String assetName) {
        try {
            Map map = Core.mapped;

            Object buffer = map.get(assetName);

            if (buffer == null) {

                AssetFileDescriptor afd = context.getAssets().openFd(assetName);

                try {
                    FileChannel fileChannel = new FileInputStream(afd.getFileDescriptor()).getChannel();

                    try {
                        // Maps only this asset's slice of the package. The buffer stays valid
                        // after the channel and descriptor are closed below.
                        buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, afd.getStartOffset(), afd.getLength());
                    } catch (Throwable channelError) {
                        CloseableKt.closeFinally(fileChannel, channelError);
                        throw channelError;
                    }

                    // A null cause makes closeFinally a plain close.
                    CloseableKt.closeFinally(fileChannel, null);
                } catch (Throwable descriptorError) {
                    CloseableKt.closeFinally(afd, descriptorError);
                    throw descriptorError;
                }

                CloseableKt.closeFinally(afd, null);

                buffer.getClass();

                // Storing the buffer before returning means a later call with the same name
                // returns from the lookup above without mapping again.
                map.put(assetName, buffer);

                return (ByteBuffer) buffer;
            }

            return (ByteBuffer) buffer;
        } catch (Throwable undeclared) {
            // Lets checked errors from openFd or map leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static {
        Native nativeLibrary = Native.INSTANCE;
        // Must exist before mapped() is first called. Static initialisation guarantees this, since
        // it finishes before INSTANCE can be used.
        mapped = new LinkedHashMap<>();
        SettingsBuilder builder = new SettingsBuilder((byte) 3);
        styles$delegate = LazyKt.lazy(builder);
    }

    public static List loadStyles() {
        // Calls the decoder directly rather than through styles$delegate, so each call runs native
        // styles() and decodes again.
        return styles_delegate$lambda$0();
    }

    public static final int $stable = 0;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final native byte[] keysHere(double widthDp, double heightDp, boolean darkMode);

    /**
     * appPackage may be null.
     */
    private static final native byte[] written(byte[] said, byte[] settings, byte[] appPackage);

    private static final native byte[] style(byte[] settings);

    private static final native byte[] typed(byte[] said, byte[] settings, ByteBuffer lexicon);

    private static final native int taps(byte[] typingMemory);

    private static final native byte[] styles();
}
