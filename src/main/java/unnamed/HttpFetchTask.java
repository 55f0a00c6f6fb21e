/*
 * Fetches one page of a chat's messages on the calling thread. It builds the URL from the
 * request's link and channel, issues the request and decodes a 2xx body as a ReadMessage with
 * ChatStore.jsonCodec. A non-2xx response, or any failure while connecting, reading or decoding,
 * leaves the result null. Either way, a FetchedMessages carrying the limit, store, request, result
 * and cursor is posted to the store's handler.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public final class HttpFetchTask implements Runnable {
    public final Chat request;
    public final String cursor;
    public final int limit;
    public final ChatStore owner;

    public HttpFetchTask(ChatStore owner, Chat request, String cursor, int limit) {
        this.owner = owner;
        this.request = request;
        this.cursor = cursor;
        this.limit = limit;
    }

    @Override
    public final void run() {
        try {
            Chat request = this.request;
            String buildUrl = ChatStore.buildUrl(request.link, request.channel);
            String str = this.cursor;
            // A non-null cursor is form-encoded into an after query; for example, the cursor "a b"
            // adds "?after=a+b". A null cursor adds nothing.
            String url = buildUrl.concat(str != null ? "?after=".concat(URLEncoder.encode(str, "UTF-8")) : "");
            int limit = this.limit;
            LinkEntry link = request.link;
            Object parsed = null;
            // Any failure while fetching or decoding leaves the result null.
            fetch:
            {
                Object outcome;
                try {
                    HttpURLConnection openConnection = ChatStore.openConnection(link, url);
                    int responseCode = openConnection.getResponseCode();
                    // Only status codes 200 through 299 are read; any other code skips decoding
                    // and leaves parsed null.
                    if (200 > responseCode || responseCode >= 300) {
                        break fetch;
                    }
                    Json jsonCodec = ChatStore.jsonCodec;
                    InputStream inputStream = openConnection.getInputStream();
                    String body;
                    // If reading fails, closeFinally closes the stream with the read error as the
                    // cause and the error is rethrown, then caught below as a failure.
                    try {
                        body = StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream));
                    } catch (Throwable readError) {
                        CloseableKt.closeFinally(inputStream, readError);
                        throw readError;
                    }
                    inputStream.close();
                    SerializersModule json = jsonCodec.getSerializersModule();
                    outcome = jsonCodec.decodeFromString((DeserializationStrategy) ReadMessage.Companion.serializer(), body);
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                // A failure result is dropped here, so only a decoded ReadMessage reaches parsed.
                if (!(outcome instanceof Result.Failure)) {
                    parsed = outcome;
                }
            }
            final ReadMessage readMessage = (ReadMessage) parsed;
            final ChatStore chatStore = this.owner;
            // The result is handed to the handler's thread even when it is null, so the store
            // always hears back once per run.
            chatStore.handler.post(new FetchedMessages(limit, chatStore, request, readMessage, this.cursor));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not, without wrapping it; the return type
     * only lets call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
