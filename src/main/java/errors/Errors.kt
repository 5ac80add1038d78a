package errors

/** Readable text of a failure for logs: its message, or its class name when it has none. */
fun Throwable.messageOf(): String = message ?: javaClass.simpleName

object ErrorMessages {
    @JvmStatic fun describe(error: Throwable): String = error.messageOf()
}
