/*
 * Renders one item of an indexed list in one of three forms chosen by the variant byte. Variants 0
 * and 1 draw a fixed-width PressableTile for a ClipRow. Variant 2 lays out a MessageItem as a chat
 * row whose spacing and bubble flags depend on its neighbours. The first constructor fills the
 * fields for the tile variants, with the variant given by the caller, and the second always builds
 * variant 2, so extra and callback hold different types per variant and invoke casts them by
 * variant. Every branch derives Compose dirty flags from the scope and index, then either emits
 * its content inside a replace group or skips to the group end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.Function;

/**
 * Called with the lazy item scope, the item index, the Composer and the changed flags, in that
 * order, and returns Unit for variants 0 to 2.
 */
public final class ChartItemContent implements Function4 {

    /**
     * Selects the branch in invoke: 0 and 1 draw ClipRow tiles, 2 draws message rows, and any
     * other value makes invoke throw IllegalStateException.
     */
    public final byte variant;
    public final List items;
    /**
     * Width given to the tile width modifier in variants 0 and 1, and passed as the content width
     * to every bubble composable in variant 2.
     */
    public final float barWidth;
    /**
     * An InputHost for variants 0 and 1; the full message list used for neighbour lookups and the
     * last-index test in variant 2.
     */
    public final Object extra;
    /**
     * A Function2 bar click handler for variants 0 and 1, and a Function1 handler passed only to
     * the attachment branch of variant 2.
     */
    public final Function callback;

    public ChartItemContent(List categories, float barWidthFraction,
                            InputHost inputHost, Function2 onBarPressed, byte variant) {
        this.variant = variant;
        items = categories;
        this.barWidth = barWidthFraction;
        extra = inputHost;
        callback = onBarPressed;
    }

