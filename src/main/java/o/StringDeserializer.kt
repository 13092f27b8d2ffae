/*
 * Binds an instructor row that holds a name label and an instructor bubble, both reached through
 * lazily bound view delegates. bind sets the label to first name, a separator decoded at runtime,
 * and last name, then hands the bubble model to the bubble. bindMoreInstructors clears the bubble,
 * grays it and shows a formatted count. The companion sets a key once in its init block, and
 * decodeString combines it with two reflectively loaded methods that are cached in
 * PropertyDefaults.methodCache.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorBubble
import java.lang.reflect.Method

class StringDeserializer @InjectedConstructor constructor(
    private val resources: ResourceProvider
) : BaseSerializer() {

    private val instructorNameDelegate = viewBinder().bindView(R.id.instructor_name, TextView::class)
    private val instructorBubbleDelegate = viewBinder().bindView(R.id.instructor_bubble, InstructorBubble::class)

    private val instructorName: TextView by instructorNameDelegate

    private val instructorBubble: InstructorBubble by instructorBubbleDelegate

    fun bind(instructor: AnnotationCollector) {
        val nameView = instructorName
        val firstName = instructor.firstName()
        val lastName = instructor.lastName()
        val decoded = arrayOfNulls<Any>(1)
        // The start argument evaluates to 0, because the empty string holds no '0' and lastIndexOf
        // returns -1.
        decodeString(charArrayOf('\uda7b', '\uda5b', '\u775c', '\u69eb', '\uad9a'), TextUtils.lastIndexOf("", '0', 0) + 1, decoded)
        // decodeString always fills slot 0 before returning or throws, so the cast sees a String.
        nameView.text = "$firstName${(decoded[0] as String).intern()}$lastName"
        instructorBubble.bind(instructor.bubbleModel())
    }

    fun bindMoreInstructors(count: Int) {
        // Clearing comes first so that content from an earlier bind does not stay under the gray
        // "more" bubble.
        instructorBubble.clear()
        instructorBubble.setBubbleBackgroundColor(NumberSerializers.Base.color.gray_2)
        instructorName.text = resources.getString(R.string.more_instructors, count.toString())
    }

    companion object {
        /**
         * The init block sets this before any companion method runs, and decodeString reads it
         * both for the initial char pass and for every per-char call.
         */
        private var key = 0L

        init {
            setKey()
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(cipherText: CharArray, start: Int, result: Array<Any?>) {
            val decodeHelper = DecodeHelper()
            val chars = DecodeHelper.decodeChars(key xor 0x7a96205aa8f165ddL, cipherText, start)
            // The first four chars act as a repeating mask, read through index % 4, and are left
            // out of the result.
            decodeHelper.index = 4
            while (decodeHelper.index < chars.size) {
                decodeHelper.offset = decodeHelper.index - 4
                val position = decodeHelper.index
                val mixed = (chars[decodeHelper.index].code xor chars[decodeHelper.index % 4].code).toLong()
                val offset = decodeHelper.offset.toLong()
                val currentKey = key
                val decodedChar: Char
                try {
                    // The reflective lookup runs only on a cache miss, so later characters reuse
                    // the stored Method.
                    var method: Any? = PropertyDefaults.methodCache[-1407704012]
                    if (method == null) {
                        val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                        val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (PropertyDefaults.loadClass(classId, classKey, packedPositionForGroup.compareTo(0L)) as Class<*>)
                            .getMethod("g", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        PropertyDefaults.methodCache[-1407704012] = method
                    }
                    decodedChar = (method as Method).invoke(null, mixed, offset, currentKey) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so callers see the underlying throwable
                    // when there is one.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                try {
                    var method: Any? = PropertyDefaults.methodCache[1350858095]
                    if (method == null) {
                        val classId = TextUtils.indexOf("", "") + 16
                        val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (PropertyDefaults.loadClass(classId, classKey, 1 - zoomControlsTimeout.compareTo(0L)) as Class<*>)
                            .getMethod("f", Any::class.java, Any::class.java)
                        PropertyDefaults.methodCache[1350858095] = method
                    }
                    (method as Method).invoke(null, decodeHelper, decodeHelper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are dropped, so for an input of n chars the result has n - 4
            // chars.
            result[0] = String(chars, 4, chars.size - 4)
        }

        private fun setKey() {
            key = 8673706506155712759L
        }
    }
}
