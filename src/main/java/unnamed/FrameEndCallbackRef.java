/*
 * Exposes a Recomposer's scheduleFrameEndCallback as a FrameEndHook, so schedule forwards the
 * callback and returns the Recomposer's cancellation handle. Equality and hashing go through
 * getFunctionDelegate, which builds a new Kotlin function reference to that method bound to the
 * same owner. Two adapters over one Recomposer therefore compare equal and hash alike.
 */
package unnamed;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Recomposer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameEndCallbackRef implements FrameEndHook, FunctionAdapter {
	public final Recomposer owner;

	public FrameEndCallbackRef(Recomposer owner) {
		this.owner = owner;
	}

	@Override
	public final CancellationHandle schedule(Function0<Unit> callback) {
		return this.owner.scheduleFrameEndCallback(callback);
	}

	@Override
	public final Function getFunctionDelegate() {
		return new FunctionReferenceImpl(1, this.owner, Recomposer.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
	}

	@Override
	public final boolean equals(Object other) {
		// A match requires both interfaces, and the comparison is between delegate references
		// (owner, method name and signature), not between the adapter objects themselves.
		if (other instanceof FrameEndHook && other instanceof FunctionAdapter) {
			Object otherRef = ((FunctionAdapter) other).getFunctionDelegate();
			return this.getFunctionDelegate().equals(otherRef);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}
}
