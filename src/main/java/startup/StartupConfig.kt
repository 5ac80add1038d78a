package startup

/** Process-wide start-up settings: set once (whether the app runs in debug mode) before the first use. */
class StartupConfig private constructor() {
    @Volatile private var initialized = false
    @Volatile var debug = false
        private set

    fun isInitialized() = initialized

    fun initialize(debug: Boolean) {
        this.debug = debug
        initialized = true
    }

    companion object {
        @JvmStatic val instance = StartupConfig()
    }
}
