package unnamed;

public final class ComposerAction implements Lambda2 {
   public final byte kind;
   public final ScreenModel model;
   public final ComposableWrapper content;

   public ComposerAction(ScreenModel model, ComposableWrapper content, int changed, byte kind) {
      this.kind = kind;
      this.model = model;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ComposerApi composer = (ComposerApi)first;
      ((Integer)second).getClass();
      // Kind 0 renders the primary screen and any other kind the secondary one. Both pass fixed
      // changed flags (49), not the incoming value.
      switch(this.kind) {
         case 0:
            UiUtils.primaryScreen(this.model, this.content, composer, ComposeFlags.updateChangedFlags(49));
            return UnitValue.INSTANCE;
         default:
            SecondaryScreens.secondaryScreen(this.model, this.content, composer, ComposeFlags.updateChangedFlags(49));
            return UnitValue.INSTANCE;
      }
   }
}
