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

/**
 * Singleton bridge to the native library. Strings cross the boundary as byte arrays, and assets
 * are passed as mapped buffers.
 */
public final class Core {

    private Core() {

    }

    public static final Core INSTANCE = new Core();

    /**
     * Keyed by asset name and never cleared, so each asset is mapped once for the life of the
     * process.
     */
    private static final Map<String, ByteBuffer> mapped;

    private static final Lazy styles$delegate;

    private static final native long preview(PreviewField previewField, ByteBuffer byteBuffer, ByteBuffer byteBuffer2);

    private static final List styles_delegate$lambda$0() {
        String text = StringsKt.decodeToString(styles());

        return (List) Json.Default.decodeFromString(new ArrayListSerializer(StyleSerializer.INSTANCE), text);
    }

    public final long preview(Context context) {
        context.getClass();

        // A fresh PreviewField gives the native side an empty field to act on.
        return preview(new PreviewField(), mapped(context, "en.lexicon"), mapped(context, "en.network"));
    }

    public final KeyboardLayout keysHere(Context context) {
        context.getClass();

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float f = dm.density;
        // Pixels are converted to density-independent units. For example, 1080 px at density 2.75
        // is about 392.7.
        double d = (double) dm.widthPixels / f;
        double d2 = (double) dm.heightPixels / f;
        boolean zIsDarkMode = FileUtil.isDarkMode(context);
        byte[] bArr = keysHere(d, d2, zIsDarkMode);

        return (KeyboardLayout) Json.Default.decodeFromString((KSerializer) KeyboardLayout.Companion.serializer(), StringsKt.decodeToString(bArr));
    }

    public final String written(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();

        byte[] bytesStr;

        // The third argument is optional, and null reaches the native call as null.
        bytesStr = str3 != null ? StringsKt.encodeToByteArray(str3) : null;

        return StringsKt.decodeToString(written(StringsKt.encodeToByteArray(str),
                StringsKt.encodeToByteArray(str2), bytesStr));
    }

    public final String style(String str) {
        str.getClass();

        return StringsKt.decodeToString(style(StringsKt.encodeToByteArray(str)));
    }

    public final String typed(Context context, String str, String str2) {
        context.getClass();
        str.getClass();
        str2.getClass();

        return StringsKt.decodeToString(typed(StringsKt.encodeToByteArray(str), StringsKt.encodeToByteArray(str2), mapped(context, "en.lexicon")));
    }

    public final int taps(Context context) {
        context.getClass();

        File file = new File(context.getFilesDir(), "typing-memory.json");

        // Without typing-memory.json the count is 0, and the native side is not called.
        if (!file.exists()) {

            file = null;
        }

        if (file != null) {

            return taps(FilesKt.readBytes(file));
        }

        return 0;
    }

    /**
     * Decoded on first access and cached, so later calls return the same list.
     */
    public final List<Style> getStyles() {
        Lazy lazy = styles$delegate;

        return (List) lazy.getValue();
    }

    // Maps an asset into memory once and reuses the buffer afterwards.
    private final ByteBuffer mapped(Context context, String str) {
        try {
            Map map = Core.mapped;

            Object byteBufferMap = map.get(str);

            if (byteBufferMap == null) {

                AssetFileDescriptor afd = context.getAssets().openFd(str);

                try {
                    FileChannel fileChannel = new FileInputStream(afd.getFileDescriptor()).getChannel();

                    try {
                        byteBufferMap = fileChannel.map(FileChannel.MapMode.READ_ONLY, afd.getStartOffset(), afd.getLength());
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileChannel, th);
                        throw th;
                    }

                    // Closing the channel after mapping leaves the buffer valid.
                    CloseableKt.closeFinally(fileChannel, null);
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(afd, th2);
                    throw th2;
                }

                CloseableKt.closeFinally(afd, null);

                byteBufferMap.getClass();

                map.put(str, byteBufferMap);

                return (ByteBuffer) byteBufferMap;
            }

            return (ByteBuffer) byteBufferMap;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static {
        // Forces Native to initialise before any native method of this class runs.
        Native n = Native.INSTANCE;
        mapped = new LinkedHashMap<>();
        SettingsBuilder builder = new SettingsBuilder((byte) 3);
        styles$delegate = LazyKt.lazy(builder);
    }

    /**
     * Decodes again on every call and bypasses the cached styles.
     */
    public static List loadStyles() {
        return styles_delegate$lambda$0();
    }

    public static final int $stable = 0;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final native byte[] keysHere(double d, double d2, boolean z);

    private static final native byte[] written(byte[] bArr, byte[] bArr2, byte[] bArr3);

    private static final native byte[] style(byte[] bArr);

    private static final native byte[] typed(byte[] bArr, byte[] bArr2, ByteBuffer byteBuffer);

    private static final native int taps(byte[] bArr);

    private static final native byte[] styles();
}
