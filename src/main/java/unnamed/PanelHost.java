package unnamed;

import android.content.Context;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The keyboard's Compose panels. panelView shows the open panel (clipboard, transcripts, GIFs) from the
 * PanelState that IikbService sets on each render, the extensions' chats in the "more" view, and the
 * open chat in chat mode, through the first commit's chat parts; topView is the place of the chat photo
 * carousel (ComposeLambda kind 1) while the keys are hidden; bottomView, drawn above everything, shows a popup session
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

    /**
     * Shows a popup session over the panels, or closes it with null. The popup covers the keyboard's frame as it
     * stands (below its top padding), so the keyboard keeps its height and the app above stays in view.
     */
    public final void setContent(SessionOptions options) {
        session.setValue(options);
        ViewGroup.LayoutParams params = bottomView.getLayoutParams();
        View frame = (View) bottomView.getParent();
        int height = options != null && frame != null ? frame.getHeight() - frame.getPaddingTop() : 0;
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
            if (panels.photosShown) {
                // The recent photos in place of the keys; a tap picks one to send or puts it back (MediaSelectionTask).
                Function2 pick = (id, index) -> new MediaSelectionTask(photos, (Long) id).invoke();
                BoxWithConstraintsKt.BoxWithConstraints(Paddings.paddingAll(SizeModifiers.FILL_MAX_SIZE, 8.0F), null,
                        new ComposeLambda(photos.photos.getValue(), host, pick, (byte) 1), composer, 0, 2);
            }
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
        // The first commit's list (ScreenContent kind 10): its empty states, or the rows (TripleCaptureLambda kind 29).
        Function2 showMenu = new ContentLambda4(new DispatchFunction(this, (byte) 19), host, context, (byte) 26);
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), null,
                ComposableWrapper.composableLambda(composer, 1521318384, true, new ScreenContent(list, panels, host, showMenu, (byte) 10)), composer, 3078, 6);
        ClipboardComposables.SearchHeader(panels, ComposableWrapper.composableLambda(composer, 1521318383, true, new SearchIcon(panels.colors, (byte) 0)),
                "Search transcripts", null, null, composer, 0, 24);
        composer.endNode();
    }

    /**
     * The "more" view: a tile for each panel the bar offers and for chats while they are on, then Theme
     * and Stop Animation (ScreenContent kind 1); under them the chats (the chat grid, ComposeLambda kind
     * 0), while they are on; a tap opens one.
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
                ComposableWrapper.composableLambda(composer, 1521318385, true, new ScreenContent(tabs, panels, host, panels.colors, (byte) 1)), composer, 0, 2);
        composer.startReplaceGroup(chats ? 1521318386 : 1521318387);
        if (chats) {
            column(composer, Paddings.paddingAll(SizeModifiers.FILL_MAX_SIZE, 12.0F), 0.0F);
            chatGrid(composer, panels, 96.0F);
            composer.endNode();
        }
        composer.endReplaceGroup();
        composer.endNode();
    }

    /** The chat grid (ComposeLambda kind 0), height dp tall: a card for each chat; a tap opens it (ActionTask kind 2, ActionHandler kind 1). */
    private void chatGrid(Composer composer, PanelState panels, float height) {
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.height(SizeModifiers.FILL_WIDTH, height), null,
                new ComposeLambda(chats, host, panels.colors, (byte) 0), composer, 0, 2);
    }

    /**
     * The open chat: the chat grid to switch chats, then the chat column (MessageContentLambda
     * variant 0): its messages or, with no chat open, a caption; the line the keys type into, the
     * photos to send (PhotoItemContent), Photos (the carousel in place of the keys) and Send
     * (ServiceTask kind 0).
     */
    private void chat(Composer composer, PanelState panels) {
        Chat selected = chats.selected();
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState actionBar = (MutableState) remembered;
        String caption = !(Boolean) chats.ready.getValue() ? "Loading chats\u2026" : chats.chatList().isEmpty() ? "No chats yet." : "Pick a chat.";
        column(composer, Paddings.paddingSymmetric(SizeModifiers.FILL_MAX_SIZE, 12.0F, 8.0F), 8.0F);
        chatGrid(composer, panels, 64.0F);
        BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F), null,
                new MessageContentLambda(panels, photos.loadedItems(), chats, selected != null, host, panels.line, new InputStyle(panels.colors, 14.0F),
                        selected == null, caption, actionBar), composer, 0, 2);
        composer.endNode();
    }

    /** Opens a column node with the given spacing; the caller closes it with endNode. */
    static void column(Composer composer, Modifier modifier, float spacing) {
        node(composer, modifier, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0));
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
