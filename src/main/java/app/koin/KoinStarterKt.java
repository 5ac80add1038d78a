package app.koin;

import app.annotation.g_2;
import app.annotation.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.a_2;

public final class KoinStarterKt {
    /**
     * Creates an application instance, applies the optional configuration block to it and returns it.
     */
    @g_2
    public static final a_2 startKoin(@h_2 Function1<? super a_2, Unit> block) {
        // The block runs before d() is called, so its settings are applied by then.
        a_2 koinApplication = a_2.c.a();
        // A null block is allowed and skips configuration.
        if (block != null) {
            block.invoke(koinApplication);
        }
        koinApplication.d();
        return koinApplication;
    }

    /** Default-argument bridge: bit 0 of mask means the block was omitted. */
    public static a_2 startKoin(Function1 block, int mask, Object unused) {
        // Bit 0 set passes null even for a non-null block: mask 1 drops it, mask 0 keeps it.
        return startKoin((mask & 1) != 0 ? ((Function1) null) : block);
    }
}
