package unnamed;

public final class CloseCallback implements RememberListener {
  public final EffectHolder sink;

  public CloseCallback(EffectHolder effectHolder) {
    this.sink = effectHolder;
  }

  /**
   * The sink is released whether the value is abandoned or forgotten; being remembered does
   * nothing.
   */
  @Override
  public final void onAbandoned() {
    this.sink.release();
  }

  @Override
  public final void onForgotten() {
    this.sink.release();
  }

  @Override
  public final void onRemembered() {
  }
}
