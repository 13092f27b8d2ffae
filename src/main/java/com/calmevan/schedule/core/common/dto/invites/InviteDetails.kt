/*
 * Derives host status and fallback image URLs from InviteDetails.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharDecodeState
import o.DecodeState
import o.ReflectionHelper
import java.lang.reflect.Method

/**
 * A null receiver gives false, because null is never InvitedByType.Self.
 */
val InviteDetails?.isHost
  get() = this?.invitedByType is InvitedByType.Self

fun InviteDetails.invitorImageUrl() =
  authedInvitedUser?.invitor?.imageUrl ?: host.imageUrl

fun InviteDetails.occasionOrInstructorImageUrl() =
  occasion?.largeImageUrl ?: instructorImageUrl


class InviteDetails(
    inviteId: InviteId,
    host: Host,
    occasion: Occasion?,
    isLinkPublic: Boolean,
    invitedByType: InvitedByType,
    authedInvitedUser: AuthedInvitedUser?,
    instructorImageUrl: String,
    inviteUsers: InviteUsers,
    scheduledClassId: ScheduledClassId,
    inviteStatus: InviteStatus
) : Parcelable {

    // Stored values, read directly so that only the public accessors touch the call counters.
    private val inviteIdValue = inviteId
    private val hostValue = host
    private val occasionValue = occasion
    private val isLinkPublicValue = isLinkPublic
    private val invitedByTypeValue = invitedByType
    private val authedInvitedUserValue = authedInvitedUser
    private val instructorImageUrlValue = instructorImageUrl
    private val inviteUsersValue = inviteUsers
    private val scheduledClassIdValue = scheduledClassId
    private val inviteStatusValue = inviteStatus

    val inviteId: InviteId
        get() {
            val step = callCounterA + 37
            callCounterB = step % 128
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return inviteIdValue
        }

    val host: Host
        get() {
            val step = callCounterB + 11
            callCounterA = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            return hostValue
        }

    val occasion: Occasion?
        get() {
            val counter = callCounterB
            callCounterA = (counter + 97) % 128
            val step = counter + 81
            callCounterA = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return occasionValue
        }

    val isLinkPublic: Boolean
        get() {
            val counter = callCounterA
            callCounterB = (counter + 93) % 128
            callCounterB = (counter + 45) % 128
            return isLinkPublicValue
        }

    val invitedByType: InvitedByType
        get() {
            var counter = callCounterB
            val step = counter + 7
            callCounterA = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            counter += 95
            callCounterA = counter % 128
            if (counter % 2 == 0) throw ArithmeticException("/ by zero")
            return invitedByTypeValue
        }

    val authedInvitedUser: AuthedInvitedUser?
        get() {
            val step = callCounterA + 11
            var counter = step % 128
            callCounterB = counter
            if (step % 2 != 0) throw NullPointerException()
            counter += 47
            callCounterA = counter % 128
            if (counter % 2 == 0) throw NullPointerException()
            return authedInvitedUserValue
        }

    val instructorImageUrl: String
        get() {
            val counter = (callCounterB + 35) % 128
            callCounterA = counter
            callCounterB = (counter + 9) % 128
            return instructorImageUrlValue
        }

    val inviteUsers: InviteUsers
        get() {
            val counter = (callCounterB + 61) % 128
            callCounterA = counter
            val step = counter + 3
            callCounterB = step % 128
            if (step % 2 != 0) throw NullPointerException()
            return inviteUsersValue
        }

    val scheduledClassId: ScheduledClassId
        get() {
            val step = callCounterA + 61
            callCounterB = step % 128
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return scheduledClassIdValue
        }

    val inviteStatus: InviteStatus
        get() {
            var counter = callCounterB
            val step = counter + 45
            callCounterA = step % 128
            if (step % 2 == 0) throw NullPointerException()
            counter += 95
            callCounterA = counter % 128
            return inviteStatusValue
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        inviteIdValue.writeToParcel(parcel, flags)
        hostValue.writeToParcel(parcel, flags)
        if (occasionValue == null) {
            callCounterA = (callCounterB + 69) % 128
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            occasionValue.writeToParcel(parcel, flags)
            callCounterB = (callCounterA + 15) % 128
        }
        parcel.writeInt(if (isLinkPublicValue) 1 else 0)
        parcel.writeParcelable(invitedByTypeValue as Parcelable, flags)
        if (authedInvitedUserValue == null) {
            parcel.writeInt(0)
            callCounterB = (callCounterA + 101) % 128
        } else {
            parcel.writeInt(1)
            authedInvitedUserValue.writeToParcel(parcel, flags)
        }
        parcel.writeString(instructorImageUrlValue)
        inviteUsersValue.writeToParcel(parcel, flags)
        scheduledClassIdValue.writeToParcel(parcel, flags)
        parcel.writeParcelable(inviteStatusValue as Parcelable, flags)
    }

    override fun describeContents(): Int {
        callCounterA = (callCounterB + 89) % 128
        return 0
    }

    override fun toString(): String {
        val segment = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23,
            (Process.getGidForName("") + 26).toByte(),
            charArrayOf(),
            segment
        )
        val builder = StringBuilder((segment[0] as String).intern()).append(inviteIdValue)
        decodeWithCipher(
            TextUtils.getOffsetAfter("", 0).toByte(),
            -2046053289 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 70).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 56,
            (ViewConfiguration.getScrollBarSize() shr 8) - 276449860,
            segment
        )
        builder.append((segment[0] as String).intern()).append(hostValue)
        decodeWithCipher(
            View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
            -2046053282 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (View.MeasureSpec.getMode(0) - 62).toShort(),
            MotionEvent.axisFromString("") - 55,
            (ViewConfiguration.getWindowTouchSlop() shr 8) - 276449860,
            segment
        )
        builder.append((segment[0] as String).intern()).append(occasionValue)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decodeWithCipher(
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toByte(),
            -2046053271 - Color.green(0),
            ((Process.myTid() shr 22) + 48).toShort(),
            -56 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 276449860,
            segment
        )
        builder.append((segment[0] as String).intern()).append(isLinkPublicValue)
        val invitedByTypeLength = 15 - TextUtils.indexOf("", '0', 0)
        val complexValue = TypedValue.complexToFloat(0)
        decodeChars(
            invitedByTypeLength,
            ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 99).toByte(),
            charArrayOf(),
            segment
        )
        builder.append((segment[0] as String).intern()).append(invitedByTypeValue)
        decodeWithCipher(
            ExpandableListView.getPackedPositionGroup(0L).toByte(),
            -2046053255 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (-6 - ExpandableListView.getPackedPositionGroup(0L)).toShort(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 55,
            TextUtils.indexOf("", "", 0, 0) - 276449860,
            segment
        )
        builder.append((segment[0] as String).intern()).append(authedInvitedUserValue)
        decodeWithCipher(
            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
            -2046053236 - View.MeasureSpec.getSize(0),
            (94 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toShort(),
            -56 - (ViewConfiguration.getTapTimeout() shr 16),
            -276449860 - Color.argb(0, 0, 0, 0),
            segment
        )
        builder.append((segment[0] as String).intern()).append(instructorImageUrlValue)
        val inviteUsersLength = 14 - ExpandableListView.getPackedPositionGroup(0L)
        val complexValueAgain = TypedValue.complexToFloat(0)
        decodeChars(
            inviteUsersLength,
            (103 - (if (complexValueAgain > 0.0f) 1 else if (complexValueAgain == 0.0f) 0 else -1)).toByte(),
            charArrayOf(),
            segment
        )
        builder.append((segment[0] as String).intern()).append(inviteUsersValue)
        decodeChars(
            TextUtils.indexOf("", "", 0) + 19,
            (32 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
            charArrayOf(),
            segment
        )
        builder.append((segment[0] as String).intern()).append(scheduledClassIdValue)
        decodeWithCipher(
            (AndroidCharacter.getMirror('0').code - 48).toByte(),
            -2046053216 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            (102 - Process.getGidForName("")).toShort(),
            -57 - MotionEvent.axisFromString(""),
            TextUtils.indexOf("", '0', 0) - 276449859,
            segment
        )
        builder.append((segment[0] as String).intern()).append(inviteStatusValue)
        decodeChars(
            -KeyEvent.getModifierMetaStateMask().toByte(),
            (84 - TextUtils.getOffsetBefore("", 0)).toByte(),
            charArrayOf('\u3607'),
            segment
        )
        val text = builder.append((segment[0] as String).intern()).toString()
        callCounterB = (callCounterA + 5) % 128
        return text
    }

    override fun hashCode(): Int {
        var result = inviteIdValue.hashCode()
        result = 31 * result + hostValue.hashCode()
        val occasionHash: Int
        if (occasionValue == null) {
            callCounterA = (callCounterB + 95) % 128
            occasionHash = 0
        } else {
            occasionHash = occasionValue.hashCode()
            callCounterA = (callCounterB + 109) % 128
        }
        result = 31 * result + occasionHash
        result = 31 * result + isLinkPublicValue.hashCode()
        result = 31 * result + invitedByTypeValue.hashCode()
        result = 31 * result + (authedInvitedUserValue?.hashCode() ?: 0)
        result = 31 * result + instructorImageUrlValue.hashCode()
        result = 31 * result + inviteUsersValue.hashCode()
        result = 31 * result + scheduledClassIdValue.hashCode()
        result = 31 * result + inviteStatusValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            callCounterB = (callCounterA + 11) % 128
            return true
        }
        if (other !is InviteDetails) return false
        if (inviteIdValue != other.inviteIdValue) return false
        if (hostValue != other.hostValue) return false
        if (occasionValue != other.occasionValue) {
            callCounterA = (callCounterB + 95) % 128
            return false
        }
        if (isLinkPublicValue != other.isLinkPublicValue) {
            callCounterB = (callCounterA + 7) % 128
            return false
        }
        if (invitedByTypeValue != other.invitedByTypeValue) return false
        if (authedInvitedUserValue != other.authedInvitedUserValue) return false
        if (instructorImageUrlValue != other.instructorImageUrlValue) return false
        if (inviteUsersValue != other.inviteUsersValue) return false
        if (scheduledClassIdValue != other.scheduledClassIdValue) return false
        if (inviteStatusValue != other.inviteStatusValue) return false
        return true
    }

    fun copy(
        inviteId: InviteId = inviteIdValue,
        host: Host = run {
            callCounterB = (callCounterA + 101) % 128
            hostValue
        },
        occasion: Occasion? = occasionValue,
        isLinkPublic: Boolean = run {
            val step = callCounterB + 117
            callCounterA = step % 128
            if (step % 2 == 0) throw NullPointerException()
            isLinkPublicValue
        },
        invitedByType: InvitedByType = invitedByTypeValue,
        authedInvitedUser: AuthedInvitedUser? = run {
            callCounterB = (callCounterA + 91) % 128
            authedInvitedUserValue
        },
        instructorImageUrl: String = instructorImageUrlValue,
        inviteUsers: InviteUsers = inviteUsersValue,
        scheduledClassId: ScheduledClassId = scheduledClassIdValue,
        inviteStatus: InviteStatus = inviteStatusValue
    ): InviteDetails {
        val details = InviteDetails(
            inviteId,
            host,
            occasion,
            isLinkPublic,
            invitedByType,
            authedInvitedUser,
            instructorImageUrl,
            inviteUsers,
            scheduledClassId,
            inviteStatus
        )
        val step = callCounterB + 67
        callCounterA = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return details
    }

    operator fun component1(): InviteId {
        val step = callCounterA + 31
        var counter = step % 128
        callCounterB = counter
        if (step % 2 != 0) throw NullPointerException()
        counter += 33
        callCounterA = counter % 128
        if (counter % 2 == 0) throw NullPointerException()
        return inviteIdValue
    }

    operator fun component2(): Host {
        val step = callCounterA + 9
        callCounterB = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return hostValue
    }

    operator fun component3(): Occasion? {
        val counter = callCounterB
        callCounterA = (counter + 13) % 128
        val step = counter + 21
        callCounterA = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return occasionValue
    }

    operator fun component4(): Boolean {
        val counter = callCounterB
        callCounterA = (counter + 23) % 128
        val step = counter + 107
        callCounterA = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return isLinkPublicValue
    }

    operator fun component5(): InvitedByType {
        val step = callCounterA + 75
        var counter = step % 128
        callCounterB = counter
        if (step % 2 != 0) throw NullPointerException()
        counter += 31
        callCounterA = counter % 128
        return invitedByTypeValue
    }

    operator fun component6(): AuthedInvitedUser? {
        var counter = callCounterB
        val step = counter + 19
        callCounterA = step % 128
        if (step % 2 == 0) throw NullPointerException()
        counter += 27
        callCounterA = counter % 128
        return authedInvitedUserValue
    }

    operator fun component7(): String {
        val counter = (callCounterA + 103) % 128
        callCounterB = counter
        val step = counter + 103
        callCounterA = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return instructorImageUrlValue
    }

    operator fun component8(): InviteUsers {
        val step = callCounterA + 103
        callCounterB = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return inviteUsersValue
    }

    operator fun component9(): ScheduledClassId {
        val step = callCounterB + 27
        callCounterA = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return scheduledClassIdValue
    }

    operator fun component10(): InviteStatus {
        val counter = (callCounterB + 17) % 128
        callCounterA = counter
        val step = counter + 77
        callCounterB = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return inviteStatusValue
    }

    class Creator : Parcelable.Creator<InviteDetails> {

        override fun newArray(size: Int): Array<InviteDetails?> {
            creatorCounterA = (creatorCounterB + 55) % 128
            var counter = creatorCounterB
            val step = counter + 1
            creatorCounterA = step % 128
            val details = arrayOfNulls<InviteDetails>(size)
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            counter += 45
            creatorCounterA = counter % 128
            if (counter % 2 == 0) throw ArithmeticException("/ by zero")
            val after = creatorCounterB + 123
            creatorCounterA = after % 128
            if (after % 2 == 0) throw NullPointerException()
            return details
        }

        override fun createFromParcel(parcel: Parcel): InviteDetails {
            creatorCounterB = (creatorCounterA + 11) % 128
            creatorCounterB = (creatorCounterA + 19) % 128
            val inviteId = InviteId.CREATOR.createFromParcel(parcel)
            val host = Host.CREATOR.createFromParcel(parcel)
            val occasion = if (parcel.readInt() == 0) null else Occasion.CREATOR.createFromParcel(parcel)
            val isLinkPublic = parcel.readInt() != 0
            val invitedByType =
                parcel.readParcelable<Parcelable>(InviteDetails::class.java.classLoader) as InvitedByType
            val authedInvitedUser: AuthedInvitedUser?
            if (parcel.readInt() == 0) {
                val step = creatorCounterA + 1
                creatorCounterB = step % 128
                if (step % 2 != 0) throw NullPointerException()
                authedInvitedUser = null
            } else {
                authedInvitedUser = AuthedInvitedUser.CREATOR.createFromParcel(parcel)
            }
            val details = InviteDetails(
                inviteId,
                host,
                occasion,
                isLinkPublic,
                invitedByType,
                authedInvitedUser,
                parcel.readString()!!,
                kotlinx.parcelize.parcelableCreator<InviteUsers>().createFromParcel(parcel),
                ScheduledClassId.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(InviteDetails::class.java.classLoader) as InviteStatus
            )
            val after = creatorCounterA + 1
            creatorCounterB = after % 128
            if (after % 2 != 0) throw ArithmeticException("/ by zero")
            return details
        }

        private companion object {
            private var creatorCounterA = 1
            private var creatorCounterB = 0
        }
    }

    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val KEY = -0x5ecbdae5743b3755L

        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Call counters updated by the accessors.
        private var callCounterA = 0
        private var callCounterB = 0

        private var charTable: CharArray? = null
        private val shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var seedChar = '\u0000'
        private var cipherKey = 0
        private var cipherOffset = 0
        private var cipherSalt = 0

        @JvmField
        val CREATOR: Parcelable.Creator<InviteDetails>

        init {
            callCounterA = 1
            initCipherTables()
            CREATOR = Creator()
            val step = callCounterB + 105
            callCounterA = step % 128
            if (step % 2 == 0) throw NullPointerException()
        }

        private fun initCipherTables() {
            charTable = charArrayOf()
            seedChar = '\u4842'
            cipherKey = -1950037860
            cipherOffset = -231701758
            byteTable = byteArrayOf()
            cipherSalt = -1682013477
        }

        // Decodes a string from the byte and short tables and stores it in out[0].
        private fun decodeWithCipher(
            xorKey: Byte,
            offsetSeed: Int,
            addend: Short,
            lengthSeed: Int,
            charSeed: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = cipherKey
            var length = try {
                var method = ReflectionHelper.methodCache.get(2040570922)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ReflectionHelper.loadClass(
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                        (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val usesTable: Boolean
            if (length == -1) {
                decodeCounterA = (decodeCounterB + 23) % 128
                usesTable = true
            } else {
                usesTable = false
            }
            if (usesTable) {
                val step = decodeCounterB + 55
                decodeCounterA = step % 128
                var table = byteTable
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = try {
                            var method = ReflectionHelper.methodCache.get(1950518935)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                    16 - Color.blue(0),
                                    (58394 - TextUtils.indexOf("", "", 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val tableStep = decodeCounterA + 53
                    decodeCounterB = tableStep % 128
                    val decodedLength: Int
                    if (tableStep % 2 == 0) {
                        val rawTable = byteTable
                        val offset = cipherOffset
                        val index = try {
                            var method = ReflectionHelper.methodCache.get(2040570922)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    Process.myTid() shr 22,
                                    TextUtils.indexOf("", "", 0) + 16,
                                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, offsetSeed, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (rawTable!![index].toLong() or KEY).toInt().toByte() -
                            (cipherKey.toLong() * -6830793938869892949L).toInt()
                    } else {
                        val rawTable = byteTable
                        val offset = cipherOffset
                        val index = try {
                            var method = ReflectionHelper.methodCache.get(2040570922)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    ViewConfiguration.getTapTimeout() shr 16,
                                    16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(2040570922, method)
                            }
                            (method as Method).invoke(null, offsetSeed, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (rawTable!![index].toLong() xor KEY).toInt().toByte() +
                            (cipherKey.toLong() xor KEY).toInt()
                    }
                    length = decodedLength.toByte().toInt()
                } else {
                    length = ((shortTable!![offsetSeed + (cipherOffset.toLong() xor KEY).toInt()].toLong() xor KEY)
                        .toInt().toShort() + (cipherKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = offsetSeed + length - 2 + (cipherOffset.toLong() xor KEY).toInt()
                val extra: Int
                if (!usesTable) {
                    extra = 0
                } else {
                    decodeCounterA = (decodeCounterB + 9) % 128
                    decodeCounterB = (decodeCounterA + 61) % 128
                    extra = 1
                }
                state.sourceIndex = start + extra
                val salt = cipherSalt
                val firstPart = try {
                    var method = ReflectionHelper.methodCache.get(1987908045)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, charSeed, salt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstPart as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes: Boolean
                if (table != null) {
                    val step = decodeCounterA + 1
                    decodeCounterB = step % 128
                    fromBytes = step % 2 != 0
                } else {
                    fromBytes = false
                }
                state.charCount = 1
                while (state.charCount < length) {
                    if (fromBytes) {
                        decodeCounterB = (decodeCounterA + 27) % 128
                        val value = (byteTable!![state.sourceIndex--].toLong() xor KEY).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.sourceIndex--].toLong() xor KEY).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.charCount++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a string from the char table by character pairs and stores it in out[0].
        private fun decodeChars(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                decodeCounterB = (decodeCounterA + 1) % 128
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        var method = ReflectionHelper.methodCache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0),
                                16 - TextUtils.indexOf("", "", 0, 0),
                                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            val columns = try {
                var method = ReflectionHelper.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                        MotionEvent.axisFromString("") + 17,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val step = decodeCounterA + 113
                decodeCounterB = step % 128
                state.position = if (step % 2 == 0) 1 else 0
                while (state.position < pairEnd) {
                    val pairStep = decodeCounterB + 23
                    decodeCounterA = pairStep % 128
                    state.first = input[state.position]
                    state.second = if (pairStep % 2 != 0) input[state.position % 1] else input[state.position + 1]
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                        decodeCounterA = (decodeCounterB + 37) % 128
                    } else {
                        val column = try {
                            var method = ReflectionHelper.methodCache.get(-748540928)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    KeyEvent.keyCodeFromString(""),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionHelper.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, columns.code,
                                state, state, columns.code,
                                state, state, columns.code,
                                state, state, columns.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            decodeCounterB = (decodeCounterA + 43) % 128
                            val firstIndex = try {
                                var method = ReflectionHelper.methodCache.get(577339667)
                                if (method == null) {
                                    method = (ReflectionHelper.loadClass(
                                        ExpandableListView.getPackedPositionChild(0L) + 1,
                                        16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        (View.combineMeasuredStates(0, 0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionHelper.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, columns.code, columns.code,
                                    state, state, columns.code, columns.code,
                                    state, columns.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounterA = (decodeCounterB + 29) % 128
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }
}