    /**
     * items supplies the message drawn at the index, while messages supplies its neighbours and
     * the size that decides the bottom spacing.
     */
    public ChartItemContent(List items, List messages, float contentWidth, Function1 onAttachmentClick) {
        variant = 2;
        this.items = items;
        extra = messages;
        barWidth = contentWidth;
        callback = onAttachmentClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte mode = variant;
        switch (mode) {
            case 0: {
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                Function2 onBarClick = (Function2) callback;
                InputHost handler = (InputHost) extra;

                int dirty;
                // Bits 6 carry the caller's knowledge of the scope argument; when both are clear
                // the composer is asked, setting 4 if it changed and 2 if it is the same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scopeArg) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }

                // The index gets the same treatment in bits 48: 32 marks it changed, 16 unchanged.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                // 147 masks bits 1, 2, 16 and 128, so skipping is possible only when that result
                // is 146: scope and index both unchanged, bit 128 set and bit 1 clear; for example
                // dirty 146 may skip, while 148 (scope changed) runs the body.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // index must be a valid position in items, otherwise get throws before any
                    // group is opened.
                    ClipRow cat = (ClipRow) ((ArrayList) items).get(index);
                    composer.startReplaceGroup(2009276998);

                    Modifier mod = SizeModifiers.width(EmptyModifier.INSTANCE, barWidth)
                            .then(SizeModifiers.WRAP_HEIGHT_CENTER);

                    // The checks are joined with | rather than ||, so both always run; the
                    // PasteAction is rebuilt only when the host or the row instance changes, or
                    // when nothing has been remembered in this slot yet.
                    boolean providerChanged = composer.changedInstance(handler) | composer.changedInstance(cat);
                    Object provider = composer.rememberedValue();
                    if (providerChanged || provider == Composer.Companion.getEmpty()) {
                        provider = new PasteAction(handler, cat, (byte) 1);
                        composer.updateRememberedValue(provider);
                    }
                    Function0 valueProvider = (Function0) provider;

                    // The click lambda sits in the next remembered slot and is rebuilt when the
                    // handler or the row instance changes.
                    boolean clickChanged = composer.changed(onBarClick) | composer.changedInstance(cat);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ItemClickLambda(onBarClick, cat, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }

                    // The ClipRow's own content is supplied as a composable lambda wrapping
                    // ContentLambda2, and the tile receives the remembered provider and click
                    // lambda.
                    PressableTile.PressableTile(
                            mod, 16.0F, valueProvider, (Function1) onClick, 0L, 0L,
                            ComposableWrapper.composableLambda(composer, -1374190063, true, new ContentLambda2(cat, (byte) 0)),
                            composer, 1572864, 48
                    );

                    composer.endReplaceGroup();
                } else {
                    // Leaves the output of the previous composition in place when the dirty test
                    // allows skipping.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Identical to case 0 except for the group keys, the byte given to PasteAction and
            // ItemClickLambda (3 instead of 1), the ContentLambda2 byte (1 instead of 0), and
            // reading items as a plain List.
            case 1: {
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                Function2 onBarClick = (Function2) callback;
                InputHost handler = (InputHost) extra;

                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scopeArg) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ClipRow cat = (ClipRow) items.get(index);
                    composer.startReplaceGroup(1395122033);

                    Modifier mod = SizeModifiers.width(EmptyModifier.INSTANCE, barWidth)
                            .then(SizeModifiers.WRAP_HEIGHT_CENTER);

                    boolean providerChanged = composer.changedInstance(handler) | composer.changedInstance(cat);
                    Object provider = composer.rememberedValue();
                    if (providerChanged || provider == Composer.Companion.getEmpty()) {
                        provider = new PasteAction(handler, cat, (byte) 3);
                        composer.updateRememberedValue(provider);
                    }
                    Function0 valueProvider = (Function0) provider;

                    boolean clickChanged = composer.changed(onBarClick) | composer.changedInstance(cat);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ItemClickLambda(onBarClick, cat, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }

                    PressableTile.PressableTile(
                            mod, 16.0F, valueProvider, (Function1) onClick, 0L, 0L,
                            ComposableWrapper.composableLambda(composer, -213330949, true, new ContentLambda2(cat, (byte) 1)),
                            composer, 1572864, 48
                    );

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // Neighbours and the last-index test use this list, not items, so the two lists
                // are expected to line up by index.
                List groupItems = (List) extra;

                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scopeArg) ? 4 : 2);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }

                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    MessageItem msg = (MessageItem) ((List) items).get(index);
                    composer.startReplaceGroup(-1709680172);

                    // getOrNull yields null past either end, so the first message never counts as
                    // matching a previous one and the last never matches a next one.
                    MessageItem nextMsg = (MessageItem) CollectionsKt.getOrNull(groupItems, index + 1);
                    boolean sameAsNext = nextMsg != null && nextMsg.isMine() == msg.isMine();

                    MessageItem prevMsg = (MessageItem) CollectionsKt.getOrNull(groupItems, index - 1);
                    boolean samePrev = prevMsg != null && prevMsg.isMine() == msg.isMine();

                    // The last index gets 0, a next message from the same side gets 2, any other
                    // gets 10; with 5 messages, index 4 gives 0, and index 2 followed by a message
                    // with the same isMine gives 2, otherwise 10.
                    float bottomPadding = index == (groupItems.size() - 1) ? 0.0F : (sameAsNext ? 2.0F : 10.0F);

                    // The row fills the width and gets 6 on two sides, with the neighbour-based
                    // spacing as the second of the four values.
                    Modifier mod = Paddings.paddingEachDefault(
                            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                            6.0F, bottomPadding, 6.0F, 0.0F, 8
                    );

                    // Own messages sit at the end and others at the start.
                    MeasurePolicy labelStyle = BoxLayout.measurePolicy(
                            msg.isMine() ? Layouts.TOP_END : Layouts.TOP_START, false
                    );

