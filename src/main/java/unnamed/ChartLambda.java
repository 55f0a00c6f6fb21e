package unnamed;

import androidx.compose.runtime.Composer;

import com.fenrerio.iikb.keyboard.IikbService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The chat grid's items (ComposeLambda kind 0): a card cellWidth by maxHeight for each chat of the
 * store, the open one in the accent, with its title (and a dot while it has news not yet seen, the
 * panels' unseen chats) over its avatar and last message (ComposableContentLambda). A tap opens
 * the chat: chat mode (ActionTask kind 2), then the chat itself (ActionHandler kind 1, which keeps
 * each chat's draft).
 */
public final class ChartLambda implements Function1 {
    public final ChatStore store;
    public final float cellWidth;
    public final float maxHeight;
    public final InputHost host;
    public final ColorScheme colors;

    public ChartLambda(ChatStore store, float cellWidth, float maxHeight, InputHost host, ColorScheme colors) {
        this.store = store;
        this.cellWidth = cellWidth;
        this.maxHeight = maxHeight;
        this.host = host;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        List chats = store.chatList();
        Chat open = store.selected();
        PanelState panels = (PanelState) ((IikbService) host).panelHost.state.getValue();
        scope.addItems(chats.size(), null, null, (Function4) (itemScope, indexArg, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            int index = (Integer) indexArg;
            Chat chat = (Chat) chats.get(index);
            boolean selected = chat.equals(open);
            Modifier card = ModifierOps.clickable(ModifierOps.background(ModifierOps.clip(SizeModifiers.rectSize(EmptyModifier.INSTANCE, cellWidth,
                    maxHeight), RoundedShapes.rounded(12.0F)), selected ? Color.copy(0.22F, colors.accent) : ChatUiKt.fill(colors), EdgeOutline.RectangleShape),
                    true, null, () -> {
                        new ActionTask(PanelTab.CHATS, host, (byte) 2).invoke();
                        new ActionHandler(1, host, InputHost.class, "selectChat", "selectChat(I)V", 0, (byte) 1).invoke(index);
                        return Unit.INSTANCE;
                    }, 6);
            LayoutKt.Layout((Function2) (c, flags) -> {
                Composer column = (Composer) c;
                String title = panels != null && panels.unseen.contains(index) ? chat.title + " \u2022" : chat.title;
                TextComposables.Text(title, Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 10.0F, 8.0F, 10.0F, 0.0F, 0), colors.text,
                        TextSizes.SUBTITLE, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 1, null, false, column, 0, 0,
                        0x3FFFE & ~((1 << 1) | (1 << 2) | (1 << 3) | (1 << 5) | (1 << 11) | (1 << 13)));
                new ComposableContentLambda(maxHeight - 26.0F, chat, colors).invoke(column, 0);
                return Unit.INSTANCE;
            }, card, ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0), composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
