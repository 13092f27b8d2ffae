/*
 * Builds the visible count label and the spoken accessibility description for a row of invited
 * users, capping how many names appear at the implementer's maxDisplayedInvites(). Implementers
 * supply only a ResourceProvider and that cap, and the other methods are derived from them.
 * differenceFromMax is the shared rule: once the list exceeds the cap, the last slot goes to a
 * summary, so the names list and the remainder text agree on one count. The description prefix is
 * produced at runtime by decodeString, which calls methods of a class loaded through
 * CipherClassLoader by reflection and caches each Method in a shared map keyed by an integer.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import java.lang.reflect.Method
import o.CipherCursor
import o.CipherClassLoader

interface InvitesRowAccessibilityInfoBuilder {
    fun resourceProvider(): ResourceProvider
    fun maxDisplayedInvites(): Int

    fun contentDescription(inviteUsers: List<InviteUser>): String? {
        // Keeps the names that fit; with a cap of 3 and 5 invites, differenceFromMax is 3, so
        // take(2) keeps two names and the remainder summary fills the third slot.
        val validDisplayedInvites = inviteUsers.take(inviteUsers.size - differenceFromMax(inviteUsers.size)).map { it.userName }
        // The remainder entry is null when everything fits, and filterNotNull below drops it.
        val fullList = validDisplayedInvites + remainingInvitesContentDescription(inviteUsers.size)
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its result into prefix[0]; the cast below assumes that slot is
        // always set to a String.
        decodeString(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                View.resolveSize(0, 0).toChar(), Process.myPid() shr 22, prefix)
        val joined = fullList.filterNotNull().joinToString(
                separator = ", ",
                prefix = (prefix[0] as String).intern())
        // A blank result yields null rather than an empty description.
        return if (joined.isBlank()) {
            null
        } else {
            resourceProvider().getString(R.string.invited_users_content_desc_prefix) + joined
        }
    }

    fun remainingInvitesText(totalNumber: Int): String {
        val differenceFromMax = differenceFromMax(totalNumber)
        // Counts above 99 switch to a fixed string instead of a formatted number.
        return if (differenceFromMax > 99) {
            resourceProvider().getString(R.string.invites_greater_than_or_equal_to_100_with_plus)
        } else {
            resourceProvider().formatString(R.string.invites_less_than_100_prepended_plus, differenceFromMax)
        }
    }

    private fun remainingInvitesContentDescription(totalNumber: Int): String? {
        val differenceFromMax = differenceFromMax(totalNumber)
        return when {
            // Null when nothing is hidden, so contentDescription adds no summary entry.
            differenceFromMax == 0 -> null
            differenceFromMax <= 99 -> resourceProvider().getQuantityString(
                    R.plurals.invited_users_less_than_100_content_desc, differenceFromMax, differenceFromMax)
            else -> resourceProvider().getString(R.string.invited_users_greater_than_or_equal_to_100_content_desc)
        }
    }

    // Invites beyond those shown; zero when all of them fit.
    private fun differenceFromMax(totalNumber: Int): Int {
        return if (totalNumber <= maxDisplayedInvites()) {
            0
        } else {
            // Subtracting max-1 also counts the invite displaced by the summary slot: 5 invites
            // with a cap of 3 gives 5 - 2 = 3.
            totalNumber - (maxDisplayedInvites() - 1)
        }
    }

    // Decodes an encrypted string at runtime and stores it in result[0].
    private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
        val cursor = CipherCursor()
        // Holds one Long per output character; each is filled by the "r" call from the "p" result,
        // the loop position, CIPHER_KEY and the key's code.
        val decoded = LongArray(length)
        cursor.position = 0
        // The loop only ends if the "t" call changes cursor.position, since nothing else in the
        // loop advances it.
        while (cursor.position < length) {
            val position = cursor.position
            val scrambled = invokeCipher(145901804, "p",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    arrayOf<Any?>(ENCRYPTED_CHARS[offset + cursor.position].code)) as Long
            decoded[position] = invokeCipher(216564220, "r",
                    arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    arrayOf<Any?>(scrambled, cursor.position.toLong(), CIPHER_KEY, key.code)) as Long
            invokeCipher(21417853, "t",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(cursor, cursor))
        }
        val chars = CharArray(length)
        // Reset so the second pass walks the same positions, narrowing each Long to a Char.
        cursor.position = 0
        while (cursor.position < length) {
            chars[cursor.position] = decoded[cursor.position].toInt().toChar()
            invokeCipher(21417853, "t",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(cursor, cursor))
        }
        result[0] = String(chars)
    }

    // Looks up (and caches) a method of the runtime-loaded cipher class and calls it.
    private fun invokeCipher(cacheKey: Int, methodName: String, parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
        try {
            // Each Method is looked up once per cacheKey and then reused from the shared map.
            var method = CipherClassLoader.methodCache[cacheKey]
            if (method == null) {
                method = (CipherClassLoader.loadCipherClass(16 - KeyEvent.normalizeMetaState(0),
                        (Color.rgb(0, 0, 0) + 16777216).toChar(), Drawable.resolveOpacity(0, 0)) as Class<*>)
                        .getMethod(methodName, *parameterTypes)
                CipherClassLoader.methodCache[cacheKey] = method
            }
            // A null receiver means the looked-up methods are called as static methods.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the underlying cause when there is one, so a failure inside the invoked
            // method surfaces as its own exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
    }

    companion object {
        private const val CIPHER_KEY = 3618952176440616713L
        /**
         * Read at offset plus the loop position, one entry per output character.
         */
        private val ENCRYPTED_CHARS = charArrayOf('\u3579')
    }
}
