/*
 * Maps deep-link URIs to navigation. canHandle builds its match pattern at runtime through decode,
 * which turns the stored character table into a lookup table via a reflectively loaded method,
 * derives a key from keySeed, then reads the input back to front, using each element plus or minus
 * offset as a table index and subtracting the key. Reflected Method objects are cached in
 * RuntimeLoader.methodCache under fixed integer keys, so each is looked up once. The companion's
 * init block must run initCipher before any decode call, because decode reads the table, key seed
 * and branch flags it sets.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.navigation.common.NavigationSource
import java.lang.reflect.Method

class DeepLinkHandler @Injectable constructor(private val router: Navigator) : UriHandler {
    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun needsUnlock(): Boolean {
        return super.needsUnlock()
    }

    /**
     * The pattern is rebuilt by decode on every call and nothing is cached here.
     */
    override suspend fun canHandle(uri: Uri): Boolean {
        // TextUtils.indexOf on an empty string gives -1, so the offset is 127.
        val pattern = decode(null, byteArrayOf(-125, -126, -127), TextUtils.indexOf("", '0') + 128, null)
        return uri.matchesPathSegment(pattern.intern(), 0)
    }

    /**
     * The uri argument is not passed on; navigation gets a null target and the DeepLink source.
     */
    override fun handle(uri: Uri) {
        router.navigate(null, NavigationSource.DeepLink)
    }

    companion object {
        const val LIMIT = 8
        private var encodedChars: CharArray? = null
        private var useByteInput = false
        private var useCharInput = false
        private var keySeed = 0

        /**
         * Runs once when the companion is initialized, so the table, seed and flags are set before
         * decode can read them.
         */
        init {
            initCipher()
        }

        private fun initCipher() {
            encodedChars = charArrayOf('\u1909', '\u191f', '\u1903')
            useByteInput = true
            keySeed = 42539408
            useCharInput = true
        }

        // Runs a reflective call and rethrows the underlying cause of any failure.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Rebuilds a string from reversed indices into the decoded character table.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, codes: IntArray?): String {
            // Holds the shared index and length that the loops read and that the reflective step
            // call receives.
            val cursor = CharCursor()
            var table = encodedChars
            // If no table was set, the mapping pass is skipped and the stored table is used as it
            // is.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                // Each stored character is mapped on its own through method z, so the mapped table
                // keeps the stored table's length.
                for (i in 0 until length) {
                    val c = table[i]
                    decoded[i] = unwrapping {
                        // The Method is resolved on a cache miss and then stored under the same
                        // key, so later calls skip class loading.
                        var method = RuntimeLoader.methodCache[1951144546]
                        if (method == null) {
                            val red = Color.red(0)
                            val length1 = PointF.length(0.0f, 0.0f)
                            method = (RuntimeLoader.loadClass(
                                red,
                                16 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache[1951144546] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                // Only the local copy changes, so encodedChars stays as stored and every decode
                // call maps it again.
                table = decoded
            }
            // The key comes from keySeed through method A and is subtracted from every output
            // character.
            val key = unwrapping {
                var method = RuntimeLoader.methodCache[1949446459]
                if (method == null) {
                    method = (RuntimeLoader.loadClass(
                        ExpandableListView.getPackedPositionType(0L),
                        KeyEvent.getDeadChar(0, 0) + 16,
                        (TextUtils.indexOf("", '0') + 58395).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            }
            // The byte flag is checked first, so it wins whenever both flags are set.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read in reverse: with bytes -125, -126, -127 and offset 127,
                    // result[0] reads table[0], result[1] table[1] and result[2] table[2].
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - key
                    // The loop has no other step that advances cursor.index, so progress depends
                    // on this call.
                    unwrapping {
                        var method = RuntimeLoader.methodCache[1773517707]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (RuntimeLoader.loadClass(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(result)
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // In this branch offset is subtracted from the character code, where the byte
                    // branch adds it.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - key
                    unwrapping {
                        var method = RuntimeLoader.methodCache[1773517707]
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0') + 1
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (RuntimeLoader.loadClass(
                                classIndex,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(result)
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Only this branch advances the cursor directly instead of through a reflective
                // call.
                result[cursor.index] = table!![codes[cursor.length - 1 - cursor.index] - offset] - key
                cursor.index++
            }
            return String(result)
        }
    }
}
