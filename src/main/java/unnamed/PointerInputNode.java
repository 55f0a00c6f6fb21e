/*
 * Modifier node that turns pointer events into suspending reads for gesture code. onPointerEvent
 * records each event, starts the gesture coroutine on first use and hands the event to
 * dispatchPass. dispatchPass resumes every handler waiting on that pass; handlers register through
 * awaitPointerEventScope. The handlers list is shared between the coroutine and event delivery and
 * is guarded by handlersLock. Resetting, detaching or clearing focus cancels the coroutine, and a
 * later event starts a new one. flushPending sends released copies of still-pressed pointers
 * through all three passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.collection.MutableVector;
import java.util.concurrent.CancellationException;

public final class PointerInputNode extends Modifier.Node implements PointerInputReceiver, Density, PointerInputScope {
   /**
    * Last event in which some pointer had not gone up; null once all pointers are up or after
    * flushPending runs.
    */
   public PointerSnapshot pendingEvent;
   public Job pointerJob;
   public Object key1;
   public Object key2;
   public Object[] keys;
   public PointerInputEventHandler pointerInputHandler;
   public PointerSnapshot currentEvent;
   public final MutableVector handlers;
   /**
    * Same object as handlers; every access to handlers synchronizes on it.
    */
   public final MutableVector handlersLock;
   /**
    * Scratch copy of handlers used by one dispatchPass call and emptied at its end.
    */
   public final MutableVector dispatchQueue;
   /**
    * Bounds passed with the most recent onPointerEvent.
    */
   public long boundsSize;

   public PointerInputNode(Object key1, Object key2, Object[] keys, PointerInputEventHandler pointerInputHandler) {
      this.key1 = key1;
      this.key2 = key2;
      this.keys = keys;
      this.pointerInputHandler = pointerInputHandler;
      this.currentEvent = PointerInputModifiers.DEFAULT_KEY;
      this.handlers = new MutableVector(new QueuedEvent[16], 0);
      this.handlersLock = this.handlers;
      this.dispatchQueue = new MutableVector(new QueuedEvent[16], 0);
      this.boundsSize = 0L;
   }

   @Override
   public final void onReset() {
      this.cancelPointerInput();
   }

   @Override
   public final float getFontScale() {
      // Reads from the layout node, so this node must be attached to one.
      return DelegatableNodes.requireLayoutNode(this).density.getFontScale();
   }

   // Delivers released copies of the pending pointers so that running handlers see the gesture end.
   @Override
   public final void flushPending() {
      PointerSnapshot pendingEvent = this.pendingEvent;
      if (pendingEvent != null) {
         List changes = pendingEvent.changes;
         int size = changes.size();
         // Acts only if some pointer is still pressed. Every pointer in the event, pressed or not,
         // is then rebuilt once and the method returns.
         for (int index = 0; index < size; index++) {
            if (((PointerChange) changes.get(index)).pressed) {
               ArrayList cancelled = new ArrayList<>(changes.size());
               int count = changes.size();
               for (int i = 0; i < count; i++) {
                  PointerChange old = (PointerChange) changes.get(i);
                  long id = old.id;
                  long position = old.position;
                  long uptime = old.uptime;
                  float pressure = old.pressure;
                  boolean pressed = old.pressed;
                  byte type = old.type;
                  cancelled.add(new PointerChange(id, uptime, position, false, pressure, uptime, position, pressed, pressed, type, 0L, 1.0F, 0L));
               }

               PointerSnapshot newEvent = new PointerSnapshot(cancelled, null);
               this.currentEvent = newEvent;
               this.dispatchPass(newEvent, DispatchPass.Initial);
               this.dispatchPass(newEvent, DispatchPass.Main);
               this.dispatchPass(newEvent, DispatchPass.Final);
               // Cleared only after all three passes, so handlers see the released event before
               // the pending one is dropped.
               this.pendingEvent = null;
               return;
            }
         }
      }
   }

   @Override
   public final void onDetach() {
      this.cancelPointerInput();
   }

   @Override
   public final float getDensity() {
      return DelegatableNodes.requireLayoutNode(this).density.getDensity();
   }

   @Override
   public final void onPointerEvent(PointerSnapshot pointerEvent, DispatchPass pass, long bounds) {
      this.boundsSize = bounds;
      // Only the Initial pass updates currentEvent; Main and Final arrive with the same event.
      if (pass == DispatchPass.Initial) {
         this.currentEvent = pointerEvent;
      }

      if (this.pointerJob == null) {
         // UNDISPATCHED runs the new coroutine on this thread up to its first suspension, before
         // the dispatch below.
         this.pointerJob = BuildersKt.launch(this.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PointerInputContinuation(this, (byte) 1));
      }

      this.dispatchPass(pointerEvent, pass);
      // The event stays pending unless every pointer in it was released.
      PointerSnapshot pending = null;
      List changes = pointerEvent.changes;
      int size = changes.size();
      // Example: changes [up, still down] keep the event pending; [up, up] clear it.
      for (int i = 0; i < size; i++) {
         if (!PointerChange.changedToUp((PointerChange) changes.get(i))) {
            pending = pointerEvent;
            break;
         }
      }

      this.pendingEvent = pending;
   }

   @Override
   public final void onClearFocus() {
      this.cancelPointerInput();
   }

   public final Object awaitPointerEventScope(Function2 block, Continuation continuation) {
      CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      // Links the continuation to the caller's Job, so cancelling the caller also cancels this
      // wait.
      call.initCancellability();
      QueuedEvent queued = new QueuedEvent(this, call);
      // The handler is added and its block started under the lock, so a concurrent dispatchPass
      // sees the handler only together with its started block.
      synchronized (this.handlersLock) {
         this.handlers.add(queued);
         new SafeContinuation(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, queued, queued)), IntrinsicsKt.getCOROUTINE_SUSPENDED()).resumeWith(Unit.INSTANCE);
      }

      // Cancelling the wait cancels the queued handler, passing on the cause.
      call.invokeOnCancellation(cause -> queued.cancel((Throwable) cause));
      // Returns the suspension marker until call completes, or the result directly if it already
      // has.
      return call.getResult();
   }

   public final void dispatchPass(PointerSnapshot pointerEvent, DispatchPass pointerEventPass) {
      // Copy under the lock, resume outside it, so handlers resumed below may register or leave
      // without changing the list being walked.
      synchronized (this.handlersLock) {
         MutableVector queue = this.dispatchQueue;
         queue.addAll(queue.getSize(), this.handlers);
      }

      try {
         switch (pointerEventPass.ordinal()) {
            case 0:
            // Initial and Final passes visit handlers first to last.
            case 2: {
               MutableVector queue = this.dispatchQueue;
               Object[] content = queue.content;
               int size = queue.getSize();
               for (int i = 0; i < size; i++) {
                  QueuedEvent queued = (QueuedEvent) content[i];
                  // Handlers waiting on a different pass are left untouched.
                  if (pointerEventPass == queued.pass) {
                     CancellableContinuationImpl continuation = queued.continuation;
                     if (continuation != null) {
                        // Clearing before resuming means one wait gets at most one event, even if
                        // the handler is reached again.
                        queued.continuation = null;
                        continuation.resumeWith(pointerEvent);
                     }
                  }
               }
               break;
            }
            case 1: {
               // The main pass reaches the handlers from the last one to the first.
               MutableVector queue = this.dispatchQueue;
               int index = queue.getSize() - 1;
               Object[] content = queue.content;
               if (index < content.length) {
                  for (; index >= 0; index--) {
                     QueuedEvent queued = (QueuedEvent) content[index];
                     if (pointerEventPass == queued.pass) {
                        CancellableContinuationImpl continuation = queued.continuation;
                        if (continuation != null) {
                           queued.continuation = null;
                           continuation.resumeWith(pointerEvent);
                        }
                     }
                  }
               }
               break;
            }
            default:
               throw new NoWhenBranchMatchedException();
         }
      } finally {
         // Runs even if a resumed handler throws, so no stale copy carries into the next pass.
         this.dispatchQueue.clear();
      }
   }

   public final void cancelPointerInput() {
      Job job = this.pointerJob;
      if (job != null) {
         // Nulling the job lets the next onPointerEvent launch a fresh coroutine.
         job.cancel(new CancellationException("Pointer input was reset"));
         this.pointerJob = null;
      }

   }
}
