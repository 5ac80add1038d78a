/*
 * Two-argument boolean test that may throw a checked Exception; both arguments are marked
 * non-null.
 */
package app.function;

import io.reactivex.annotations.NonNull;

public interface ThrowingBiPredicate<T1, T2>
{
	boolean test(@NonNull T1 arg1, @NonNull T2 arg2) throws Exception;
}
