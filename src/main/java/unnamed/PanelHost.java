package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import com.fenrerio.iikb.R;
import com.fenrerio.iikb.keyboard.IikbService;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The keyboard's Compose panels. panelView shows the open panel (clipboard, transcripts, GIFs) from the
 * PanelState that IikbService sets on each render, the extensions' chats in the "more" view, and the
 * open chat in chat mode; topView is the place of the chat photo carousel
 * while the keys are hidden; bottomView, drawn above everything, shows a popup session
 * (SessionOptions) set through setContent. All three compose under one lifecycle owner, with the panels' composition
 * locals (colours, the service as InputHost, the popup action and the GIF Suggestions).
 */
public final class PanelHost {
    public final Context context;
    public final InputHost host;
    public final Suggestions suggestions;
    public final ChatStore chats;
    public final PhotoPicker photos;
    public final SavedStateHost lifecycleOwner = new SavedStateHost();
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState session = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final ComposeHost panelView;
    public final ComposeHost topView;
    public final ComposeHost bottomView;
    public Window window;

    public PanelHost(Context context, InputHost host, Suggestions suggestions, ChatStore chats, PhotoPicker photos) {
        this.context = context;
        this.host = host;
        this.suggestions = suggestions;
        this.chats = chats;
        this.photos = photos;
        panelView = view(0);
        topView = view(1);
        bottomView = view(2);
    }

    /** A Compose host under this lifecycle owner, showing part kind of the panels. */
    private ComposeHost view(int kind) {
        ComposeHost view = new ComposeHost(context);
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
        view.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
        view.setContent(new ComposableWrapper(-1820460514 + kind, true, (Function2) (composer, changed) -> {
            root((Composer) composer, kind);
            return Unit.INSTANCE;
        }));
        return view;
    }

    /** Shows a popup session over the panels, or closes it with null. */
    public final void setContent(SessionOptions options) {
        session.setValue(options);
        ViewGroup.LayoutParams params = bottomView.getLayoutParams();
        int height = options != null ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
        if (params != null && params.height != height) {
            params.height = height;
            bottomView.setLayoutParams(params);
        }
    }

    private void root(Composer composer, int kind) {
        PanelState panels = (PanelState) state.getValue();
        if (panels == null) return;
        ProvidedValue[] values = {
            KeyboardTheme.LocalColors.provides(panels.colors),
            KeyboardTheme.LocalHost.provides(host),
            KeyboardTheme.LocalAction.provides(new DispatchFunction(this, (byte) 19)),
            GifPickerUi.defaultSettings.provides(suggestions),
        };
        CompositionLocalKt.CompositionLocalProvider(values, ComposableWrapper.composableLambda(composer, 1466110391, true,
                (Function2) (c, flags) -> {
                    body((Composer) c, kind, panels);
                    return Unit.INSTANCE;
                }), composer, 0);
    }

    private void body(Composer composer, int kind, PanelState panels) {
        if (kind == 2) {
            SessionOptions options = (SessionOptions) session.getValue();
            composer.startReplaceGroup(-412097315);
            if (options != null) {
                Function0 dismiss = () -> {
                    setContent(null);
                    return Unit.INSTANCE;
                };
                new ComposeLambda3(options, dismiss, (byte) 27).invoke(composer, 0);
            }
            composer.endReplaceGroup();
            return;
        }
        if (kind == 1) {
            composer.startReplaceGroup(-412097316);
            if (panels.photosShown) photoCarousel(composer, panels);
            composer.endReplaceGroup();
            return;
        }
        String panel = panels.panel != null ? panels.panel : panels.line != null ? "chat" : panels.chats ? "chats" : null;
        composer.startReplaceGroup(panel == null ? 0 : panel.hashCode());
        if ("chat".equals(panel)) {
            chat(composer, panels);
        } else if (panel == null || "chats".equals(panel)) {
            more(composer, panels, "chats".equals(panel));
        } else if ("clipboard".equals(panel)) {
            ClipboardComposables.ClipboardScreen(panels, composer, 0);
        } else if ("gif".equals(panel)) {
            GifPickerUi.gifPanel(panels, composer, 0);
        } else if ("transcripts".equals(panel)) {
            transcripts(composer, panels);
        }
        composer.endReplaceGroup();
    }

