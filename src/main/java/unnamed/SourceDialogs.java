/*
 * Draws a settings section that lists the saved link entries of one kind, and the dialog that adds
 * or edits one of them. RelatedSection loads the entries through a remembered provider and keeps
 * the selected entry and an editing flag in remembered state. It shows AddEditDialog while either
 * of those is set. AddEditDialog seeds name, address and token text states from the existing
 * entry, rejects duplicate names and invalid addresses, and remembers a SaveLinkAction that
 * FormDialog runs from its confirm button. Both composables register a restarter so the runtime
 * can recompose each one alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** The sources and extensions settings: the add/edit dialog and the related section. (Split from MiscUtils, which held unrelated things.) */
public final class SourceDialogs {
    private SourceDialogs() {
    }

    /**
     * existing is null when adding. Otherwise its fields seed the form, and it is skipped when
     * names are checked against entries.
     */
    public static final void AddEditDialog(SourceKind kind, LinkEntry existing, List entries, Function0 onSave, Composer composer, int changed) {
        String kindName = kind.label;
        composer.startRestartGroup(1141207344);
        // Bits 32 or 16 record whether existing changed, and 256 or 128 whether entries changed.
        // The bits for kind and onSave come only from the caller's changed.
        int flags = changed | (composer.changed(existing) ? 32 : 16) | (composer.changed(entries) ? 256 : 128);
        // The body is skipped only when the masked value is 1170, which is bits 2, 16, 128 and
        // 1024 (the first four parameters unchanged) with force bit 1 clear. For example, if
        // existing changed, bit 32 replaces 16, the value is no longer 1170, and the body runs.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedName = composer.rememberedValue();
            String empty = "";
            Object slot = Composer.Companion.getEmpty();
            String error = null;
            // Each rememberedValue call reads the next slot in turn, so the name, address and
            // token states must be remembered in this same order on every pass.
            if (rememberedName == slot) {
                String initialName;
                if (existing != null) {
                    initialName = existing.name;
                } else {
                    initialName = null;
                }
                // The state is created only while the slot is empty. Later changes to existing
                // therefore do not overwrite what the user has typed.
                rememberedName = SnapshotStateKt.mutableStateOf(initialName == null ? "" : initialName, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedName);
            }
            MutableState nameState = (MutableState) rememberedName;

            Object rememberedUrl = composer.rememberedValue();
            if (rememberedUrl == slot) {
                String baseUrl;
                if (existing == null || (baseUrl = existing.url) == null) {
                    baseUrl = "https://";
                }
                rememberedUrl = SnapshotStateKt.mutableStateOf(baseUrl, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedUrl);
            }
            MutableState urlState = (MutableState) rememberedUrl;

            Object rememberedNote = composer.rememberedValue();
            if (rememberedNote == slot) {
                String initialNote;
                if (existing != null) {
                    initialNote = existing.token;
                } else {
                    initialNote = null;
                }
                rememberedNote = SnapshotStateKt.mutableStateOf(initialNote != null ? initialNote : empty, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedNote);
            }
            MutableState noteState = (MutableState) rememberedNote;

            // The checks and the save action see the trimmed text, not the raw field contents. For
            // example, a name of only spaces counts as empty.
            String name = StringsKt.trim((String) nameState.getValue()).toString();
            String url = StringsKt.trim((String) urlState.getValue()).toString();
            LinkEntry.Companion.getClass();
            // An address that UrlValidator rejects is treated as missing, which blocks saving.
            if (!UrlValidator.isValid(url)) {
                url = null;
            }

            label: {
                // With an empty name neither error is set, but canSave still stays false.
                if (name.length() != 0) {
                    l2: {
                        // Names must be unique within entries. The entry being edited is matched with
                        // equals and skipped, so it can keep its own name.
                        if (entries == null || !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            LinkEntry other;
                            // The loop stops at the first other entry with the same name. Reaching
                            // the end without one breaks out to the address check.
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }

                                other = (LinkEntry) iterator.next();
                            } while (!Intrinsics.areEqual(other.name, name) || other.equals(existing));

                            String lowerKind = kindName.toLowerCase(Locale.ROOT);
                            lowerKind.getClass();
                            // For example, the name Work and a kind labelled Extension give “Work”
                            // is already one of your extensions.
                            error = "\u201c" + name + "\u201d is already one of your " + lowerKind + "s.";
                            break label;
                        }
                    }

                    if (url == null && ((String) urlState.getValue()).length() > 8) {
                        error = "The address needs to start with https://.";
                    }
                }
            }

            // Saving needs a valid address, a non-empty name and no error.
            boolean canSave = url != null && name.length() > 0 && error == null;
            // For example, when existing is null the title is Add followed by the kind's label.
            String title = (existing == null ? "Add " : "Edit ").concat(kindName);
            // invalid covers every argument passed to SaveLinkAction that can change between calls, so a
            // change in any of them builds a new save action.
            boolean invalid = composer.changed(url) | composer.changed(name) | ((flags & 0x70) == 32)
                    | composer.changedInstance(context) | ((flags & 0x380) == 256);
            // noteState is left out of invalid because the same remembered state object is passed
            // every time.
            Object rememberedSave = composer.rememberedValue();
            if (invalid || rememberedSave == slot) {
                SaveLinkAction save = new SaveLinkAction(url, name, existing, kind, context, entries,
                        onSave, noteState);
                composer.updateRememberedValue(save);
                rememberedSave = save;
            }

            // onSave is FormDialog's onDismiss, so Cancel runs the caller's onSave as well.
            FormDialog(title, "Save", canSave, onSave, (Function0) rememberedSave,
                    ComposableWrapper.composableLambda(composer, -2140292015, true, new LinkFormContent(error, kind, existing, nameState,
                            urlState, noteState, context, onSave)), composer, 199728);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the original changed rather than flags, so the rerun recomputes
            // the bits for existing and entries itself.
            scope.updateScope(new AddEditDialogRestart(kind, existing, entries, onSave, changed));
        }
    }

    /**
     * A dialog of a form: the title, the content, then Cancel (onDismiss) and the confirm button,
     * which runs onConfirm and is dimmed and inert until confirmEnabled.
     */
    public static final void FormDialog(String title, String confirmLabel, boolean confirmEnabled, Function0 onDismiss, Function0 onConfirm,
            ComposableWrapper content, Composer composer, int changed) {
        // A replace group, unlike a restart group, registers no scope of its own, so FormDialog
        // recomposes together with its caller.
        composer.startReplaceGroup(-1925151713);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Function2 confirm = (Function2) (innerComposer, innerChanged) -> {
            Modifier button = Paddings.paddingSymmetric(ModifierOps.clickable(EmptyModifier.INSTANCE, confirmEnabled, null, onConfirm, 14), 12.0F, 10.0F);
            TextComposables.Text(confirmLabel, button, confirmEnabled ? colors.accentColor : colors.mutedColor, TextSizes.BODY, FontWeight.SEMI_BOLD,
                    null, 0L, null, 0L, 0, false, 0, 0, null, false, (Composer) innerComposer, 0, 0, 262096);
            return Unit.INSTANCE;
        };
        Function2 heading = (Function2) (innerComposer, innerChanged) -> {
            TextComposables.Text(title, null, colors.textPrimary, TextSizes.BODY, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    false, (Composer) innerComposer, 0, 0, 262098);
            return Unit.INSTANCE;
        };
        // Both the dialog's dismiss request and the DialogLambda button built over onDismiss lead
        // to onDismiss.
        AlertDialogs.AlertDialog(onDismiss, confirm, null, new DialogLambda(onDismiss, colors, (byte) 0), null, heading, content,
                colors.backgroundColor, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Lists the saved entries of kind with its description, and opens the add/edit dialog while an
     * entry is selected or editing is on.
     */
    public static final void RelatedSection(SourceKind kind, Composer composer, int changed) {
        composer.startRestartGroup(-412424073);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            FeatureFlags flags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            boolean changedContext = composer.changedInstance(context);
            Object rememberedProvider = composer.rememberedValue();
            Object slot = Composer.Companion.getEmpty();
            // The provider is rebuilt only when the context instance changes. values, below, is
            // still reloaded on every pass that runs.
            if (changedContext || rememberedProvider == slot) {
                rememberedProvider = new ActionTask(kind, context, (byte) 10);
                composer.updateRememberedValue(rememberedProvider);
            }
            Function0 provider = (Function0) rememberedProvider;
            flags.getClass();
            provider.getClass();
            // The value is discarded. Reading flags.changes in composition subscribes this scope
            // to it, so a change in the flags recomposes the section and reloads values.
            flags.changes.getIntValue();
            List values = (List) provider.invoke();
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == slot) {
                rememberedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelection);
            }
            State selected = (MutableState) rememberedSelection;

            Object rememberedEditing = composer.rememberedValue();
            if (rememberedEditing == slot) {
                rememberedEditing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedEditing);
            }
            State editing = (MutableState) rememberedEditing;

            // Each branch has its own group key, so switching between an empty and a filled list
            // replaces the group instead of reusing it.
            if (!values.isEmpty()) {
                composer.startReplaceGroup(1376172250);
                ComposeWidgets.Section(Formatting.concat("Your ", kind.label, "s"), null,
                        ComposableWrapper.composableLambda(composer, 1778256724, true, new ComposeLambda2(values, selected, (byte) 15)), composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1376711371);
                composer.endReplaceGroup();
            }

            int ordinal = kind.ordinal();
            String description;
            // Ordinals other than 0 and 1 go to Checks2.noWhenBranch(), and nothing more of the section is drawn.
            if (ordinal != 0) {
                // Ordinal 1 takes the source description and ordinal 0 the extension one.
                if (ordinal != 1) {
                    Checks2.noWhenBranch();
                    return;
                }
                description = "A source is a service you run that iikb tells what you type. Each one gets the app\u2019s package name and the text of the field you\u2019re typing in, never passwords, codes or incognito fields, and can answer with a hint above the keys. Tap a hint to hide it.";
            } else {
                description = "An extension is a service you run whose chats open from the bar, to read them and write in them as you would in any field. iikb asks it for its chats and sends it what you write there, nothing else you type.";
            }

            ComposeWidgets.Section(null, description, ComposableWrapper.composableLambda(composer, 902354959, true, new ComposeLambda2(kind, editing, (byte) 16)), composer, 384, 1);
            // The dialog is shown while editing is true or an entry is selected.
            if (!(Boolean) editing.getValue() && (LinkEntry) selected.getValue() == null) {
                composer.startReplaceGroup(1376962347);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1376843183);
                // value is null when adding, which makes the dialog start a new entry. A selected
                // entry opens that entry for editing.
                LinkEntry value = (LinkEntry) selected.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == slot) {
                    // The dismiss action is created once and holds both editing and selected.
                    rememberedDismiss = new ActionTask(editing, selected, (byte) 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // values is passed as entries, so names are checked against the same list the
                // section shows.
                AddEditDialog(kind, value, values, (Function0) rememberedDismiss, composer, 3078);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps kind and the caller's original changed bits for the rerun.
            scope.updateScope(new RelatedSectionRestart(kind, changed));
        }
    }
}
