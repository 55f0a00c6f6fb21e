package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Almost every call is forwarded to delegate. B and z also clear the xo1.i slot on channel.
 */
public final class DelegatingSelectClause implements bo, x43 {
   public final xo1 channel;
   public final eo delegate;

   public DelegatingSelectClause(xo1 channel, eo delegate) {
      this.channel = channel;
      this.delegate = delegate;
   }

   @Override
   public final void B(Object value, Function3 onCancellation) {
      Unit unit = (Unit)value;
      // The slot is cleared before the handler is registered with the delegate.
      xo1.i.set(this.channel, null);
      DispatchFunction handler = new DispatchFunction(this.channel, this);
      eo target = this.delegate;
      target.C(unit, target.g, new co(handler, (byte)0));
   }

   @Override
   public final void E(Object token) {
      this.delegate.E(token);
   }

   @Override
   public final void a(sc2 segment, int index) {
      this.delegate.a(segment, index);
   }

   @Override
   public final r40 h() {
      return this.delegate.i;
   }

   @Override
   public final void s(Object value) {
      this.delegate.s(value);
   }

   @Override
   public final boolean x(Throwable cause) {
      return this.delegate.x(cause);
   }

   @Override
   public final cg0 z(Object value, Function3 onCancellation) {
      Unit unit = (Unit)value;
      xo1 owner = this.channel;
      co handler = new co(owner, this);
      cg0 token = this.delegate.G(unit, handler);
      // The slot is cleared only when the delegate returns a token. With a null token the slot
      // keeps its value.
      if (token != null) {
         xo1.i.set(owner, null);
      }

      return token;
   }
}