    /**
     * The transcripts panel: RecordingManager.recordings, newest first, those with the query in their
     * text; a tap pastes one and a long press opens its Paste and Copy menu. Under them, the search
     * field that the keys type the query into (ClipboardComposables.SearchHeader, as the clipboard's).
     */
    private void transcripts(Composer composer, PanelState panels) {
        String query = StringsKt.trim(panels.query).toString();
        List list = new ArrayList();
        for (Object record : RecordingManager.recordings) {
            if (((MessageRecord) record).text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) list.add(record);
        }
        column(composer, Paddings.paddingBy(SizeModifiers.FILL_MAX_SIZE, panels.contentPadding()), 6.0F);
        node(composer, SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), BoxLayout.measurePolicy(Layouts.TOP_START, false));
        if (list.isEmpty() && query.isEmpty()) {
            ClipboardComposables.EmptyMessage("What you dictate shows up here.", composer, 6);
        } else if (list.isEmpty()) {
            ClipboardComposables.EmptyMessage("No transcripts for \u201c" + query + "\u201d", composer, 0);
        } else {
            Function2 showMenu = new ContentLambda4(new DispatchFunction(this, (byte) 19), host, context, (byte) 26);
            LazyDslKt.LazyColumn(null, null, null, false, new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), null, null, false, null,
                    new TripleCaptureLambda(list, host, showMenu, (byte) 29), composer, 24576, 495);
        }
        composer.endNode();
        ClipboardComposables.SearchHeader(panels, ComposableWrapper.composableLambda(composer, 1521318383, true, new SearchIcon(panels.colors, (byte) 0)),
                "Search transcripts", null, null, composer, 0, 24);
        composer.endNode();
    }

    /**
     * The "more" view: a tile for each panel the bar offers and for chats while they are on, then Theme
     * and Stop Animation (ScreenContent kind 1); under them the chats, while they are on.
     */
    private void more(Composer composer, PanelState panels, boolean chats) {
        column(composer, SizeModifiers.FILL_MAX_SIZE, 0.0F);
        ArrayList tabs = new ArrayList();
        for (PanelTab tab : PanelTab.values()) {
            boolean offered = tab == PanelTab.CHATS && chats;
            for (Object tool : panels.bar.tools) offered |= ((ToolSlot) tool).id.equals(tab.key);
            if (offered) tabs.add(tab);
        }
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null,
                ComposableWrapper.composableLambda(composer, 1521318384, true, new ScreenContent(tabs, panels, host, panels.colors, (byte) 1)), composer, 0, 2);
        if (chats) chatList(composer, panels);
        composer.endNode();
    }

    /** A tap on the chat at index: the service's own chat pick (ActionHandler kind 1), which keeps each chat's draft. */
    private Function1 pickChat() {
        return new ActionHandler(1, host, InputHost.class, "selectChat", "selectChat(I)V", 0, (byte) 1);
    }

    /** The "more" view's chats, each with its last message; a tap opens it in chat mode (ActionTask kind 2). */
    private void chatList(Composer composer, PanelState panels) {
        List list = chats.chatList();
        column(composer, Paddings.paddingAll(ScrollModifiers.verticalScroll(SizeModifiers.FILL_MAX_SIZE, ScrollModifiers.rememberScrollState(composer), true), 12.0F), 10.0F);
        for (int i = 0; i < list.size(); i++) {
            Chat chat = (Chat) list.get(i);
            int index = i;
            composer.startMovableGroup(-1820460520, chat.id);
            column(composer, ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                new ActionTask(PanelTab.CHATS, host, (byte) 2).invoke();
                pickChat().invoke(index);
                return Unit.INSTANCE;
            }, 6), 2.0F);
            text(composer, chat.title, panels.colors.text, null, false);
            if (chat.preview != null) text(composer, chat.preview, panels.colors.secondaryText, null, true);
            composer.endNode();
            composer.endMovableGroup();
        }
        composer.endNode();
    }

    /**
     * The open chat: its chats as tabs, what went wrong with the extensions, its messages (the extension's,
     * then those still in the outbox), the photos to send, and the line the keys type into, with Photos
     * (the carousel in place of the keys) and Send (ServiceTask kind 0).
     */
    private void chat(Composer composer, PanelState panels) {
        ColorScheme colors = panels.colors;
        Chat selected = chats.selected();
        IikbService service = (IikbService) host;
        column(composer, Paddings.paddingSymmetric(SizeModifiers.FILL_MAX_SIZE, 12.0F, 8.0F), 6.0F);
        row(composer, ScrollModifiers.horizontalScroll(SizeModifiers.FILL_WIDTH, ScrollModifiers.rememberScrollState(composer), true), 14.0F);
        List list = chats.chatList();
        for (int i = 0; i < list.size(); i++) {
            Chat chat = (Chat) list.get(i);
            int index = i;
            composer.startMovableGroup(-1820460521, chat.id);
            String title = panels.unseen.contains(i) ? chat.title + " \u2022" : chat.title;
            text(composer, title, chat.equals(selected) ? colors.accent : colors.secondaryText, ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                pickChat().invoke(index);
                return Unit.INSTANCE;
            }, 6), true);
            composer.endMovableGroup();
        }
        composer.endNode();
        String status = (String) chats.draftState.getValue();
        if (!status.isEmpty()) text(composer, status, colors.secondaryText, null, true);
        column(composer, ScrollModifiers.verticalScroll(new LayoutWeight(1.0F, true), ScrollModifiers.rememberScrollState(composer), true), 4.0F);
        for (Object o : chats.messages()) {
            ChatMessage message = (ChatMessage) o;
            int count = message.photos != null ? message.photos.size() : 0;
            text(composer, message.text + (count == 0 ? "" : count == 1 ? " \u00b7 1 photo" : " \u00b7 " + count + " photos"), message.mine ? colors.accent : colors.text, null, false);
        }
        for (Object o : (List) chats.messages.getValue()) {
            UnsentMessage message = (UnsentMessage) o;
            if (selected != null && message.chat.equals(selected.id)) text(composer, message.text, colors.secondaryText, null, false);
        }
        composer.endNode();
        List attached = photos.loadedItems();
        row(composer, ScrollModifiers.horizontalScroll(SizeModifiers.FILL_WIDTH, ScrollModifiers.rememberScrollState(composer), true), 6.0F);
        for (int i = 0; i < attached.size(); i++) new PhotoItemContent(attached, 56.0F, colors, photos, context).invoke(null, i, composer, 0);
        composer.endNode();
        row(composer, SizeModifiers.FILL_WIDTH, 14.0F);
        String line = panels.line.text;
        // A tap on the line brings the keys (ServiceTask kind 2), as on the clipboard's search field.
        text(composer, line.isEmpty() ? (selected != null ? "Message " + selected.title : "Message") : line, line.isEmpty() ? colors.secondaryText : colors.text,
                ModifierOps.clickable(new LayoutWeight(1.0F, true), true, null, new ServiceTask(host, (byte) 2), 6), false);
        text(composer, panels.photosShown ? "Keys" : "Photos", colors.accent, ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, panels.photosShown ? new ServiceTask(host, (byte) 2) : () -> {
            photos.open();
            service.barShown = true;
            service.keysHidden = true;
            service.render();
            return Unit.INSTANCE;
        }, 6), true);
        text(composer, "Send", colors.accent, ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, new ServiceTask(host, (byte) 0), 6), true);
        composer.endNode();
        composer.endNode();
    }

    /** The recent images in place of the keys; a tap picks one to send or puts it back (MediaSelectionTask). */
    private void photoCarousel(Composer composer, PanelState panels) {
        List picked = new ArrayList();
        for (Object entry : photos.selectedEntries()) picked.add(((Pair) entry).getFirst());
        row(composer, Paddings.paddingAll(ScrollModifiers.horizontalScroll(SizeModifiers.FILL_MAX_SIZE, ScrollModifiers.rememberScrollState(composer), true), 8.0F), 6.0F);
        for (Object o : (List) photos.photos.getValue()) {
            long id = (Long) o;
            composer.startMovableGroup(-1820460522, id);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.data = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            Modifier tile = ModifierOps.clickable(SizeModifiers.size(EmptyModifier.INSTANCE, 96.0F), true, null, new MediaSelectionTask(photos, id), 6);
            Modifier framed = picked.contains(id) ? ModifierOps.background(Paddings.paddingAll(ModifierOps.background(tile, panels.colors.accent, EdgeOutline.RectangleShape), 4.0F),
                    panels.colors.surface, EdgeOutline.RectangleShape) : tile;
            AsyncImageKt.AsyncImage(request.build(), "Photo", GifPickerUi.buildClient(composer), framed, ContentScaleHolder.INSTANCE, composer, 12582960);
            composer.endMovableGroup();
        }
        composer.endNode();
    }

    private static void text(Composer composer, String text, long color, Modifier modifier, boolean oneLine) {
        TextComposables.Text(text, modifier, color, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, oneLine ? 1 : 0, 0, null, false, composer, 0, 0,
                oneLine ? 260080 : 262128);
    }

    /** Opens a column node with the given spacing; the caller closes it with endNode. */
    static void column(Composer composer, Modifier modifier, float spacing) {
        node(composer, modifier, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0));
    }

    private static void row(Composer composer, Modifier modifier, float spacing) {
        node(composer, modifier, RowLayout.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0));
    }

    /** Opens a layout node; the caller closes it with endNode. */
    private static void node(Composer composer, Modifier modifier, MeasurePolicy policy) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        Updater.checkNode(composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
    }
}