                    // For the outer box node, the key hash, composition locals and materialized
                    // modifier are read before startReusableNode and written into the node once it
                    // exists.
                    int itemKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, mod);

                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 factory = LayoutNode.CONSTRUCTOR;
                    // A new LayoutNode is created only while the composer is inserting; otherwise
                    // the node from the previous composition is reused.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 styleKey = LayoutNode.SET_MEASURE_POLICY;
                    Updater.set(styleKey, composer, labelStyle);
                    Function2 readScopeKey = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                    Updater.set(readScopeKey, composer, locals);
                    Integer itemKeyValue = itemKey;
                    Function2 hashKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
                    Updater.set(hashKey, composer, itemKeyValue);
                    Updater.checkNode(composer);
                    Function2 modifierKey = LayoutNode.SET_MODIFIER;
                    Updater.set(modifierKey, composer, materialized);

                    // The inner row spaces its children 6 apart and centres them vertically,
                    // holding the optional error icon, the bubble and the other optional error
                    // icon.
                    RowPolicy layoutPolicy = RowLayout.rowMeasurePolicy(
                            new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 54);

                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap modLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);

                    // The row node goes through the same create-or-reuse step as the box, nested
                    // inside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(styleKey, composer, layoutPolicy);
                    Updater.set(readScopeKey, composer, modLocals);
                    Updater.applyKeyHash(rowKey, composer, hashKey, composer);
                    Updater.set(modifierKey, composer, rowModifier);

                    // For own messages the error icon is emitted before the bubble in the row; the
                    // empty group in the else path keeps the group structure the same shape either
                    // way.
                    if (msg.hasError() && msg.isMine()) {
                        composer.startReplaceGroup(-1672142112);
                        ChatUiKt.errorIcon(0, composer);
                    } else {
                        composer.startReplaceGroup(-296789269);
                    }

                    composer.endReplaceGroup();

                    // Arguments are isMine, sameAsNext, samePrev, and the negation of samePrev as
                    // the fourth value.
                    BubbleFlags flags = new BubbleFlags(
                            msg.isMine(), sameAsNext, samePrev, !samePrev
                    );

                    // Each message subtype gets its own replace group, so a slot whose item
                    // changes type has its content replaced rather than reused.
                    if (msg instanceof TextItem) {
                        composer.startReplaceGroup(-1672136302);
                        ChatUiKt.textBubble((TextItem) msg, flags, barWidth, composer, 0);
                        composer.endReplaceGroup();
                    } else if (msg instanceof DocumentItem) {
                        composer.startReplaceGroup(-1672133866);
                        ChatUiKt.documentItem((DocumentItem) msg, flags, barWidth, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any other MessageItem subtype opens and closes an empty group, calls
                        // Checks2.noWhenBranch() and returns null from invoke.
                        if (!(msg instanceof AttachmentItem)) {
                            composer.startReplaceGroup(-1672137934);
                            composer.endReplaceGroup();
                            Checks2.noWhenBranch();
                            return null;
                        }
                        composer.startReplaceGroup(-1672131388);
                        // Only this branch uses callback, and it is cast to Function1 here.
                        Function1 onItemClick = (Function1) callback;
                        ChatUiKt.messageGroup(
                                (AttachmentItem) msg, sameAsNext, samePrev, this.barWidth, onItemClick, composer, 0
                        );
                        composer.endReplaceGroup();
                    }

                    // For other people's messages the error icon follows the bubble, mirroring the
                    // check before it.
                    if (msg.hasError() && !msg.isMine()) {
                        composer.startReplaceGroup(-1672127360);
                        ChatUiKt.errorIcon(0, composer);
                    } else {
                        composer.startReplaceGroup(-296331957);
                    }

                    composer.endReplaceGroup();

                    // Closes the row node, then the box node, matching the two startReusableNode
                    // calls in reverse order.
                    composer.endNode();

                    composer.endNode();

                    // Closes the replace group opened with key -1709680172 for this message.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
                // Reached for any variant other than 0, 1 or 2.
                throw new IllegalStateException("ChartItemContent variant " + mode);
        }
    }
}
