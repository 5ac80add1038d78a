/*
 * Measures how text wraps by building StaticLayouts with the same settings a TextView uses. One
 * path builds directly from a laid-out TextView. The other first copies that view's settings into
 * TextViewParams through getTextViewParams, so any text can later be measured without the view:
 * its height, line count, split lines or first-line width. Settings added in later API levels are
 * copied and applied only when the running SDK supports them. A separate helper accepts a string
 * only if it is made entirely of allowed characters.
 */
package com.elverel.aknkaksd.util

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.widget.TextView
import java.util.regex.Pattern
import timber.log.Timber

object TextMeasure {
    /* Extract TextView */
    private fun buildLayout(view: TextView): StaticLayout {
        val sdkInt = Build.VERSION.SDK_INT

        // The view must already be laid out, since view.layout supplies the paint. The wrap width
        // is the view's width minus its left and right compound padding, so lines break where the
        // view's own text does. For example, a width of 300 with 16 padding on each side gives
        // 268.
        val builder = StaticLayout.Builder.obtain(
            view.text,
            0,
            view.text.length,
            view.layout.paint,
            view.width - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight()
        )
            .setAlignment(view.layout.alignment)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setIncludePad(view.includeFontPadding)
            .setBreakStrategy(view.breakStrategy)
            .setHyphenationFrequency(view.hyphenationFrequency)

        // The justification, fallback-line-spacing and text-direction setters exist only from API
        // O, P and Q respectively, so each one is guarded by the running SDK level.
        if (sdkInt >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(view.justificationMode)
        }

        if (sdkInt >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing())
        }

        if (sdkInt >= Build.VERSION_CODES.Q) {
            builder.setTextDirection(view.textDirectionHeuristic)
        }

