package app.function;

import nullness.NullabilityMarker;

/**
 * Two-argument function whose apply may throw any checked exception.
 */
public interface ThrowingBiFunction<T1, T2, R>
{
	@NullabilityMarker
	R apply(@NullabilityMarker T1 arg1, @NullabilityMarker T2 arg2) throws Exception;
}
