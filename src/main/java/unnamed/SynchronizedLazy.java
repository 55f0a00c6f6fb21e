/*
 * A Lazy that runs its initializer at most once across threads, using double-checked locking on
 * itself. _value holds UNINITIALIZED_VALUE until the first successful getValue. Later reads take
 * the volatile fast path without locking.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class SynchronizedLazy implements Lazy, Serializable {
  public Function0 initializer;
  public volatile Object _value;
  public final Object lock;

  public SynchronizedLazy(Function0 valueProvider) {
    this.initializer = valueProvider;
    this._value = UNINITIALIZED_VALUE.INSTANCE;
    this.lock = this;
  }

  @Override
  public final Object getValue() {
    Object value = this._value;
    Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
    if (value != uninitialized) {
      return value;
    }
    // The second read under the lock stops a thread that lost the race from running the
    // initializer again.
    synchronized (this.lock) {
      value = this._value;
      if (value == uninitialized) {
        Function0 valueProvider = this.initializer;
        // If invoke throws, _value stays unset and the initializer is kept, so the next call tries
        // again; a null result is stored and is not recomputed.
        value = valueProvider.invoke();
        this._value = value;
        // Dropping the initializer after use lets the objects it captured be garbage-collected.
        this.initializer = null;
      }
    }
    return value;
  }

  @Override
  public final boolean isInitialized() {
    return this._value != UNINITIALIZED_VALUE.INSTANCE;
  }

  @Override
  public final String toString() {
    // Does not start initialization; before it, a fixed message is returned.
    return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }
}
