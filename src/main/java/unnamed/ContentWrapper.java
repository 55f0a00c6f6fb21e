/*
 * Composable lambda that draws the chat's title as 14 sp medium-weight text in the theme's primary
 * text color, using the modifier it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentWrapper implements Function3 {
  public final Chat style;
  public final ThemeColors scheme;

  public ContentWrapper(Chat chat, ThemeColors themeColors) {
    this.style = chat;
    this.scheme = themeColors;
  }

  @Override
  public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
    Modifier modifier = (Modifier) modifierArg;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // When the caller has not set the modifier's change bits, the composer is asked: 4 marks it
    // changed, 2 unchanged.
    if ((changed & 6) == 0) {
      changed |= composer.changed(modifier) ? 4 : 2;
    }
    // When the flags show no change, the composer may skip to the end of the group instead of
    // running Text again.
    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
      // Shifting left by 3 and masking with 112 moves the modifier's change bits into Text's slot
      // for its second parameter.
      TextComposables.Text(this.style.title, modifier, this.scheme.textPrimary, TextUnits.sp(14), FontWeight.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, null, false, composer, (changed << 3) & 112 | 199680, 3120, 251856);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
