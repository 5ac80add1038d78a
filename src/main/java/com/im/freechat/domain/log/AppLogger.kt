package com.im.freechat.domain.log

import java.util.regex.Matcher
import java.util.regex.Pattern

object AppLogger : Logger {

    /**
     * Index of the caller's frame in the stack captured inside getTag; adding or removing call
     * layers between caller and getTag shifts it.
     */
    private const val STACK_TRACE_INDEX = 7
    private const val MAX_TAG_LENGTH = 23

    private val suffixPattern: Pattern by lazy(SuffixPatternFactory)

    private object SuffixPatternFactory : () -> Pattern {
        // Strips trailing nested-class suffixes, e.g. "Foo$1$2" becomes "Foo".
        override fun invoke(): Pattern = Pattern.compile("(\\$\\d+)+$")
    }

    /**
     * Null until setLogger is called; until then every log call does nothing.
     */
    private var logger: Logger? = null

    /**
     * @return The TAG based on the calling class.
     */
    private fun getTag(): String {
        val stackTrace = Throwable().stackTrace
        // Throws instead of indexing out of range when the stack is shorter than expected.
        if (stackTrace.size <= STACK_TRACE_INDEX) {
            throw IllegalStateException(
                "Synthetic stacktrace didn't have enough elements: are you using proguard?"
            )
        }

        val callerClassName = stackTrace[STACK_TRACE_INDEX].className
        val matcher: Matcher = suffixPattern.matcher(callerClassName)

        var tag = if (matcher.find()) matcher.replaceAll("") else callerClassName
        // Drops the package: "a.b.Foo" becomes "Foo"; a name without a dot is kept whole.
        tag = tag.substring(tag.lastIndexOf('.') + 1)

        // Longer names are cut to their first 23 characters.
        return if (tag.length <= MAX_TAG_LENGTH) tag else tag.substring(0, MAX_TAG_LENGTH)
    }

    /**
     * A convenience for logging without having to declare the tag. The tag is derived
     * from the calling class found in the stack trace.
     */
    fun AppLogger.debugCaller(message: String) {
        debug(getTag(), message)
    }

    /**
     * A convenience for logging without having to declare the tag. The tag is derived
     * from the calling class found in the stack trace.
     */
    fun AppLogger.infoCaller(message: String) {
        info(getTag(), message)
    }

    fun AppLogger.logThrowableCaller(throwable: Throwable, message: String) {
        logThrowable(getTag(), throwable, message)
    }

    /**
     * A convenience for logging without having to declare the tag. The tag is derived
     * from the calling class found in the stack trace.
     */
    fun AppLogger.errorCaller(message: String) {
        error(getTag(), message)
    }

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    override fun debug(tag: String, message: String) {
        logger?.debug(tag, message)
    }

    override fun info(tag: String, message: String) {
        logger?.info(tag, message)
    }

    override fun error(tag: String, message: String) {
        logger?.error(tag, message)
    }

    override fun logThrowable(tag: String, throwable: Throwable, message: String) {
        logger?.logThrowable(tag, throwable, message)
    }
}
