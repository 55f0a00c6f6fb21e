/*
 * Serializable wrapper around a kotlin.Result value. A failure is stored as Result.Failure, and a
 * success is stored as the raw value. equals and hashCode delegate to the wrapped value. toString
 * prints a failure's own text and wraps anything else as Success(...).
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result;

public final class ResultHolder implements Serializable {
    public final Serializable value;

    public ResultHolder(Serializable value) {
        this.value = value;
    }

    // Returns the wrapped exception when the result is a failure, else null.
    public static final Throwable exceptionOf(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultHolder && this.value.equals(((ResultHolder)other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        Serializable current = this.value;
        if (current instanceof Result.Failure) {
            return current.toString();
        } else {
            StringBuilder builder = new StringBuilder("Success(");
            // For example, value 42 prints Success(42).
            builder.append(current);
            builder.append(")");
            return builder.toString();
        }
    }
}
