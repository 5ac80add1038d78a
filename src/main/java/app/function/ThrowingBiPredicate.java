package app.function;

import nullness.NullabilityMarker;

/**
 * Two-argument test that may throw checked exceptions, unlike BiPredicate.
 */
public interface ThrowingBiPredicate<T1, T2>
{
	boolean test(@NullabilityMarker T1 arg1, @NullabilityMarker T2 arg2) throws Exception;
}
