/*
 * invoke takes the Composer and the changed-flag int, then runs the body chosen by kind with the
 * two captured values, first and second. The progress-overlay body keeps its pointer-input
 * callbacks in the composer's remembered slots inside a replace group. Each callback is recreated
 * only when its own input changes: progress, tint or the theme instance. The labelled-row body
 * only restarts UiUtils.labeledRow with fixed flags.
 */
package unnamed;

import android.text.format.DateUtils;

import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.internal.RememberEventDispatcher;

/**
 * ComposeLambda3's kinds that nothing builds and whose bodies need classes found nowhere: a
 * progress overlay with its pointer input (0) and a labelled row (5). The
 * lines are ComposeLambda3's, chosen by kind the same way.
 */
public final class DetachedComposeLambda3 implements Function2 {
   /**
    * Only 0 and 5 have bodies; any other value makes invoke throw IllegalStateException.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * The int argument is accepted but not stored, so both constructors give the same object for
    * the same kind, first and second.
    */
   public DetachedComposeLambda3(byte kind, int unused, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public DetachedComposeLambda3(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
      // Compared by reference against rememberedValue() to detect a slot that has never been
      // written.
      Object empty = Composer.Companion.getEmpty();
      Modifier modifierCompanion = EmptyModifier.INSTANCE;
      // Every kind returns this.
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Each kind is a separate lambda body sharing this class.
      switch(kind) {
         case 0: {
            FocusState focusState = (FocusState)first;
            State progressState = (State)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // The body may be skipped only when the low two bits are exactly 2; bit 0 is passed on
            // as well.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifier = SizeModifiers.FILL_MAX_SIZE;
               // Reading the State during composition ties this scope to its value, so a change in
               // progress recomposes this body.
               float progress = ((Number)progressState.getValue()).floatValue();
               // The replace group holds the conditional remembered slots, so a zero-progress
               // pass, which stores nothing, does not shift the slots that later calls read.
               composer.startReplaceGroup(-139753362);
               // At exactly zero progress no pointer-input modifier is built and SizeModifiers.FILL_MAX_SIZE is drawn as
               // is; both branches end in endReplaceGroup(), so the group opened by startReplaceGroup is closed either way.
               if (progress == 0.0F) {
                  composer.endReplaceGroup();
               } else {
                  ThemeColors theme = ThemeLocal.currentTheme(composer);
                  long baseColor;
                  float alpha;
                  // Dark themes use the fixed color at 0.8 alpha, light themes Color.White at 0.75.
                  if (ThemeColors.isDark(theme)) {
                     baseColor = Color.of(4279374354L);
                     alpha = 0.8F;
                  } else {
                     baseColor = Color.White;
                     alpha = 0.75F;
                  }

                  // Color.copy puts the chosen alpha on the base color, and the result is the key
                  // of the color callback below.
                  long tint = Color.copy(alpha, baseColor);
                  // The ProviderFactory and the ResultMapper have no keys: each is built once, on
                  // first composition, and reused after that.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new ProviderFactory((byte)10);
                     composer.updateRememberedValue(remembered);
                  }

                  Function0 onStart = (Function0)remembered;
                  remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new ResultMapper((byte)7);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 mapper = (Function1)remembered;
                  // The threshold callback captures progress, so it is rebuilt whenever progress
                  // changes; for example, going from 0.3 to 0.4 replaces it.
                  boolean progressChanged = composer.changed(progress);
                  remembered = composer.rememberedValue();
                  if (progressChanged || remembered == empty) {
                     remembered = new ThresholdFunction(progress, (byte)5);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 threshold = (Function1)remembered;
                  boolean tintChanged = composer.changed(tint);
                  remembered = composer.rememberedValue();
                  if (tintChanged || remembered == empty) {
                     remembered = new ColorFunction(tint, (byte)6);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 colorFunction = (Function1)remembered;
                  // changedInstance compares by reference, so a new but equal theme object still
                  // rebuilds the strength callback.
                  boolean themeChanged = composer.changedInstance(theme);
                  remembered = composer.rememberedValue();
                  if (themeChanged || remembered == empty) {
                     remembered = new StrengthAction(theme, (byte)26);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 strength = (Function1)remembered;
                  // All five callbacks, with the focus state, are attached to the full-size
                  // modifier.
                  modifier = TypingStatsComposables.withPointerInput(modifier, focusState, onStart, mapper, threshold, colorFunction, strength);
                  composer.endReplaceGroup();
               }

               // The box is drawn in both cases, with the plain full-size modifier at zero
               // progress or the pointer-input one otherwise.
               BoxLayout.emptyBox(modifier, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            String label = (String)first;
            Function1 onChange = (Function1)second;
            Composer composer = (Composer)arg1;
            // arg2 is not read; the restart always passes the fixed flag value 49 through
            // updateChangedFlags.
            UiUtils.labeledRow(label, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         default:
            // Reached for any kind other than 0 and 5, with no message.
            throw new IllegalStateException();
      }
   }
}
