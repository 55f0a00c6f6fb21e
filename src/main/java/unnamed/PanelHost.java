package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.compose.runtime.Composer;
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
 * PanelState that IikbService sets on each render; topView is the place of the chat photo carousel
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
        String panel = kind == 0 ? panels.panel : null;
        composer.startReplaceGroup(panel == null ? 0 : panel.hashCode());
        if ("clipboard".equals(panel)) {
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
     * text; a tap pastes one and a long press opens its Paste and Copy menu.
     */
    private void transcripts(Composer composer, PanelState panels) {
        String query = StringsKt.trim(panels.query).toString();
        List list = new ArrayList();
        for (Object record : RecordingManager.recordings) {
            if (((MessageRecord) record).text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) list.add(record);
        }
        if (list.isEmpty() && query.isEmpty()) {
            ClipboardComposables.EmptyMessage("What you dictate shows up here.", composer, 6);
        } else if (list.isEmpty()) {
            ClipboardComposables.EmptyMessage("No transcripts for \u201c" + query + "\u201d", composer, 0);
        } else {
            Function2 showMenu = new ContentLambda4(new DispatchFunction(this, (byte) 19), host, context, (byte) 26);
            LazyDslKt.LazyColumn(Paddings.paddingBy(SizeModifiers.FILL_MAX_SIZE, panels.contentPadding()), null, null, false,
                    new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), null, null, false, null,
                    new TripleCaptureLambda(list, host, showMenu, (byte) 29), composer, 24576, 494);
        }
    }
}
