/*
 * A single Function2 class standing in for many composable restart calls. The kind byte picks
 * which composable invoke calls with the three stored objects. invoke casts its first argument to
 * Composer, ignores the second and always returns Unit. Three constructors fix the kind at 8, 7 or
 * 3, and the fourth takes any kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke; field1 to field3 are cast to whatever types that branch
     * expects.
     */
    public final byte kind;
    public final Object field1;
    public final Object field2;
    public final Object field3;
    /**
     * For most kinds these are the changed flags, passed on with bit 0 set.
     */
    public final int flags;

    /**
     * Kind 8 constructor; the last int is not stored.
     */
    public DispatchFunction2(Object field1, int flags, ContentBlock field2, ComposableWrapper field3, int unused) {
        this.kind = (byte)8;
        this.field1 = field1;
        this.flags = flags;
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public final Object invoke(Object session, Object changed) {
        switch (this.kind) {
            case 0:
                // The pattern for most kinds: bit 0 is set in the stored flags, and the result
                // goes through updateChangedFlags.
                RangeChecks.content((State)this.field1, (ValueHandler)this.field2, (ComposableWrapper)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Comparison.bind((Function1)this.field1, (Modifier)this.field2, (Function1)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                SurfaceComponents.surface((Modifier)this.field1, (ProvidableCompositionLocal)this.field2, (ComposableWrapper)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((ComposableWrapper)this.field3).invoke(this.field1, this.field2, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 4:
                SectionLayout.items((ItemsCollector)this.field1, (Modifier)this.field2, (ComposableWrapper)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ContentSection.list((ListState)this.field1, (PlaceableSource)this.field2, (Function0)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ListComponents.labeled((ItemsRecord)this.field1, (String)this.field2, (Modifier)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                // Kind 7 passes the stored flags as an ordinary argument and a fixed 1 as the
                // changed flags.
                int blockFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FileUtil.block((BlockHolder)this.field1, this.field2, this.flags, this.field3, (Composer)session, blockFlags);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 likewise passes flags as an argument and uses the constant 3073 for the
                // changed flags.
                int keyedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                ListComponents.keyed(this.field1, this.flags, (ContentBlock)this.field2, (ComposableWrapper)this.field3, (Composer)session, keyedFlags);
                return Unit.INSTANCE;
            case 9:
                ((HeaderSlot)this.field1).place(this.field2, (ComposableWrapper)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                BitOps.box((BoxState)this.field1, (WrappedElement)this.field2, (Function1)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((ContentHost)this.field1).show(this.field2, (ComposableWrapper)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                SpecLayout.layout((Modifier)this.field1, (LayoutSpec)this.field2, (ComposableWrapper)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 12 ends up here, including any kind given to the generic
                // constructor.
                Comparison.withAction((ActionSpec)this.field1, (Modifier)this.field2, (Function2)this.field3, (Composer)session, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction2(BlockHolder field1, Object field2, int flags, Object field3, int unused) {
        this.kind = (byte)7;
        this.field1 = field1;
        this.field2 = field2;
        this.flags = flags;
        this.field3 = field3;
    }

    public DispatchFunction2(ComposableWrapper field3, Object field1, Object field2, int flags) {
        this.kind = (byte)3;
        this.field3 = field3;
        this.field1 = field1;
        this.field2 = field2;
        this.flags = flags;
    }

    /**
     * The kind has to match the field types its branch expects, or the cast in invoke throws
     * ClassCastException.
     */
    public DispatchFunction2(Object field1, Object field2, Object field3, int flags, byte kind) {
        this.kind = kind;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.flags = flags;
    }
}