        return builder.build()
    }

    data class TextViewParams(
        val textPaint: TextPaint,
        val alignment: Layout.Alignment,
        val lineSpacingExtra: Float,
        val lineSpacingMultiplier: Float,
        val includeFontPadding: Boolean,
        val breakStrategy: Int,
        val hyphenationFrequency: Int,
        val justificationMode: Int,
        val useFallbackLineSpacing: Boolean,
        val textDirectionHeuristic: TextDirectionHeuristic?,
        val width: Int
    )

    /**
     * Returns null when the view has no layout yet, because the paint and alignment can only be
     * read from an existing layout.
     */
    fun getTextViewParams(textView: TextView): TextViewParams? {
        val layout = textView.layout
        val paddingLeft = textView.getCompoundPaddingLeft()
        val paddingRight = textView.getCompoundPaddingRight()
        /**
         * Uses the same width rule as buildLayout, so both paths wrap text identically.
         */
        val width = textView.width - paddingLeft - paddingRight
        val lineSpacingExtra = textView.lineSpacingExtra
        val lineSpacingMultiplier = textView.lineSpacingMultiplier
        val includeFontPadding = textView.includeFontPadding
        val sdkInt = Build.VERSION.SDK_INT
        val breakStrategy = textView.breakStrategy
        val hyphenationFrequency = textView.hyphenationFrequency

        /**
         * On older SDKs the fields get neutral defaults: no justification, no fallback spacing and
         * a null heuristic. buildLayoutFromParams reads each one only on the SDK levels where it
         * is filled from the view.
         */
        val justificationMode = if (sdkInt >= Build.VERSION_CODES.O) {
            textView.justificationMode
        } else {
            Layout.JUSTIFICATION_MODE_NONE
        }

        val useFallbackLineSpacing = if (sdkInt >= Build.VERSION_CODES.P) {
            textView.isFallbackLineSpacing
        } else {
            false
        }

        val textDirectionHeuristic = if (sdkInt >= Build.VERSION_CODES.Q) {
            textView.textDirectionHeuristic
        } else {
            null
        }

        if (layout != null) {
            val paint = layout.paint
            val alignment = layout.alignment
            return TextViewParams(
                textPaint = paint,
                alignment = alignment,
                lineSpacingExtra = lineSpacingExtra,
                lineSpacingMultiplier = lineSpacingMultiplier,
                includeFontPadding = includeFontPadding,
                breakStrategy = breakStrategy,
                hyphenationFrequency = hyphenationFrequency,
                justificationMode = justificationMode,
                useFallbackLineSpacing = useFallbackLineSpacing,
                textDirectionHeuristic = textDirectionHeuristic,
                width = width
            )
        }
        return null
    }


    /* Measure TextView */
    fun getViewLineCount(textView: TextView): Int {
        // Each call builds a fresh layout, so calling this and splitViewLines on the same view
        // lays the text out twice.
        return buildLayout(textView).lineCount
    }

    fun splitViewLines(textView: TextView): List<CharSequence> {
        val layout = buildLayout(textView)
        return buildList(layout.lineCount) {
            // Line i ends where line i+1 starts, and each end offset includes that line's trailing
            // spaces or newline, so joining all the pieces reproduces the whole text.
            for (i in 0 until layout.lineCount) {
                val start = layout.getLineStart(i)
                val end = layout.getLineEnd(i)
                add(layout.text.subSequence(start, end))
            }
        }
    }


    /* Measure text with params */
    private fun buildLayoutFromParams(
        text: CharSequence,
        params: TextViewParams,
    ): StaticLayout {
        val sdkInt = Build.VERSION.SDK_INT

        val builder = StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            params.textPaint,
            params.width
        )
            .setAlignment(params.alignment)
            .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
            .setIncludePad(params.includeFontPadding)
            .setBreakStrategy(params.breakStrategy)
            .setHyphenationFrequency(params.hyphenationFrequency)

        if (sdkInt >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(params.justificationMode)
        }

        if (sdkInt >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(params.useFallbackLineSpacing)
        }

        if (sdkInt >= Build.VERSION_CODES.Q) {
            // The non-null assertion relies on getTextViewParams having set the heuristic, which
            // it does on Q and above. A TextViewParams built elsewhere with null here throws on
            // those SDKs.
            builder.setTextDirection(params.textDirectionHeuristic!!)
        }

        return builder.build()
    }

    fun getTextHeight(
        text: CharSequence,
        params: TextViewParams,
    ): Int {
        // Height is in pixels and covers every wrapped line, including line spacing and, when
        // includeFontPadding is set, font padding.
        return buildLayoutFromParams(text, params).height
    }

    fun getTextLineCount(
        text: CharSequence,
        params: TextViewParams,
    ): Int {
        return buildLayoutFromParams(text, params).lineCount
    }

    fun splitTextLines(
        text: CharSequence,
        params: TextViewParams,
    ): List<CharSequence> {
        val layout = buildLayoutFromParams(text, params)
        return buildList(layout.lineCount) {
            for (i in 0 until layout.lineCount) {
                val start = layout.getLineStart(i)
                val end = layout.getLineEnd(i)
                add(layout.text.subSequence(start, end))
            }
        }
    }

    fun getFirstLineWidth(
        line: CharSequence,
        params: TextViewParams,
    ): Float {
        return buildLayoutFromParams(line, params).getLineWidth(0)
    }


    /**
     * Counts the allowed characters in [text]; returns 0 unless every character is allowed.
     */
    fun countAllowedChars(text: String): Int {
        // Each find() consumes exactly one character from the class, so count ends up equal to the
        // number of allowed characters in the text.
        val pattern = Pattern.compile("[\u4e00-\u9fa5\\d\\s@()-.,]")
        val matcher = pattern.matcher(text)

        var count = 0
        while (matcher.find()) {
            count++
        }

        Timber.Forest.d("Allowed chars count: $count")
        Timber.Forest.d("Total chars count: ${text.length}")

        // Example: "12 ab" has 3 matches out of 5 characters, so the result is 0. An empty string
        // also returns 0, since both counts are 0.
        return if (count == text.length) count else 0
    }

    /**
     * Masks the middle 8 digits of a 16-digit number (4 + 8 + 4) with asterisks,
     * keeping the first and last 4 digits.
     *
     * @return The string with the masked numbers.
     */
    fun String.maskCardNumber(): String {
        // Capture 4, 8, and 4 digits.
        // \b ensures the match starts at a word boundary.
        val pattern = """\b(\d{4})(\d{8})(\d{4})""".toRegex()

        // $1 refers to the first captured group (4 digits) and $3 to the third (4 digits);
        // the second group (8 digits) is replaced with asterisks.
        return pattern.replace(this, "\$1********\$3")
    }
}
