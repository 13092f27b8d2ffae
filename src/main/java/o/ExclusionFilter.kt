package o

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts input the converter leaves unchanged; otherwise keeps the converted text only when
 * the replaced destination range already equals it, and drops the input in every other case.
 */
class ExclusionFilter : InputFilter {
    private companion object {
        const val EMPTY_STRING = ""
    }

    private val executor = TextConverter()

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val sourceConverted = executor.convert(source)
        // Returning null tells the InputFilter to keep the source as typed.
        if (sourceConverted.toString() == source.toString()) {
            return null
        }
        // With a null dest this is null and never equals the converted text, so changed input is
        // dropped.
        val destinationSequence = dest?.subSequence(dstart, dend)?.toString()
        return if (destinationSequence == sourceConverted) sourceConverted else EMPTY_STRING
    }
}
