/*
 * Runs one of four two-argument bodies chosen by kind, reading its captured objects from the
 * fields owner, content and modifier. Kind 8 re-renders a popup host's layer and kind 11 a sheet,
 * both through restart calls with forced changed flags. Kind 20 turns a float drag position into
 * an oriented scroll delta, dispatches it and keeps the consumed part. Kind 27 is composable: it
 * registers two launched effects keyed on the host state and then renders the host content, or
 * skips to the group end.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * ContentLambda4's kinds that are copies of library internals nothing in the app builds: a popup host's layer
 * (8), the modal sheet (11), a drag step dispatched to a scrollable (20) and the host that registers its two effects
 * before its content (27, ContentLambda4's former default). The lines are ContentLambda4's, chosen by kind the same way.
 */
public final class LibraryContentLambda4 implements Function2 {
    /**
     * Selects the body in invoke, as in ContentLambda4; any kind without a case throws.
     */
    public final byte kind;

    /**
     * Holds the layer for kind 8, the sheet state for kind 11, the scroll logic for kind 20 and
     * the host content for kind 27.
     */
    public final Object owner;

    /**
     * Holds the host state for kind 8, the first provider for kind 11, the drag state for kind 20
     * and the effect host for kind 27.
     */
    public final Object content;

    /**
     * Holds the slot for kinds 8 and 27, the second provider for kind 11 and the scroll host for
     * kind 20.
     */
    public final Object modifier;

    /**
     * The four constructors differ only in parameter order and declared types; each stores its
     * arguments into the three fields by name, and the flags argument does not affect any field.
     */
    public LibraryContentLambda4(Object content, Object owner, Object modifier, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.modifier = modifier;
    }

    public LibraryContentLambda4(Object content, Object owner, Object modifier, byte kind) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.modifier = modifier;
    }

    public LibraryContentLambda4(Object owner, Object modifier, Function0 content, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
    }

    public LibraryContentLambda4(Object owner, Function0 content, Function1 modifier, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Modifier baseModifier = EmptyModifier.INSTANCE;
        Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 8: {
                HostState hostState = (HostState) this.content;
                Layer layer = (Layer) this.owner;
                ComposableWrapper slot = (ComposableWrapper) this.modifier;
                Composer composer = (Composer) first;
                HostLayout.host(hostState, layer, slot, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                SheetState sheetState = (SheetState) this.owner;
                Function0 valueProvider = (Function0) this.content;
                Function0 secondProvider = (Function0) this.modifier;
                Composer composer = (Composer) first;
                // updateChangedFlags(9) sets the low changed bit on 9 before the sheet call
                // restarts.
                Sheets.sheet(sheetState, valueProvider, secondProvider, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 20: {
                DragState dragState = (DragState) this.content;
                ScrollLogic scrollLogic = (ScrollLogic) this.owner;
                ScrollHost scrollHost = (ScrollHost) this.modifier;
                float target = (Float) first;
                // The drag moves from the stored offset to target. That difference is oriented,
                // packed into an offset and dispatched through the host's scroll logic with source
                // 1. The consumed amount is converted back to a float and added to offset. For
                // example, offset 10 and target 25 give a delta of 15, and if 12 is consumed the
                // offset becomes 22.
                long delta = scrollLogic.toOffset(scrollLogic.orient(target - dragState.offset));
                ScrollLogic hostLogic = scrollHost.logic;
                float consumed = scrollLogic.orient(scrollLogic.toFloat(hostLogic.dispatchScroll(hostLogic.scrollScope, delta, 1)));
                dragState.offset += consumed;
                return unit;
            }
            case 27: {
                // ContentLambda4's former default, for kinds 27 and above. Both effects are keyed on
                // hostState and rebuilt when the effectHost instance changes.
                EffectHost effectHost = (EffectHost) this.content;
                HostContent hostContent = (HostContent) this.owner;
                ComposableWrapper slot = (ComposableWrapper) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The body runs unless the low two bits of changed equal 2, in which case the
                // composer skips to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    HostState hostState = effectHost.state;
                    boolean hostChanged = composer.changedInstance(effectHost);
                    Object firstEffect = composer.rememberedValue();
                    if (hostChanged || firstEffect == empty) {
                        firstEffect = new HostEffect(effectHost, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    EffectsKt.LaunchedEffect(hostState, (Function2) firstEffect, composer, 0);
                    boolean hostChangedAgain = composer.changedInstance(effectHost);
                    Object secondEffect = composer.rememberedValue();
                    if (hostChangedAgain || secondEffect == empty) {
                        secondEffect = new HostEffect(effectHost, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    EffectsKt.LaunchedEffect(hostState, (Function2) secondEffect, composer, 0);
                    // The content renders only after both effects are registered, with the same
                    // host state they are keyed on.
                    hostContent.render(hostState, slot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Any kind without a case, including values above 27, ends here.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
