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
 * A single three-argument callback whose behaviour is picked by kind. The four captured fields
 * hold different types per kind, and invoke casts them, so a ScreenContent built with a kind whose
 * case expects other types fails with ClassCastException on first call.
 */
public final class ScreenContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind other than 3 and 4 falls to the default branch and is treated as the audio device
        // list (the other kinds live in LibraryScreenContent and DetachedScreenContent).
        switch (this.kind) {
            case 3: {
                Function2 composeFunction22 = (Function2) this.first;
                SetupModel typingStatsHolder = (SetupModel) this.second;
                Function1 function1 = (Function1) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0f, alignment), Layouts.COLUMN_START, composer4, 6);
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer4, EmptyModifier.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer4, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer4, localMap);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer4, Integer.valueOf(keyHash));
                    Updater.checkNode(composer4);
                    Updater.set(LayoutNode.SET_MODIFIER, composer4, materialized);
                    // The setter has no keys, so it is created once per slot and keeps the state
                    // it captured first.
                    Object setter = composer4.rememberedValue();
                    if (setter == Composer.Companion.getEmpty()) {
                        setter = new StateSetterLambda(mutableState2, (byte) 18);
                        composer4.updateRememberedValue(setter);
                    }
                    StatsScreenKt.TextInputField((Function1) setter, composer4, 6);
                    Spacers.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 4.0f), composer4, 6);
                    StatsScreenKt.StatsScreen(composeFunction22, composer4, 0);
                    SetupState status = typingStatsHolder.state;
                    // The "Set Up" label appears unless the status is enabled, selected and
                    // granted all at once. The empty group keeps slot layout apart for both
                    // outcomes.
                    if (status.enabled && status.picked && status.microphone) {
                        composer4.startReplaceGroup(988377909);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1353591217);
                        ComposeWidgets.Section("Set Up", null, SettingsContent.keyboardSettingsContent, composer4, 390, 2);
                        composer4.endReplaceGroup();
                    }
                    StatsScreenKt.CategoryList(function1, composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TypingStats2 wordStats = (TypingStats2) this.first;
                TypingStats2 wordStats2 = (TypingStats2) this.second;
                ThemeColors styleInfo = (ThemeColors) this.third;
                DailyTotals dailyTotals = (DailyTotals) this.fourth;
                ColumnScopes columnScope2 = (ColumnScopes) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer5.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Grid of 3 columns. The six cards keep this fixed order, so they fill two
                    // rows.
                    StatsUi.statGrid(3, CollectionsKt.listOf(new Function2[]{ComposableWrapper.composableLambda(composer5, -62724780, true, new TwoStatsCard(wordStats, wordStats2, (byte) 0)), ComposableWrapper.composableLambda(composer5, -478051597, true, new StatStyleCard(wordStats, styleInfo, (byte) 0)), ComposableWrapper.composableLambda(composer5, -893378414, true, new StatStyleCard(wordStats2, styleInfo, (byte) 1)), ComposableWrapper.composableLambda(composer5, -1308705231, true, new TwoStatsCard(wordStats, wordStats2, (byte) 1)), ComposableWrapper.composableLambda(composer5, -1724032048, true, new StatsCard(wordStats, (byte) 3)), ComposableWrapper.composableLambda(composer5, -2139358865, true, new DailyTotalsCard(dailyTotals))}), composer5, 54, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AudioDevice audioDevice = (AudioDevice) this.first;
                DeviceRouter selector = (DeviceRouter) this.second;
                List list2 = (List) this.third;
                MutableState setupState = (MutableState) this.fourth;
                ColumnScopes columnScope6 = (ColumnScopes) obj;
                Composer composer12 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer12.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // "Automatic" is selected exactly when no device is chosen.
                    boolean automatic = audioDevice == null;
                    boolean selectorChanged = composer12.changedInstance(selector);
                    Object onAutomatic = composer12.rememberedValue();
                    if (selectorChanged || onAutomatic == Composer.Companion.getEmpty()) {
                        onAutomatic = new SelectAutomaticLambda(selector, (byte) 8);
                        composer12.updateRememberedValue(onAutomatic);
                    }
                    ComposeWidgets.ListItem("Automatic", null, automatic, (Function0) onAutomatic, composer12, 6, 2);
                    for (AudioDevice audioDevice2 : (List<AudioDevice>) list2) {
                        // A divider comes before each device row, separating it from the row
                        // above.
                        ComposeWidgets.Divider(0, composer12);
                        AudioDeviceType type = audioDevice2.type;
                        AudioDeviceType phone = AudioDeviceType.PHONE;
                        // Phone devices are always labelled "Phone". Others use their own name.
                        String str7 = type == phone ? "Phone" : audioDevice2.name;
                        String str8;
                        // Devices missing from the connected list get the not-connected note. A
                        // connected device that is neither phone nor Bluetooth gets no subtitle.
                        if (!((List) setupState.getValue()).contains(audioDevice2)) {
                            str8 = "Not connected. Used when it is.";
                        } else {
                            AudioDeviceType deviceType = audioDevice2.type;
                            str8 = deviceType == phone ? "The phone’s own, tuned by Android for speech."
                                    : deviceType == AudioDeviceType.BLUETOOTH ? "Call quality while you dictate." : null;
                        }
                        // A device is marked selected by equality, not identity.
                        boolean isSelected = Intrinsics.areEqual(audioDevice, audioDevice2);
                        boolean changed = composer12.changedInstance(selector) | composer12.changedInstance(audioDevice2);
                        Object onSelect = composer12.rememberedValue();
                        if (changed || onSelect == Composer.Companion.getEmpty()) {
                            onSelect = new SelectDeviceLambda(selector, audioDevice2, (byte) 0);
                            composer12.updateRememberedValue(onSelect);
                        }
                        ComposeWidgets.ListItem(str7, str8, isSelected, (Function0) onSelect, composer12, 0, 0);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind chooses the branch in invoke. first to fourth must hold the types that branch casts to.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
