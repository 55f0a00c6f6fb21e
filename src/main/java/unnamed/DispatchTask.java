/*
 * Runs one of several jobs chosen by the kind byte: decoding a picked photo into a downscaled JPEG
 * file, finishing a dictation result, starting emoji font loading on a worker executor, reporting
 * a GIF share, fetching a page of GIFs, and handing that page to native code. Cases 1 and 5 do
 * their I/O on whatever thread calls run and post the outcome to a main handler. Case 5's posted
 * task carries the parsed page, the Suggestions object and the request token. Kinds outside 1 to 6
 * match no case, so run does nothing for them.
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
 * One Runnable for several unrelated jobs. The kind value picks the branch and fixes how primary,
 * secondary and tertiary are cast, so a kind that does not match its arguments fails with
 * ClassCastException. Kind 5 posts its result back through a main handler as a new task of kind 6.
 * The model download's kinds (7 to 9) are ModelDownloadTask.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the switch case in run; only values 1 to 6 do anything.
     */
    public final byte kind;

    /**
     * Kind 1 PhotoPicker, 2 DictationManager, 3 EmojiCompatInitializer, 4 and 5 Suggestions, 6 a
     * Pair of (GIF list, hasNext) or null.
     */
    public final Object primary;

    /**
     * Kind 1 source Uri, 2 voice result (a Pair of text and language, or a Result.Failure), 3
     * MetadataRepoLoaderCallback, 4 GifItem, 5 GifRequest, 6 Suggestions.
     */
    public final Object secondary;

    /**
     * Kind 1 Function1 callback, 2 DictationSession, 3 ThreadPoolExecutor, 4 query String, 5 and 6
     * a byte[] token that is passed on unchanged to native code.
     */
    public final Object tertiary;

    public DispatchTask(final Object primary, final Object secondary, final Object tertiary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                final PhotoPicker photoPicker = (PhotoPicker) primary;
                final Uri sourceUri = (Uri) secondary;
                final Function1 callback = (Function1) tertiary;
                Object result;
                try {
                    final Context ctx = photoPicker.context;
                    // The image is read through the context's content resolver, so any Uri that
                    // resolver can open is accepted.
                    ImageDecoder.Source source = ImageDecoder.createSource(ctx.getContentResolver(), sourceUri);
                    Bitmap bmp = ImageDecoder.decodeBitmap(source, new DecoderListener());
                    // Длинная сторона уменьшается до 2048 пикселей
                    final float scale = Math.min(1f, 2048f / (float) Math.max(bmp.getWidth(), bmp.getHeight()));
                    // Example: a 4000x3000 image gives scale 2048/4000 = 0.512 and becomes
                    // 2048x1536. An image whose long side is 2048 or less keeps scale 1 and is not
                    // copied.
                    if (scale < 1f) {
                        final Bitmap resized = Bitmap.createScaledBitmap(
                            bmp,
                            MathKt.roundToInt(bmp.getWidth() * scale),
                            MathKt.roundToInt(bmp.getHeight() * scale),
                            true
                        );
                        // The full-size bitmap is no longer used after scaling, so it is recycled
                        // here and bmp points at the copy.
                        bmp.recycle();
                        bmp = resized;
                    }
                    // The Item keeps the final pixel size and a random file name ending in .jpg;
                    // where that name is stored on disk is decided by photo.getFile.
                    result = new Item(
                        bmp.getWidth(),
                        bmp.getHeight(),
                        UUID.randomUUID() + ".jpg"
                    );
                    final Item photo = (Item) result;
                    final File dir = ctx.getNoBackupFilesDir();
                    // The chat-photos folder under the no-backup files directory is created if it
                    // is missing; the result is ignored, so an existing folder is not an error.
                    new File(dir, "chat-photos").mkdirs();
                    final File photoFile = photo.getFile(ctx);
                    final OutputStream outputStream = new FileOutputStream(photoFile);
                    // If compress throws, the stream is closed with that exception attached and
                    // the exception is rethrown to the outer catch.
                    try {
                        // JPEG at quality 85.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                    } catch (final Throwable t) {
                        CloseableKt.closeFinally(outputStream, t);
                        throw t;
                    }
                    outputStream.close();
                    bmp.recycle();
                } catch (final Throwable t) {
                    // Any failure while decoding, scaling or writing becomes a Result failure
                    // marker instead of leaving the method.
                    result = ResultKt.createFailure(t);
                }
                // A failure is turned into null, so the callback sees either a written photo or
                // null and never an exception.
                result = result instanceof Result.Failure ? null : result;
                // The callback is run on the main thread through a TaggedTask of kind 1.
                photoPicker.mainHandler.post(new TaggedTask(callback, (Item) result, (byte) 1));
                return;
            }
            case 2: {
                final DictationManager manager = (DictationManager) primary;
                final Serializable voiceResult = (Serializable) secondary;
                final DictationSession utterance = (DictationSession) tertiary;
                // Once the manager is stopping, a late result is dropped and no manager state is
                // touched.
                if (!manager.stopping) {
                    manager.busy = false;
                    // The finished utterance is taken to be the queue head, so removeFirst drops
                    // it before anything else reads the queue.
                    manager.queue.removeFirst();
                    // A failed recognition skips saving, but the queue is still advanced and
                    // listeners are still notified.
                    if (!(voiceResult instanceof Result.Failure)) {
                        final String text = (String) ((Pair) voiceResult).getFirst();
                        // Seconds
                        final double duration = (double) utterance.audio.samples.length / 16000.0;
                        final String lang = (String) ((Pair) voiceResult).getSecond();
                        manager.saveTranscript(utterance, text, duration, lang);
                    }
                    // A ProcessNextTask of kind 0 is queued on the executor only when nothing is
                    // left to transcribe and no start is pending.
                    if (manager.queue.isEmpty() && manager.pendingStart == null) {
                        manager.executor.execute(new ProcessNextTask(manager.store, (byte) 0));
                    }
                    // Listeners are notified before processNext looks at the next queued
                    // utterance.
                    manager.onStateChanged.invoke();
                    manager.processNext();
                }
                return;
            }
            case 3: {
                final EmojiCompatInitializer emojiCompatInitializer = (EmojiCompatInitializer) primary;
                final MetadataRepoLoaderCallback uiCallback = (MetadataRepoLoaderCallback) secondary;
                final ThreadPoolExecutor worker = (ThreadPoolExecutor) tertiary;
                try {
                    final Context ctx = emojiCompatInitializer.context;
                    // No font provider on the device leads to the thrown RuntimeException, which
                    // the catch below reports as a load failure.
                    final FontProviderResult params = FontProviderResult.findFontProvider(ctx);
                    if (params == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontProviderHolder provider = (FontProviderHolder) params.loader;
                    // The worker is set while holding provider.lock, so code that reads the
                    // executor under the same lock sees it.
                    synchronized (provider.lock) {
                        provider.executor = worker;
                    }
                    // Loading is started with a callback that wraps both the UI callback and the
                    // worker.
                    params.loader.load(new ExecutorShutdownCallback(uiCallback, worker));
                } catch (final Throwable t) {
                    // On any failure before or during the load call, the UI callback is told and
                    // the worker is shut down here.
                    uiCallback.onFailure(t);
                    worker.shutdown();
                }
                return;
            }
            case 4: {
                final Suggestions report = (Suggestions) primary;
                final GifItem gif = (GifItem) secondary;
                final String query = (String) tertiary;
                final KlipyConfig klipy = report.klipy;
                try {
                    // POST to gifs/share/ followed by the GIF slug, with no extra query
                    // parameters; the JSON body carries the customer id and the search query.
                    final HttpURLConnection connection = klipy.openConnection(
                        "gifs/share/" + gif.slug,
                        MapsKt.emptyMap()
                    );
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    final OutputStream outputStream = connection.getOutputStream();
                    try {
                        // LinkedHashMap keeps the body keys in insertion order: customer_id first,
                        // then q.
                        final Map<String, JsonElement> fields = new LinkedHashMap<>();
                        fields.put("customer_id", JsonElementKt.JsonPrimitive(klipy.customerId));
                        fields.put("q", JsonElementKt.JsonPrimitive(query));
                        outputStream.write(StringsKt.encodeToByteArray(new JsonObject(fields).toString()));
                    } catch (final Throwable t) {
                        CloseableKt.closeFinally(outputStream, t);
                        throw t;
                    }
                    outputStream.close();
                    // Asking for the response code makes the request complete; the code itself is
                    // not checked.
                    connection.getResponseCode();
                } catch (final Throwable t) {
                    // Ошибки отправки игнорируются
                }
                return;
            }
            case 5: {
                final Suggestions klipyConfig = (Suggestions) primary;
                final GifRequest request = (GifRequest) secondary;
                final byte[] token = (byte[]) tertiary;
                final KlipyConfig klipy = klipyConfig.klipy;
                // The page number is only sent for search and trending; recents are fetched in one
                // request.
                final int page = request.page;
                // Выбор endpoint'а
                final String tab = request.tab;
                Pair endpoint;
                // Recents fetch gifs/items with the slugs joined by commas and no limit, so slugs
                // [a, b] become "a,b".
                if (Intrinsics.areEqual(tab, "recents")) {
                    final Map filter = Collections.singletonMap(
                        "slugs",
                        CollectionsKt.joinToString(request.slugs, ",", "", "", -1, "...", null)
                    );
                    endpoint = new Pair("gifs/items", filter);
                } else if (StringsKt.startsWith(tab, "search:", false)) {
                    endpoint = new Pair(
                        "gifs/search",
                        MapsKt.mapOf(new Pair[] {
                            new Pair("q", StringsKt.removePrefix(tab, "search:")),
                            new Pair("per_page", "30"),
                            new Pair("page", String.valueOf(page))
                        })
                    );
                } else {
                    // Any other tab value falls back to trending, with 30 per page and the
                    // request's page.
                    endpoint = new Pair(
                        "gifs/trending",
                        MapsKt.mapOf(new Pair[] {
                            new Pair("per_page", "30"),
                            new Pair("page", String.valueOf(page))
                        })
                    );
                }
                final String path = (String) endpoint.getFirst();
                final Map<String, String> params = (Map<String, String>) endpoint.getSecond();
                String body;
                try {
                    // Every request also carries customer_id and format_filter=gif,webp; with
                    // MapsKt.plus the second map wins if a key appears in both.
                    final HttpURLConnection connection = klipy.openConnection(
                        path,
                        MapsKt.plus(
                            params,
                            MapsKt.mapOf(new Pair[] {
                                new Pair("customer_id", klipy.customerId),
                                new Pair("format_filter", "gif,webp")
                            })
                        )
                    );
                    // The whole body is read before the status is checked.
                    final InputStream inputStream = connection.getInputStream();
                    try {
                        body = StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream));
                    } catch (final Throwable t) {
                        CloseableKt.closeFinally(inputStream, t);
                        throw t;
                    }
                    inputStream.close();
                    // Any non-200 status or any exception while connecting or reading leaves
                    // body null, and therefore pair null.
                    body = connection.getResponseCode() == 200 ? body : null;
                } catch (final Throwable t) {
                    body = null;
                }
                Pair pair = null;
                if (body != null) {
                    JsonObject root;
                    try {
                        // The body must parse as a JSON object; malformed JSON or a non-object
                        // root leaves root null and so pair null.
                        root = JsonElementKt.getJsonObject((JsonElement) KlipyConfig.JSON.decodeFromString(JsonElement.Companion.serializer(), body));
                    } catch (final Throwable t) {
                        root = null;
                    }
                    if (root != null) {
                        // A missing "result" key gives pair null.
                        final JsonElement result = (JsonElement) root.get("result");
                        if (result != null) {
                            final JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(result);
                            // "result" must be exactly true or false; anything else throws
                            // IllegalStateException out of run, and then no kind 6 task is posted.
                            final Boolean success = StringOpsKt.toBooleanStrictOrNull(primitive.getContent());
                            if (success == null) {
                                throw new IllegalStateException(primitive + " does not represent a Boolean");
                            }
                            // A result of false gives pair null.
                            if (!Intrinsics.areEqual(success, Boolean.TRUE)) {
                                pair = null;
                            } else {
                                // The items sit at root.data.data, and has_next sits in root.data.
                                final JsonElement data = (JsonElement) root.get("data");
                                if (data == null) {
                                    pair = null;
                                } else {
                                    final JsonObject dataObject = JsonElementKt.getJsonObject(data);
                                    final JsonElement list = (JsonElement) dataObject.get("data");
                                    final JsonArray itemArray;
                                    // A "data" list that is not an array makes getJsonArray throw,
                                    // which also leaves run without posting.
                                    if (list != null) {
                                        if (list instanceof JsonArray) {
                                            itemArray = (JsonArray) list;
                                        } else {
                                            JsonElementKt.getJsonArray(list);
                                            throw null;
                                        }
                                    } else {
                                        itemArray = null;
                                    }
                                    // A missing item list is treated as empty, giving an empty
                                    // page rather than null.
                                    final Iterable elements = itemArray != null ? itemArray : EmptyList.INSTANCE;
                                    final List gifs = new ArrayList();
                                    for (final JsonElement e : (Iterable<JsonElement>) elements) {
                                        Object parsed;
                                        try {
                                            // Each item is parsed on its own, so one bad entry is
                                            // skipped and the rest are kept.
                                            parsed = KlipyConfig.parseGif(JsonElementKt.getJsonObject(e));
                                        } catch (final Throwable t) {
                                            parsed = ResultKt.createFailure(t);
                                        }
                                        var gif = parsed instanceof Result.Failure ? null : parsed;
                                        if (gif != null) gifs.add(gif);
                                    }
                                    List orderedGifs = null;
                                    boolean hasNext;
                                    // Отсортировать гифки в соответствии со списком slugs
                                    if (!Intrinsics.areEqual(tab, "recents")) {
                                        final JsonElement hasNextJson = (JsonElement) dataObject.get("has_next");
                                        hasNext = hasNextJson != null ? Intrinsics.areEqual(
                                            StringOpsKt.toBooleanStrictOrNull(JsonElementKt.getJsonPrimitive(hasNextJson).getContent()),
                                            Boolean.TRUE
                                        ) : false;
                                        orderedGifs = gifs;
                                    } else {
                                        // Recents are returned in the order of request.slugs,
                                        // taking the first GIF whose slug matches. Example: slugs
                                        // [b, a, c] with a response holding a and b give [b, a]; c
                                        // is dropped because no GIF matched it.
                                        final Iterable slugs = request.slugs;
                                        final List order = new ArrayList();
                                        for (final String slug : (Iterable<String>) slugs) {
                                            final Iterator gifIterator = gifs.iterator();
                                            Object match;
                                            do {
                                                if (!gifIterator.hasNext()) {
                                                    match = null;
                                                    break;
                                                }
                                                match = gifIterator.next();
                                            } while (!((GifItem) match).slug.equals(slug));
                                            if (match == null) continue;
                                            order.add(match);
                                        }
                                        // Recents come from a single request, so there is never a
                                        // next page.
                                        hasNext = false;
                                        orderedGifs = order;
                                    }
                                    final Pair gifPage = new Pair(
                                        orderedGifs,
                                        hasNext
                                    );
                                    pair = gifPage;
                                }
                            }
                        }
                    }
                }
                // Posted in every case that reaches here, with pair null on any failure, so the
                // main thread always finishes the request.
                klipyConfig.mainHandler.post(new DispatchTask(pair, klipyConfig, token, (byte) 6));
                return;
            }
            case 6: {
                final Pair searchResults = (Pair) primary;
                final Suggestions store = (Suggestions) secondary;
                final byte[] requestTag = (byte[]) tertiary;
                byte[] searchBytes = null;
                final List<GifItem> gifs;
                // A null pair or a null list sends null bytes to native code instead of a JSON
                // array.
                if (searchResults == null || (gifs = (List<GifItem>) searchResults.getFirst()) == null) {
                    searchBytes = null;
                } else {
                    final Json codec = KlipyConfig.JSON;
                    final SerializersModule json = codec.getSerializersModule();
                    final KSerializer gifSerializer = GifItem.Companion.serializer();
                    // The list is encoded back to JSON with the shared KlipyConfig codec and sent
                    // as UTF-8 bytes.
                    final String jsonText = codec.encodeToString(new ArrayListSerializer(gifSerializer), gifs);
                    searchBytes = StringsKt.encodeToByteArray(jsonText);
                }
                // more is false whenever there is no page.
                final boolean more = searchResults != null && ((Boolean) searchResults.getSecond()).booleanValue();
                // Native code gets the store's handle, the original token, the GIF JSON or null
                // and the more flag, and returns bytes to apply.
                final byte[] outputBuf = Native.gifsReceived(
                    store.nativeHandle,
                    requestTag,
                    searchBytes,
                    more
                );
                // The request is marked finished before the native output is applied.
                store.finishRequest();
                store.applyResult(outputBuf);
                return;
            }
        }
    }
}
