package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializationStrategy;

/**
 * A toggle, picked by kind: 2 is the clipboard page's Links button, a link symbol that turns the
 * page to every copied link and back, tinted with the accent colour while it is on; 1 (a Function0)
 * is a transcript's Delete, which turns off the menu or question that offered it and deletes the
 * transcript.
 */
public final class ToggleLambda implements Function2, Function0 {
    public final MessageRecord record;
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this(null, state, kind);
    }

    public ToggleLambda(MessageRecord record, MutableState state, byte kind) {
        this.record = record;
        this.state = state;
        this.kind = kind;
    }

    /** Kind 1: the transcript leaves the index, which is written anew, and its recording is deleted; the listeners are told. */
    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("unknown toggle kind " + kind);
        }
        state.setValue(Boolean.FALSE);
        List records = new ArrayList();
        StringBuilder lines = new StringBuilder();
        for (Object item : RecordingManager.recordings) {
            if (((MessageRecord) item).id.equals(record.id)) continue;
            records.add(item);
            lines.append(RecordingManager.json.encodeToString((SerializationStrategy) MessageRecord.Companion.serializer(), item)).append('\n');
        }
        RecordingManager.recordings = records;
        FilesKt.writeText(RecordingManager.recordingFile, lines.toString(), Charsets.UTF_8);
        RecordingManager.fileFor(record.id).delete();
        for (Object listener : CollectionsKt.toList(RecordingManager.activeRecorders)) {
            ((Function0) listener).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 2) {
            throw new IllegalArgumentException("unknown toggle kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean on = (Boolean) state.getValue();
            ThemeColors theme = ThemeLocal.currentTheme(composer);
            boolean stateChanged = composer.changed(state);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            Modifier modifier = Paddings.paddingAll(ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, (Function0) onClick, 0), 8.0F);
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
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
            Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            ComposeWidgets.SymbolIcon(0, on ? theme.accentColor : theme.textSecondary, composer, "link");
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
