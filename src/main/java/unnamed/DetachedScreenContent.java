package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.fenrerio.iikb.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * ScreenContent's kinds that nothing builds and whose bodies need classes found nowhere: a delete-data
 * chip (5), a toggle row (6) and the transcript detail (9) and list (10). The lines are ScreenContent's, chosen by kind the same way.
 */
public final class DetachedScreenContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 5: {
                DataCategory dataCategory = (DataCategory) this.first;
                Context context = (Context) this.second;
                LinkEntry linkEntry = (LinkEntry) this.third;
                Function0 composableContent2 = (Function0) this.fourth;
                ColumnScopes columnScope3 = (ColumnScopes) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String title = "Delete ".concat(dataCategory.label);
                    // The delete action is rebuilt when the category, context, entry or content
                    // changes.
                    boolean changed = composer6.changed(dataCategory.ordinal()) | composer6.changedInstance(context) | composer6.changedInstance(linkEntry) | composer6.changed(composableContent2);
                    Object onDelete = composer6.rememberedValue();
                    if (changed || onDelete == Composer.Companion.getEmpty()) {
                        DeleteAction deleteAction = new DeleteAction(dataCategory, context, linkEntry, composableContent2, (byte) 5);
                        composer6.updateRememberedValue(deleteAction);
                        onDelete = deleteAction;
                    }
                    ComposeWidgets.SelectableChip(title, null, true, false, (Function0) onDelete, composer6, 384, 10);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String str5 = (String) this.first;
                FieldState fieldState = (FieldState) this.second;
                Function1 function12 = (Function1) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    // The argument here is a boolean, so its change bits come from changedBoolean:
                    // 4 when changed, 2 when not.
                    intValue6 |= composer7.changed(booleanValue) ? 4 : 2;
                }
                if (composer7.shouldExecute((intValue6 & 19) != 18, intValue6 & 1)) {
                    boolean stateChanged = composer7.changed(mutableState3);
                    Object toggle = composer7.rememberedValue();
                    // The toggle is tied to one state object and is rebuilt when that state
                    // instance changes.
                    if (stateChanged || toggle == Composer.Companion.getEmpty()) {
                        toggle = new StateToggleLambda(mutableState3, (byte) 5);
                        composer7.updateRememberedValue(toggle);
                    }
                    Function0 composableContent3 = (Function0) toggle;
                    boolean z = composer7.changed(function12) | composer7.changedInstance(fieldState);
                    Object callback = composer7.rememberedValue();
                    if (z || callback == Composer.Companion.getEmpty()) {
                        callback = new CallbackLambda(function12, fieldState, (byte) 22);
                        composer7.updateRememberedValue(callback);
                    }
                    Function1 function13 = (Function1) callback;
                    Object fieldMarker = Composer.Companion.getEmpty();
                    // The boolean's change bits move from bits 1 to 3 into bits 7 to 9, then 64 is
                    // added. For example, 4 << 6 = 256, giving 64 | 256 = 320.
                    Updater.toggleRow(str5, fieldState, booleanValue, function12, composableContent3, function13, composer7, 64 | ((intValue6 << 6) & 896));
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MessageRecord noteEntry = (MessageRecord) this.first;
                ThemeColors styleInfo3 = (ThemeColors) this.second;
                KeyboardLabels keyboardLabels = (KeyboardLabels) this.third;
                MutableState mutableState5 = (MutableState) this.fourth;
                ColumnScopes columnScope5 = (ColumnScopes) obj;
                Composer composer10 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer10.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // The time and the AM/PM marker are joined by a hair space between word
                    // joiners, so the line never breaks between them.
                    String format = ChipGroup.dateOf(noteEntry).format(DateTimeFormatter.ofPattern("EEEE, MMM d 'at' h:mm'\u2060\u200a\u2060'a"));
                    long textColor = styleInfo3.mutedColor;
                    long fontSize = TextUnits.sp(15);
                    FontWeight fontWeight = FontWeight.NORMAL;
                    Modifier base = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 34.0f, 0.0f, 2);
                    VerticalAlign alignment = Layouts.ROW_CENTER;
                    WrapContentElement wrap;
                    if (Intrinsics.areEqual(alignment, alignment)) {
                        wrap = SizeModifiers.WRAP_HEIGHT_CENTER;
                    } else if (Intrinsics.areEqual(alignment, Layouts.ROW_TOP)) {
                        wrap = SizeModifiers.WRAP_HEIGHT_TOP;
                    } else {
                        AlignmentOffsetLambda offset = new AlignmentOffsetLambda(alignment, (byte) 13);
                        Direction direction = Direction.Vertical;
                        wrap = new WrapContentElement(direction, offset, alignment);
                    }
                    TextComposables.Text(format, Paddings.paddingSymmetricDefault(base.then(wrap), 4.0f, 0.0f, 2), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer10, 199728, 0, 262096);
                    TextLabel.group(ComposableWrapper.composableLambda(composer10, 14723181, true, new StyledLabelLambda(noteEntry, styleInfo3, (byte) 11)), composer10, 6);
                    ChipGroup.tagsSection(noteEntry, composer10, 0);
                    UiUtils.detailSection(null, ComposableWrapper.composableLambda(composer10, -290335167, true, new ComposeLambda2(noteEntry, keyboardLabels, (byte) 22)), composer10, 48, 1);
                    NoteRevision firstWritten = noteEntry.firstWritten;
                    // The "First Written" section appears only when a first revision exists. Each
                    // outcome has its own group.
                    if (firstWritten == null) {
                        composer10.startReplaceGroup(-1313994291);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(-1313994290);
                        UiUtils.detailSection("First Written", ComposableWrapper.composableLambda(composer10, 174517332, true, new RevisionLambda(firstWritten, (byte) 13)), composer10, 54, 0);
                        composer10.endReplaceGroup();
                    }
                    ChipGroup.statsSection(noteEntry, composer10, 0);
                    UiUtils.detailSection(null, ComposableWrapper.composableLambda(composer10, 228194744, true, new StyleStateLambda(styleInfo3, mutableState5, (byte) 2)), composer10, 48, 1);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) this.first;
                String query = ((PanelState) this.second).query;
                InputHost inputHost2 = (InputHost) this.third;
                Function2 composeFunction24 = (Function2) this.fourth;
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer11.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // An empty list with a blank query shows the prompt. An empty list with a
                    // query shows a no-match message using the trimmed query.
                    if (list.isEmpty() && StringsKt.isBlank(query)) {
                        composer11.startReplaceGroup(1900709350);
                        ClipboardComposables.EmptyMessage("What you dictate shows up here.", composer11, 6);
                        composer11.endReplaceGroup();
                    } else if (list.isEmpty()) {
                        composer11.startReplaceGroup(1900711761);
                        ClipboardComposables.EmptyMessage("No transcripts for “" + StringsKt.trim(query).toString() + "”", composer11, 0);
                        composer11.endReplaceGroup();
                    } else {
                        composer11.startReplaceGroup(1900714330);
                        SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                        SpacedArrangement arrangement = new SpacedArrangement(2.0f, alignment);
                        // The list content is rebuilt when the list instance, the host or the row
                        // content changes.
                        boolean changed = composer11.changedInstance(list) | composer11.changedInstance(inputHost2) | composer11.changed(composeFunction24);
                        Object content = composer11.rememberedValue();
                        if (changed || content == Composer.Companion.getEmpty()) {
                            content = new TripleCaptureLambda(list, inputHost2, composeFunction24, (byte) 29);
                            composer11.updateRememberedValue(content);
                        }
                        LazyDslKt.LazyColumn(null, null, null, false, arrangement, null, null, false, null, (Function1) content, composer11, 24576, 495);
                        composer11.endReplaceGroup();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    /**
     * kind chooses the branch in invoke. first to fourth must hold the types that branch casts to.
     */
    public DetachedScreenContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
