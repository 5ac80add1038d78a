/*
 * Two-argument function whose apply may throw any checked Exception; its arguments and result are
 * marked non-null.
 */
package app.function;

import io.reactivex.annotations.NonNull;

public interface ThrowingBiFunction<T1, T2, R>
{
	@NonNull
	R apply(@NonNull T1 arg1, @NonNull T2 arg2) throws Exception;
}
