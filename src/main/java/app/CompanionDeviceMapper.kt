/*
 * Turns paired devices into companion-device DTOs. The protocol is Bluetooth when the uuid matches
 * a pattern and ANT+ otherwise. The type is heart-rate monitor when the name equals a fixed string
 * and audio otherwise. The pattern, the name and the log message come from decodeString. It reads
 * slices of decodeChars and runs each entry through methods found by reflection, which
 * cachedMethod keeps in a shared cache.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.raltabex.dto.PairedDevice
import timber.log.Timber
import java.lang.reflect.Method
import java.util.regex.Pattern
import o.StringDecoderRuntime

class CompanionDeviceMapper @Injectable constructor() {
    /**
     * A null list skips the loop and returns an empty list.
     */
    fun toEvvoTra(devices: List<PairedDevice>?): List<CompanionDevice> {
        val evvoTra = mutableListOf<CompanionDevice>()
        // the first failing device ends the mapping; devices mapped so far are kept
        try {
            // Destructuring takes the first three components of each PairedDevice in order, so
            // those components must stay name, uuid and address.
            devices?.forEach { (name, uuid, address) ->
                val protocol = if (isBluetoothDevice(uuid)) {
                    Protocol.BLUETOOTH
                } else {
                    Protocol.ANTPLUS
                }
                // Only an exact name match gives HEARTRATEMONITOR. Every other name falls to
                // AUDIO.
                val deviceType = if (name == decodeString('\u0000', 18, 41).intern()) {
                    Type.HEARTRATEMONITOR
                } else {
                    Type.AUDIO
                }
                // The last two DTO fields are always empty strings here.
                evvoTra.add(CompanionDevice(uuid, address, protocol, deviceType, "", ""))
            }
        } catch (e: Exception) {
            // The exception is logged as a warning and swallowed, so callers get the partial list
            // rather than an error.
            Timber.w(
                e,
                decodeString('\u0000', 62, 59).intern()
            )
        }
        return evvoTra
    }

    private fun isBluetoothDevice(uuid: String): Boolean {
        // find() matches anywhere in the uuid rather than the whole string, and the pattern is
        // compiled again on every call.
        return Pattern.compile(decodeString('\u0000', 41, 0).intern()).matcher(uuid).find()
    }

    companion object {
        /**
         * The table holds 121 entries. The three calls read indices 0 to 40, 41 to 58 and 62 to
         * 120, so offset plus length must not exceed 121.
         */
        private val decodeChars = charArrayOf(
            '\u2d6a', '\u03bf', '\u7029', '\ua6ed', '\u9795', '\uc422', '\u3aa7',
            '\u6b6c', '\u586a', '\u8eee', '\uff47', '\u2c53', '\u02cd', '\u7308', '\ua1ec', '\u96c4', '\uc75f',
            '\u35dd', '\u6a6f', '\u5b70', '\u89a1', '\ufe10', '\u2f03', '\u1dec', '\u7254', '\ua084', '\u918a',
            '\uc628', '\u34d9', '\u6502', '\u5a03', '\u88cf', '\uf935', '\u2e1a', '\u1cf4', '\u4d20', '\ua3a3',
            '\u9089', '\uc17b', '\u37c8', '\u6468', '\u2d5c', '\u03f2', '\u7013', '\ua6af', '\u97cc', '\uc444',
            '\u3a94', '\u6b20', '\u5858', '\u8eea', '\uff35', '\u2c58', '\u02ff', '\u731d', '\ua1b7', '\u96cd',
            '\uc76b', '\u3595', '\u2d53', '\u03f2', '\u7006', '\ua691', '\u97d1', '\uc475', '\u3a8d', '\u6b24',
            '\u5848', '\u8ecb', '\uff0f', '\u2c43', '\u02f9', '\u7310', '\ua1bb', '\u96f5', '\uc76d', '\u3594',
            '\u6a36', '\u5b05', '\u89a1', '\ufe51', '\u2f16', '\u1dd4', '\u7204', '\ua0bc', '\u91df', '\uc675',
            '\u3494', '\u652a', '\u5a41', '\u88e7', '\uf974', '\u2e54', '\u1cf3', '\u4d08', '\ua3bf', '\u90d3',
            '\uc172', '\u37c1', '\u643c', '\u554e', '\u8bf8', '\uf826', '\u2959', '\u1ffd', '\u4c19', '\ua2f9',
            '\u93d4', '\uc066', '\u368b', '\u673f', '\u544d', '\u8aef', '\ufb76', '\u2855', '\u1ef9', '\u4f09',
            '\ubdb3', '\u92c6', '\uc365', '\u3190'
        )
        /**
         * This value is passed to every per-character decode step.
         */
        private var decodeSeed: Long = -4535566379368447081L
    }

    // Looks a decoder method up once and keeps it in the shared method cache.
    private fun cachedMethod(id: Int, name: String, vararg parameterTypes: Class<*>): Method {
        // The cache is keyed by the numeric id, so a hit skips the reflective lookup entirely.
        val cached = StringDecoderRuntime.methodCache[id]
        if (cached != null) {
            return cached as Method
        }
        // getMethod finds only public methods and throws NoSuchMethodException if none matches the
        // name and parameter types.
        val method = (StringDecoderRuntime.decoderClass(0, 16, '\ue41a') as Class<*>).getMethod(name, *parameterTypes)
        StringDecoderRuntime.methodCache[id] = method
        return method
    }

    // Decodes [length] entries of decodeChars starting at [offset].
    private fun decodeString(key: Char, length: Int, offset: Int): String {
        try {
            // The index lives in a shared cursor object. The reflected "I" call advances it, so
            // the loops depend on that call to end.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = decodeChars[offset + cursor.index]
                // The first pass turns each table char into a long through "D", then mixes in its
                // position, the seed and the key through "C".
                val expanded = cachedMethod(1949535832, "D", Int::class.java)
                    .invoke(null, encoded.code) as Long
                val index = cursor.index.toLong()
                values[position] = cachedMethod(
                    293044877, "C",
                    Long::class.java, Long::class.java, Long::class.java, Int::class.java
                ).invoke(null, expanded, index, decodeSeed, key.code) as Long
                // moves the cursor to the next position
                cachedMethod(1108797586, "I", Any::class.java, Any::class.java).invoke(null, cursor, cursor)
            }

            // The second pass keeps only the low 16 bits of each long, through toInt().toChar().
            val fin = CharArray(length)
            // The cursor is reset because the first pass left it at length.
            cursor.index = 0
            while (cursor.index < length) {
                fin[cursor.index] = values[cursor.index].toInt().toChar()
                cachedMethod(1108797586, "I", Any::class.java, Any::class.java).invoke(null, cursor, cursor)
            }

            return String(fin)
        } catch (e: Throwable) {
            // Reflective calls wrap errors in InvocationTargetException. Rethrowing the cause
            // surfaces the underlying failure, and the original is rethrown when there is no
            // cause.
            throw e.cause ?: e
        }
    }
}
