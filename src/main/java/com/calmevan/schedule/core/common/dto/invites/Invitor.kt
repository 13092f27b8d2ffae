/*
 * Holds an invite user id, a user name and an optional image URL, and can be written to and
 * rebuilt from an Android Parcel. Every property getter, and most methods, also update two shared
 * counters in the companion object, guardIndex and guardSequence, modulo 128. Several methods
 * throw when a derived counter value has a given parity, so whether a call succeeds depends on
 * earlier calls across all instances. toString builds its text from four strings produced by
 * decryptString, which resolves its per-character steps by reflection through MethodRegistry. The
 * parcel order is id, userName, imageUrl, and Creator reads them back in that same order.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import runtime.MethodRegistry

/**
 * Each property keeps its constructor value in a backing field behind a custom getter, so even
 * equals, hashCode, toString and copy change the static counters just by reading properties.
 */
class Invitor(
    id: InviteUserId,
    userName: String,
    imageUrl: String?
) : Parcelable {

    val id: InviteUserId = id
        get() {
            // The getter reads guardSequence but never writes it, so the outcome repeats until
            // another call moves it. With guardSequence 0, next is 41, which is odd, so the field
            // is returned; with guardSequence 1, next is 42 and the read throws.
            val sequence = guardSequence
            guardIndex = (sequence + 5) % 128
            val next = sequence + 41
            guardIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    val userName: String = userName
        get() {
            // This getter never throws. With guardSequence 0, guardIndex becomes 9 and
            // guardSequence becomes 38.
            val index = (guardSequence + 9) % 128
            guardIndex = index
            guardSequence = (index + 29) % 128
            return field
        }

    val imageUrl: String? = imageUrl
        get() {
            // With guardSequence 38, guardIndex becomes 25 (153 % 128) and guardSequence becomes
            // 16 (144 % 128).
            val index = (guardSequence + 115) % 128
            guardIndex = index
            guardSequence = (index + 119) % 128
            return field
        }

    companion object {
        /**
         * sequenceBase and savedSequence are touched only inside decryptString.
         */
        private var sequenceBase = 1

        private var savedSequence = 0

        private var guardIndex = 1

        private var guardSequence = 0

        /**
         * initKey sets this value before CREATOR is built. decryptString XORs it with a constant
         * for CipherState.decode and also passes it unchanged to each per-character transform.
         */
        private var cipherKey: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<Invitor>

        /**
         * initKey must run before anything can call decryptString. With guardSequence at its
         * initial 0, next is 1, which is odd, so initialisation does not throw and guardIndex ends
         * at 1.
         */
        init {
            initKey()
            CREATOR = Creator()
            val next = guardSequence + 1
            guardIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKey() {
            cipherKey = 5700867662830552760L
        }

        // Decodes an obfuscated string and stores it in os[0]; the per-character
        // transform is looked up reflectively and cached.
        private fun decryptString(i: Int, cs: CharArray, os: Array<Any?>) {
            // The first four decoded characters act as a header: each character from index 4
            // onward is XORed with header character index % 4, then passed through the reflected
            // transform together with its offset from the header and the key.
            val decryptor = CipherState()
            val cs1 = CipherState.decode(cipherKey xor 0x8b80e35646639674uL.toLong(), cs, i)
            decryptor.index = 4
            // The loop never increments decryptor.index itself, so the reflected advance call,
            // which receives the decryptor, must move it forward.
            while (decryptor.index < cs1.size) {
                savedSequence = (sequenceBase + 123) % 128
                decryptor.offset = decryptor.index - 4
                val index = decryptor.index
                val value = (cs1[decryptor.index].code xor cs1[decryptor.index % 4].code).toLong()
                val offset = decryptor.offset.toLong()
                val key = cipherKey
                val decoded: Char = try {
                    var transform = MethodRegistry.methodCache[1395207140]
                    if (transform == null) {
                        transform = (MethodRegistry.loadClass(
                            TextUtils.indexOf("", '0') + 1,
                            16 - TextUtils.indexOf("", "", 0, 0),
                            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodRegistry.methodCache[1395207140] = transform
                    }
                    (transform as Method).invoke(null, value, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so unwrapping
                    // rethrows the underlying error.
                    throw e.cause ?: e
                }
                cs1[index] = decoded
                try {
                    var advance = MethodRegistry.methodCache[1839090878]
                    if (advance == null) {
                        // The class behind the advance step is resolved only once. After that, the
                        // cache entry under key 1839090878 skips the lookup.
                        val first = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val second = (ViewConfiguration.getLongPressTimeout() shr 16) + 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        advance = (MethodRegistry.loadClass(first, second, (sign + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[1839090878] = advance
                    }
                    (advance as Method).invoke(null, decryptor, decryptor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header characters are dropped, so a 10-character array yields a 6-character
            // string.
            val substring = String(cs1, 4, cs1.size - 4)
            savedSequence = (sequenceBase + 67) % 128
            os[0] = substring
        }
    }

    /**
     * The second assignment overwrites the first, and the returned 0 reports that the parcel
     * carries no file descriptors.
     */
    override fun describeContents(): Int {
        val sequence = guardSequence
        guardIndex = (sequence + 57) % 128
        guardIndex = (sequence + 107) % 128
        return 0
    }

    /**
     * The fields are written before the parity check, so the exception, if any, comes after the
     * parcel is filled. With guardSequence 16, next is 113, which is odd, and nothing is thrown.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        val next = guardSequence + 97
        guardIndex = next % 128
        id.writeToParcel(parcel, i)
        parcel.writeString(userName)
        parcel.writeString(imageUrl)
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The result is piece one, id, piece two, userName, piece three, imageUrl and piece four. Each
     * piece comes from decryptString with an empty input array, so its content comes from
     * CipherState.decode.
     */
    override fun toString(): String {
        val id = this.id
        val userName = this.userName
        val imageUrl = this.imageUrl
        val firstPart = arrayOfNulls<Any>(1)
        decryptString(Color.green(0), charArrayOf(), firstPart)
        val builder = StringBuilder((firstPart[0] as String).intern()).append(id)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val zoomSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
        val secondPart = arrayOfNulls<Any>(1)
        decryptString(zoomSign - 1, charArrayOf(), secondPart)
        builder.append((secondPart[0] as String).intern()).append(userName)
        val thirdPart = arrayOfNulls<Any>(1)
        decryptString(TextUtils.indexOf("", '0') + 1, charArrayOf(), thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(imageUrl)
        val lastPart = arrayOfNulls<Any>(1)
        decryptString(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(), lastPart)
        val result = builder.append((lastPart[0] as String).intern()).toString()
        val next = guardIndex + 21
        guardSequence = next % 128
        // This throws when guardIndex is even, which is checked after the whole string has been
        // built.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Uses the usual multiplier of 31, and a null imageUrl contributes 0. For hashes 1 and 2 with
     * a null URL, the result is (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
        val hashCode = id.hashCode()
        val hashCode1 = userName.hashCode()
        val imageUrl = this.imageUrl
        val imageHash: Int
        if (imageUrl == null) {
            guardIndex = (guardSequence + 101) % 128
            imageHash = 0
        } else {
            imageHash = imageUrl.hashCode()
        }
        val result = (hashCode * 31 + hashCode1) * 31 + imageHash
        val next = guardSequence + 89
        guardIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Compares field by field in declaration order. Reading other's properties also moves the
     * shared counters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            guardIndex = (guardSequence + 121) % 128
            return true
        }
        if (other !is Invitor) {
            guardSequence = (guardIndex + 83) % 128
            return false
        }
        if (this.id != other.id) {
            val index = (guardSequence + 103) % 128
            guardIndex = index
            val next = index + 67
            guardSequence = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (this.userName != other.userName) {
            return false
        }
        if (this.imageUrl != other.imageUrl) {
            val next = guardIndex + 67
            guardSequence = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    /**
     * The defaults read the current properties, so the counters shift before the new instance is
     * built.
     */
    fun copy(
        id: InviteUserId = this.id,
        userName: String = this.userName,
        imageUrl: String? = this.imageUrl
    ): Invitor {
        val invitor = Invitor(id, userName, imageUrl)
        val next = guardIndex + 57
        guardSequence = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return invitor
    }

    /**
     * component1 through component3 allow destructuring in the order id, userName, imageUrl.
     */
    operator fun component1(): InviteUserId {
        val index = guardIndex
        guardSequence = (index + 119) % 128
        val id = this.id
        guardSequence = (index + 51) % 128
        return id
    }

    operator fun component2(): String {
        val index = guardIndex
        guardSequence = (index + 9) % 128
        val userName = this.userName
        val next = index + 123
        guardSequence = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return userName
    }

    operator fun component3(): String? {
        val next = guardIndex + 111
        guardSequence = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return imageUrl
    }

    /**
     * Keeps its own pair of counters in a private companion, separate from those of Invitor.
     */
    class Creator : Parcelable.Creator<Invitor> {
        override fun newArray(size: Int): Array<Invitor?> {
            val sequence = creatorSequence
            val next = sequence + 11
            creatorIndex = next % 128
            // The array is allocated before the check. With creatorSequence 0, next is 11, which
            // is odd, so there is no throw and creatorIndex ends at 61.
            val invitors = arrayOfNulls<Invitor>(size)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            creatorIndex = (sequence + 61) % 128
            return invitors
        }

        override fun createFromParcel(parcel: Parcel): Invitor {
            // Reads in the order writeToParcel wrote. userName must not be null, or the non-null
            // assertion throws, while imageUrl may be null.
            val invitor = Invitor(
                InviteUserId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )
            creatorSequence = (creatorIndex + 71) % 128
            return invitor
        }

        private companion object {
            private var creatorSequence = 0

            private var creatorIndex = 1
        }
    }
}
