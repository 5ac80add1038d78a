package app.koin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;

public final class KoinStarterKt {
    /**
     * Creates an application instance, applies the optional configuration block to it and returns it.
     */
    @NotNull
    public static final KoinApplication startKoin(@Nullable Function1<? super KoinApplication, Unit> block) {
        // The block runs before createEagerInstances() is called, so its settings are applied by then.
        KoinApplication koinApplication = KoinApplication.Companion.init();
        // A null block is allowed and skips configuration.
        if (block != null) {
            block.invoke(koinApplication);
        }
        koinApplication.createEagerInstances();
        return koinApplication;
    }

    /** Default-argument bridge: bit 0 of mask means the block was omitted. */
    public static KoinApplication startKoin(Function1 block, int mask, Object unused) {
        // Bit 0 set passes null even for a non-null block: mask 1 drops it, mask 0 keeps it.
        return startKoin((mask & 1) != 0 ? ((Function1) null) : block);
    }
}
