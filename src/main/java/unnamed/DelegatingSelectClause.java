/*
 * Wraps a CancellableContinuationImpl that waits on a MutexImpl so that resuming it also sets the
 * value held in MutexImpl.i for channel to null. resume sets the slot first and then resumes the
 * delegate. tryResume asks the delegate first through G and sets the slot only when a token comes
 * back. Every other call passes straight through to the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;

/**
 * Almost every call is forwarded to delegate. resume and tryResume also clear the owner slot of the mutex (channel).
 */
public final class DelegatingSelectClause implements CancellableContinuation, Waiter {
   public final MutexImpl channel;
   public final CancellableContinuationImpl delegate;

   public DelegatingSelectClause(MutexImpl channel, CancellableContinuationImpl delegate) {
      this.channel = channel;
      this.delegate = delegate;
   }

   @Override
   public final void resume(Object value, Function3 onCancellation) {
      Unit unit = (Unit)value;
      // Set to null before the delegate resumes, whatever the outcome of the resume.
      MutexImpl.i.set(this.channel, null);
      LibraryDispatchFunction handler = new LibraryDispatchFunction(this.channel, this);
      CancellableContinuationImpl target = this.delegate;
      // Resumes the delegate in its own resumeMode. The cancellation callback passed is a new co
      // wrapping a LibraryDispatchFunction over channel and this wrapper.
      target.resumeImpl$kotlinx_coroutines_core(unit, target.resumeMode, new co(handler, (byte)0));
   }

   @Override
   public final void completeResume(Object token) {
      this.delegate.completeResume(token);
   }

   @Override
   public final void invokeOnCancellation(Segment segment, int index) {
      this.delegate.invokeOnCancellation(segment, index);
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      this.delegate.resumeWith(value);
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public final Symbol tryResume(Object value, Function3 onCancellation) {
      Unit unit = (Unit)value;
      MutexImpl owner = this.channel;
      co handler = new co(owner, this);
      // When G returns null, the slot keeps its current value and the null token is returned to
      // the caller.
      Symbol token = this.delegate.G(unit, handler);
      if (token != null) {
         MutexImpl.i.set(owner, null);
      }

      return token;
   }
}
