/*
 * Runs one deferred action chosen by a kind byte, with its inputs in three untyped fields that the
 * branch casts to the types it needs. Kind 0 has the view start an action mode through a wrapped
 * callback and stores the result on the handler. It closes the given handle when no mode was
 * started. Any other kind throws IllegalStateException when run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import com.fenrerio.iikb.keyboard.Native;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlinx.serialization.KSerializer;
import android.view.ActionMode;

/**
 * DispatchTask's kind 0, the text toolbar's action-mode start from Compose foundation
 * (TextActionModeHandler), kept apart from the app's kinds. A library copy; not in the build.
 */
public final class LibraryDispatchTask implements Runnable {

    /**
     * Picks the branch in run; only 0 has one, so any other value makes run throw.
     */
    public final byte kind;

    /**
     * For kind 0, the TextActionModeHandler whose view starts the mode and whose actionMode field
     * receives the result.
     */
    public final Object primary;

    /**
     * For kind 0, the ActionMode.Callback that is wrapped in an ActionModeWrapper before it
     * reaches the view.
     */
    public final Object secondary;

    /**
     * For kind 0, the ClosableHandle that is closed when the view starts no action mode.
     */
    public final Object tertiary;

    /**
     * Arguments are stored without checks, so a wrong type for the kind shows up only as a
     * ClassCastException inside run.
     */
    public LibraryDispatchTask(final Object primary, final Object secondary, final Object tertiary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final TextActionModeHandler textActionMode = (TextActionModeHandler) primary;
                final ActionMode.Callback actionCallback = (ActionMode.Callback) secondary;
                final ClosableHandle closeWhenFinished = (ClosableHandle) tertiary;
                // Type 1 is ActionMode.TYPE_FLOATING; the returned mode, or null, replaces
                // whatever mode was stored before.
                textActionMode.actionMode = textActionMode.view.startActionMode(new ActionModeWrapper(actionCallback), 1);
                // When no action mode is started, the handle is closed at once.
                if (textActionMode.actionMode == null) {
                    closeWhenFinished.close();
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
