/*
 * Ties an EffectHolder to the composition: the holder is released when this remembered object is
 * forgotten or abandoned, and nothing is done when it is remembered.
 */
package unnamed;


import androidx.compose.runtime.RememberObserver;
public final class CloseCallback implements RememberObserver {
  public final EffectHolder sink;

  public CloseCallback(EffectHolder effectHolder) {
    this.sink = effectHolder;
  }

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
