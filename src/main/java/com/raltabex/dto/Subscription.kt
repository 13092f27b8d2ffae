/*
 * Holds one subscription record, with its owner, shared users, devices and status, and lets
 * callers edit who shares it. Only sharedUsers and user can change. The sharing methods build a
 * new list through the dto extensions and assign it to sharedUsers, and updateOwner assigns a new
 * BaseUser. equals, hashCode and toString are written by hand over every constructor field.
 * toString adds one text segment that the companion's decode produces from a fixed char array.
 * decode works through that array in pairs over 16 rounds, using methods found by reflection
 * through DecoderRegistry and then cached.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.annotation.JsonProperty
import com.raltabex.dto.extensions.rebuildSharedUserSet
import com.raltabex.dto.extensions.removeDuplicateUsers
import com.raltabex.dto.extensions.replaceSharedUser
import o.DecodeCursor
import o.DecoderRegistry
import java.io.Serializable
import java.lang.reflect.Method
import org.joda.time.DateTime

/**
 * Most fields are vals. Only sharedUsers, read from the shared_user_set JSON key, and user are
 * vars, and the methods below assign them new values instead of editing them in place.
 */
@Suppress("detekt:TooManyFunctions")
data class Subscription(
    val id: String,
    val userId: String? = null,
    val subscriptionType: String = "consumer",
    @JsonProperty(value = "shared_user_set") internal var sharedUsers: List<BaseUser> = arrayListOf(),
    var user: BaseUser? = null,
    val isActive: Boolean = false,
    val deviceId: String? = null,
    val activatedOn: DateTime? = null,
    internal val name: String? = null,
    val status: SubscriptionStatus = SubscriptionStatus.UNKNOWN,
    val statusText: String = "",
    val deviceName: String? = null,
    val formalActivationCode: String? = null,
    val transferredToSubscriptionId: String? = null,
    val bikeDeviceName: String? = null,
    val treadDeviceName: String? = null,
    val caesarDeviceName: String? = null,
    val createdCountry: String = "",
    val maxSharedUsers: Int? = null,
    val attachedDevices: List<AttachedDevice> = emptyList()
) : Serializable {

    /**
     * Returns the fixed text "Membership" only when name is null. An empty name is returned as it
     * is.
     */
    fun getName(): String = this.name ?: "Membership"

    /**
     * Built again from sharedUsers through removeDuplicateUsers on every read, so it follows each
     * new assignment of the list and nothing is cached.
     */
    val sharedUserSet: Set<BaseUser>
        get() = sharedUsers.removeDuplicateUsers()

    fun hasUserId() = userId != null
    fun hasUser() = user != null
    fun addSharedUser(sharedUser: BaseUser) {
        // A user with a null id is ignored, and so is one whose id equals userId, so the owner
        // never enters sharedUsers this way. Otherwise the list from rebuildSharedUserSet becomes
        // sharedUsers.
        sharedUser.id?.let { id ->
            if (!isOwner(id)) {
                sharedUsers = rebuildSharedUserSet(sharedUser)
            }
        }
    }

    fun updateSharedUser(raltabexUser: RaltabexUser) {
        // The list returned by replaceSharedUser becomes the new sharedUsers. Unlike
        // addSharedUser, nothing here checks the owner's id.
        sharedUsers = replaceSharedUser(raltabexUser)
    }

    /**
     * This does nothing when no owner is set. It keeps the existing id and takes the other fields
     * from raltabexUser.
     */
    fun updateOwner(raltabexUser: RaltabexUser) {
        user?.let {
            // A new BaseUser is assigned and the old one is left unchanged, so references held
            // elsewhere to the previous owner object keep their old values.
            user = BaseUser(
                it.id,
                raltabexUser.username,
                raltabexUser.imageUrl,
                raltabexUser.location
            )
        }
    }

    fun removeSharedUser(id: String) {
        // Removal works on a mutable copy, which then replaces sharedUsers. Every entry with the
        // matching id is removed, not just the first.
        val remaining = sharedUsers.toMutableList()
        val iterator = remaining.iterator()
        while (iterator.hasNext()) {
            // Entries whose id is null never match, because id is a non-null String. With no
            // match, the result is a copy equal to the old list.
            if (iterator.next().id == id) {
                iterator.remove()
            }
        }
        sharedUsers = remaining
    }

    /**
     * Compares against userId, not user?.id. When userId is null, no id matches.
     */
    fun isOwner(id: String) = userId == id

    /**
     * Scans the stored list, duplicates included. Returns false when the list is empty.
     */
    fun isSharedUser(id: String) = sharedUsers.any { it.id == id }

    fun hasActivatedOnDate() = activatedOn != null

    fun hasName() = name != null

    /**
     * Null when there are no attached devices, and also when every deviceName is null, because
     * reduceOrNull of an empty list gives null. For the names "Bike", null and "Tread" the result
     * is "Bike, Tread".
     */
    val commaSeparatedDeviceNames: String?
        get() = attachedDevices.takeIf { it.isNotEmpty() }
            ?.mapNotNull(AttachedDevice::deviceName)
            ?.reduceOrNull { acc, s -> "$acc, $s" }

    /**
     * Removes every hyphen, so "AB-12-CD" becomes "AB12CD". A null code gives an empty string, so
     * callers can't tell a missing code from an empty one.
     */
    val activationCode : String
        get() = this.formalActivationCode?.replace("-", "") ?: ""

    fun hasId() = id != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every constructor field is compared. sharedUsers is compared as a List, so the same
        // users in a different order make two instances unequal.
        if (other !is Subscription) return false
        return id == other.id &&
            userId == other.userId &&
            subscriptionType == other.subscriptionType &&
            sharedUsers == other.sharedUsers &&
            user == other.user &&
            isActive == other.isActive &&
            deviceId == other.deviceId &&
            activatedOn == other.activatedOn &&
            name == other.name &&
            status == other.status &&
            statusText == other.statusText &&
            deviceName == other.deviceName &&
            formalActivationCode == other.formalActivationCode &&
            transferredToSubscriptionId == other.transferredToSubscriptionId &&
            bikeDeviceName == other.bikeDeviceName &&
            treadDeviceName == other.treadDeviceName &&
            caesarDeviceName == other.caesarDeviceName &&
            createdCountry == other.createdCountry &&
            maxSharedUsers == other.maxSharedUsers &&
            attachedDevices == other.attachedDevices
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, with 31 as the multiplier and 0 for nulls
        // and for false. Because sharedUsers and user can be reassigned, the hash changes after
        // the sharing or owner methods run. An instance used as a key in a hash-based set or map
        // must be removed before such a change and added back after it.
        var result = id.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + subscriptionType.hashCode()
        result = 31 * result + sharedUsers.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (activatedOn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (formalActivationCode?.hashCode() ?: 0)
        result = 31 * result + (transferredToSubscriptionId?.hashCode() ?: 0)
        result = 31 * result + (bikeDeviceName?.hashCode() ?: 0)
        result = 31 * result + (treadDeviceName?.hashCode() ?: 0)
        result = 31 * result + (caesarDeviceName?.hashCode() ?: 0)
        result = 31 * result + createdCountry.hashCode()
        result = 31 * result + (maxSharedUsers?.hashCode() ?: 0)
        result = 31 * result + attachedDevices.hashCode()
        return result
    }

    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so the sign term below is 0 and decode is asked for 19 chars
        // of the 20 in the array.
        val length = PointF.length(0.0f, 0.0f)
        decode(
            charArrayOf(
                '\u3041', '\u6c46', '\ue744', '\ub78d', '\ud5b4', '\u384c', '\ud93f', '\u4422', '\u9024', '\u960e',
                '\u536c', '\ua775', '\u0c07', '\u183d', '\u8671', '\u6d22', '\u35b1', '\uc252', '\u2666', '\u0166'
            ),
            19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            decoded
        )
        // The text placed in decoded[0] goes between the treadDeviceName and caesarDeviceName
        // parts. intern returns the pooled instance of that string.
        return "Subscription(" +
            "id=$id, " +
            "userId=$userId, " +
            "subscriptionType=$subscriptionType, " +
            "sharedUsers=$sharedUsers, " +
            "user=$user, " +
            "isActive=$isActive, " +
            "deviceId=$deviceId, " +
            "activatedOn=$activatedOn, " +
            "name=$name, " +
            "status=$status, " +
            "statusText=$statusText, " +
            "deviceName=$deviceName, " +
            "formalActivationCode=$formalActivationCode, " +
            "transferredToSubscriptionId=$transferredToSubscriptionId, " +
            "bikeDeviceName=$bikeDeviceName, " +
            "treadDeviceName=$treadDeviceName" +
            (decoded[0] as String).intern() +
            "$caesarDeviceName, " +
            "createdCountry=$createdCountry, " +
            "maxSharedUsers=$maxSharedUsers, " +
            "attachedDevices=$attachedDevices" +
            ")"
    }

    private companion object {
        /**
         * The two KEY constants are XORed with a long and masked to 16 bits before each round uses
         * them. The two MIX constants are passed as they are, as the fourth argument of the
         * reflective step.
         */
        private const val FIRST_ROUND_KEY = '\uc40e'
        private const val FIRST_ROUND_MIX = '\u36cf'
        private const val SECOND_ROUND_KEY = '\ucc8e'
        private const val SECOND_ROUND_MIX = '\u8293'

        // Decodes an encoded char array two chars at a time in 16 rounds; the round steps
        // and the cursor advance are looked up reflectively through the decoder registry.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            // Input is read two chars at a time, so chars.size must be even or chars[cursor.index
            // + 1] throws. result has the same size as chars, and out[0] takes only its first
            // length chars.
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum starts again at the same value for each pair and drops by a fixed step after
                // each of the 16 rounds, so each round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + ((FIRST_ROUND_KEY.code.toLong() xor 0x5272cc002f3e3a04L).toInt() and 0xFFFF))
                    val shiftedFirst = pair[0].code ushr 5
                    val newSecond = try {
                        // The reflective lookup runs only while the cache has no entry for this
                        // key, and later rounds and pairs reuse the cached Method. Both
                        // half-rounds use the same key, so whichever one loads the method first
                        // serves both.
                        var method = DecoderRegistry.methodCache[-1677961517]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 17,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod(
                                "j",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(-1677961517, method)
                        }
                        (method as Method).invoke(
                            null,
                            *arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, FIRST_ROUND_MIX.code)
                        ) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the underlying
                        // error, or the wrapper itself when there is no cause.
                        throw e.cause ?: e
                    }
                    // pair[1] must be stored before the next half-round, which reads the new
                    // pair[1] to compute pair[0]. Doing the two steps in the other order gives
                    // different output.
                    pair[1] = newSecond

                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + ((SECOND_ROUND_KEY.code.toLong() xor 0x5272cc002f3e3a04L).toInt() and 0xFFFF))
                    val shiftedSecond = pair[1].code ushr 5
                    val newFirst = try {
                        var method = DecoderRegistry.methodCache[-1677961517]
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                16 - Color.green(0),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod(
                                "j",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(-1677961517, method)
                        }
                        (method as Method).invoke(
                            null,
                            *arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, SECOND_ROUND_MIX.code)
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                }
                // The pair is written back at the same positions it was read from, so the output
                // keeps the layout of the input.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    // The loop ends only if this reflective call, given the cursor as both
                    // arguments, raises cursor.index. decode moves the index nowhere else.
                    var method = DecoderRegistry.methodCache[-161155470]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classId = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15
                        val marker = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        method = (DecoderRegistry.loadClass(
                            classId,
                            marker,
                            if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
                        ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-161155470, method)
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(cursor, cursor))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(result, 0, length) throws if length is negative or greater than result's
            // size.
            out[0] = String(result, 0, length)
        }
    }
}
