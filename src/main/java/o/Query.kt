/*
 * Turns a stack trace into a list of frame records capped at 200 and writes them as one array
 * through ProtoWriter. The secondary constructor cuts the raw elements down to the cap. It then
 * maps each element to a RegularImmutableSortedMultiset made of the qualified method name, the
 * file name, the line number and a filter-match flag. An element whose read or construction throws
 * is reported to the ErrorReporter and skipped. When a frame has no file name, the companion
 * builds a fallback string at runtime using helper methods it loads by reflection and caches in
 * DynamicClasses.methodCache.
 */
package o

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method

class Query(
    entries: List<RegularImmutableSortedMultiset>
) : ProtoWriter.Streamable {

    /**
     * Trimming here caps the stored list whichever constructor is used.
     */
    private val entries: List<RegularImmutableSortedMultiset> = trimEntries(entries)

    constructor(throwable: Array<StackTraceElement>, filters: Collection<String>, errorReporter: ErrorReporter) :
            this(
        trimElements(throwable)
            .mapNotNull { element ->
                val function = try {
                    // For example, class "a.B" and method "run" give "a.B.run", and an empty class
                    // name leaves just "run".
                    if (element.className.isNotEmpty()) "${element.className}.${element.methodName}" else element.methodName
                } catch (e: Exception) {
                    errorReporter.reportFailure("Failed to serialize stacktrace", e)
                    // Returning null from mapNotNull drops only this frame, and the remaining
                    // frames are still kept.
                    return@mapNotNull null
                }
                val knownFileName = try {
                    element.fileName
                } catch (e: Exception) {
                    errorReporter.reportFailure("Failed to serialize stacktrace", e)
                    return@mapNotNull null
                }
                val fileName = knownFileName ?: defaultFileName()
                try {
                    // The last argument is true when the class name starts with any filter and
                    // null otherwise, never false.
                    RegularImmutableSortedMultiset(
                        function,
                        fileName,
                        element.lineNumber,
                        element.className.matches(filters)
                    )
                } catch (e: Exception) {
                    errorReporter.reportFailure("Failed to serialize stacktrace", e)
                    null
                }
            }
    )

    @Throws(IOException::class)
    override fun toStream(writer: ProtoWriter) {
        writer.beginArray()
        // Entries are written in stored order, one array value each.
        entries.forEach { writer.value(it) }
        writer.endArray()
    }

    /**
     * Returns the capped list this instance holds.
     */
    fun findEntries(): List<RegularImmutableSortedMultiset> = entries

    companion object {
        private const val maxStackLength = 200
        private const val STRING_KEY = 5013206359594590549L

        /**
         * subList gives a view of the caller's list; with 250 entries, indices 0 through 199 are
         * kept.
         */
        private fun trimEntries(entries: List<RegularImmutableSortedMultiset>): List<RegularImmutableSortedMultiset> =
            if (entries.size >= maxStackLength) entries.subList(0, maxStackLength) else entries

        private fun trimElements(elements: Array<StackTraceElement>): Array<StackTraceElement> = elements.take(maxStackLength).toTypedArray()

        fun String.matches(filters: Collection<String>): Boolean? = if (filters.any { startsWith(it) }) true else null

        private fun defaultFileName(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of the scroll friction selects the variant, and NaN fails both tests, so it
            // yields -1.
            val variant = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
            return decodeString(
                variant,
                charArrayOf('\u9721', '\u9774', '\ueef7', '\u8af4', '\ued26', '\u19b8', '\u4bca', '\uca6a', '\u64dd',
                    '\u082b', '\uae75')
            ).intern()
        }

        // Restores an obfuscated string constant with the help of runtime-loaded decoder methods.
        private fun decodeString(variant: Int, data: CharArray): String {
            val state = toKey()
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(STRING_KEY xor -0x747f1ca9b99c698cL, data, variant)
            // The first four chars serve as a key header, so the loop starts at index 4.
            state.findIgnoreUnknownProperties = 4
            while (state.findIgnoreUnknownProperties < chars.size) {
                state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
                val index = state.findIgnoreUnknownProperties
                // Each char is XORed with a header char at index % 4, so index 6 pairs with
                // chars[2].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = state.BuiltInFictitiousFunctionClassFactory.toLong()
                try {
                    // A cache miss loads and stores the method, so the reflective lookup runs once
                    // per cache key.
                    var decodeChar = DynamicClasses.methodCache.get(1395207140)
                    if (decodeChar == null) {
                        decodeChar = (DynamicClasses.load(
                            KeyEvent.getDeadChar(0, 0),
                            MotionEvent.axisFromString("") + 17,
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod(
                            "w",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache.put(1395207140, decodeChar)
                    }
                    // The decoded char overwrites the input in place.
                    chars[index] = (decodeChar as Method).invoke(null, mixed, offset, STRING_KEY) as Char

                    var advance = DynamicClasses.methodCache.get(1839090878)
                    if (advance == null) {
                        advance = (DynamicClasses.load(
                            KeyEvent.getMaxKeyCode() shr 16,
                            ImageFormat.getBitsPerPixel(0) + 17,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(1839090878, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // The cause of a reflective invocation failure is rethrown, so the helper's
                    // own exception surfaces.
                    throw e.cause ?: e
                }
            }
            // The four-char header is left out of the result.
            return String(chars, 4, chars.size - 4)
        }
    }
}
