package errors

/** The text to log or show for an error: its message, else its class name. */
fun Throwable.messageOf(): String = message ?: javaClass.simpleName
