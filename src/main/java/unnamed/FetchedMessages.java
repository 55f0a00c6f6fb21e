package unnamed;

/** A page of a chat's messages (or null when the fetch failed), handed to its store on the main thread. */
public final class FetchedMessages implements Runnable {
    public final int limit;
    public final ChatStore store;
    public final Chat chat;
    public final ReadMessage page;
    public final String cursor;

    public FetchedMessages(int limit, ChatStore store, Chat chat, ReadMessage page, String cursor) {
        this.limit = limit;
        this.store = store;
        this.chat = chat;
        this.page = page;
        this.cursor = cursor;
    }

    @Override
    public final void run() {
        store.fetched(chat, page, cursor, limit);
    }
}
