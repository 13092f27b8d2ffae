/*
 * Holds one workout's summary figures as an immutable value with value-style equality, hashing,
 * copying and destructuring. Every member also steps a pair of shared counters in the companion
 * object, and some throw depending on their parity. Each counter only ever receives values of its
 * own parity, so those throws are not reached. toString builds its text from labels that two
 * private decoders rebuild at run time. decryptA maps input elements through a converted alphabet.
 * decryptB reverses pair substitution on a grid alphabet and then applies an XOR.
 */
package com.raltabex.dto.stats

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import o.CharPairState
import o.DecodeState
import o.ReflectCache
import java.lang.reflect.Method

/**
 * Twenty read-only values in a fixed order: calories through maxHeartRate, with effortPointData
 * sixteenth. That order is the order used by copy, the componentN functions, equals, hashCode and
 * toString. effortPointData is the only nullable field; every other field is a Double.
 */
class WorkoutStats(
    private val calories: Double,
    private val totalWork: Double,
    private val strokeCount: Double,
    private val distance: Double,
    private val avgPower: Double,
    private val maxPower: Double,
    private val avgCadence: Double,
    private val maxCadence: Double,
    private val avgResistance: Double,
    private val maxResistance: Double,
    private val avgSpeed: Double,
    private val maxSpeed: Double,
    private val elevation: Double,
    private val avgIncline: Double,
    private val maxIncline: Double,
    private val effortPointData: WorkoutSummaryEffortPointData?,
    private val avgStrokeRate: Double,
    private val maxStrokeRate: Double,
    private val avgHeartRate: Double,
    private val maxHeartRate: Double
) {

    /**
     * Alternates decoded labels with field values in constructor order and ends with a decoded
     * closing piece. Each decoder call writes its result into the same one-slot array. That is why
     * every label is read and appended straight after the call that produced it, before the next
     * call overwrites it.
     */
    override fun toString(): String {
        // A single shared output slot. decryptA and decryptB return nothing and store their string
        // in index 0, which the code below casts to String.
        val decoded = arrayOfNulls<Any>(1)
        // View.MeasureSpec.getMode(0) is 0, so decryptA receives an offset of 127 here.
        decryptA(null, byteArrayOf(), View.MeasureSpec.getMode(0) + 127, null, decoded)
        // intern() returns the pooled instance of each decoded label. StringBuilder.append(Double)
        // writes the number in Kotlin's usual Double form, for example 12.0 rather than 12.
        val builder = StringBuilder((decoded[0] as String).intern()).append(calories)

        decryptB(
            (68 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
            TextUtils.getTrimmedLength("") + 12,
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(totalWork)

        decryptA(null, byteArrayOf(), 127 - KeyEvent.normalizeMetaState(0), null, decoded)
        builder.append((decoded[0] as String).intern()).append(strokeCount)

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        decryptA(
            null,
            byteArrayOf(),
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 128,
            null,
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(distance)

        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        decryptB(
            ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 23).toByte(),
            11 - (ViewConfiguration.getTouchSlop() shr 8),
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(avgPower)

        decryptA(null, byteArrayOf(), TextUtils.getTrimmedLength("") + 127, null, decoded)
        builder.append((decoded[0] as String).intern()).append(maxPower)

        // On a running device elapsedRealtime is positive, so the sign expression gives 1 and the
        // offset passed below is 128 - 1 = 127.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        decryptA(
            null,
            byteArrayOf(),
            128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            null,
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(avgCadence)

        decryptA(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0), null, decoded)
        builder.append((decoded[0] as String).intern()).append(maxCadence)

        decryptA(null, byteArrayOf(), 127 - TextUtils.indexOf("", ""), null, decoded)
        builder.append((decoded[0] as String).intern()).append(avgResistance)

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decryptB(
            (12 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte(),
            16 - Color.blue(0),
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(maxResistance)

        decryptB((45 - Color.blue(0)).toByte(), TextUtils.indexOf("", "") + 11, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(avgSpeed)

        val mirror = AndroidCharacter.getMirror('0')
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        decryptB(
            (mirror.code + 4).toByte(),
            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 12,
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(maxSpeed)

        decryptB(
            (115 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
            12 - Drawable.resolveOpacity(0, 0),
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(elevation)

        decryptB(
            ((android.os.Process.myPid() shr 22) + 126).toByte(),
            Color.blue(0) + 13,
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(avgIncline)

        decryptB(
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 98).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 13,
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(maxIncline)

        val minVolume = AudioTrack.getMinVolume()
        val pointLength = PointF.length(0.0f, 0.0f)
        decryptB(
            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 34).toByte(),
            18 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            charArrayOf(),
            decoded
        )
        // effortPointData goes through StringBuilder.append(Any?), which writes its toString() or
        // the text "null" when the field is null.
        builder.append((decoded[0] as String).intern()).append(effortPointData)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decryptB(
            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 43).toByte(),
            16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(avgStrokeRate)

        decryptA(null, byteArrayOf(), View.MeasureSpec.getSize(0) + 127, null, decoded)
        builder.append((decoded[0] as String).intern()).append(maxStrokeRate)

        decryptB((76 - Color.green(0)).toByte(), View.resolveSize(0, 0) + 15, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(avgHeartRate)

        val uptimeMillis = SystemClock.uptimeMillis()
        decryptA(
            null,
            byteArrayOf(),
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126,
            null,
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(maxHeartRate)

        // The last decoder call adds the closing piece after maxHeartRate, then the builder is
        // turned into the returned string.
        decryptB(
            (88 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
            Color.argb(0, 0, 0, 0) + 1,
            charArrayOf('\u360c'),
            decoded
        )
        val text = builder.append((decoded[0] as String).intern()).toString()
        // counterOdd is always odd, so odd + 123 is even and counter stays even. For example, 1 +
        // 123 = 124.
        val step = counterOdd + 123
        counter = step % 128
        return text
    }

    /**
     * Uses the usual 31-multiplier fold over all twenty fields in constructor order. Int overflow
     * wraps silently, and the result agrees with equals field for field.
     */
    override fun hashCode(): Int {
        val effortPointData = this.effortPointData
        val effortHash: Int
        // A null effortPointData contributes 0, so two instances that both hold null hash alike in
        // that position.
        if (effortPointData == null) {
            val step = counter + 23
            counterOdd = step % 128
            effortHash = 0
        } else {
            effortHash = effortPointData.hashCode()
        }
        // Double.hashCode mixes the two halves of the IEEE bit pattern. It agrees with
        // Double.compare in equals: two NaN values hash alike, while 0.0 and -0.0 hash
        // differently. With two fields a and b, the fold gives hash(a) * 31 + hash(b).
        var result = calories.hashCode()
        result = result * 31 + totalWork.hashCode()
        result = result * 31 + strokeCount.hashCode()
        result = result * 31 + distance.hashCode()
        result = result * 31 + avgPower.hashCode()
        result = result * 31 + maxPower.hashCode()
        result = result * 31 + avgCadence.hashCode()
        result = result * 31 + maxCadence.hashCode()
        result = result * 31 + avgResistance.hashCode()
        result = result * 31 + maxResistance.hashCode()
        result = result * 31 + avgSpeed.hashCode()
        result = result * 31 + maxSpeed.hashCode()
        result = result * 31 + elevation.hashCode()
        result = result * 31 + avgIncline.hashCode()
        result = result * 31 + maxIncline.hashCode()
        result = result * 31 + effortHash
        result = result * 31 + avgStrokeRate.hashCode()
        result = result * 31 + maxStrokeRate.hashCode()
        result = result * 31 + avgHeartRate.hashCode()
        result = result * 31 + maxHeartRate.hashCode()
        // counter is even, so adding 23 keeps counterOdd odd.
        val next = counter + 23
        counterOdd = next % 128
        return result
    }

    /**
     * counter is even, so step = counter + 95 is odd. The throw below is skipped and the stored
     * value is returned. The same parity reasoning decides every guarded getter and componentN
     * below.
     */
    fun getTotalWork(): Double {
        val step = counter + 95
        counterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return totalWork
    }

    /**
     * counter becomes odd + 33 = even, and next = even + 83 is odd, so the method returns
     * strokeCount.
     */
    fun getStrokeCount(): Double {
        val step = counterOdd + 33
        counter = step % 128
        val strokeCount = this.strokeCount
        val next = counter + 83
        counterOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return strokeCount
    }

    fun getMaxStrokeRate(): Double {
        val step = counter + 113
        counterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return maxStrokeRate
    }

    /**
     * Here the check is inverted. counterOdd + 21 is even, and the method throws only on an odd
     * step, so maxSpeed is returned.
     */
    fun getMaxSpeed(): Double {
        val step = counterOdd + 21
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return maxSpeed
    }

    /**
     * counterOdd + 13 is even, so the ArithmeticException branch is skipped. The field is read
     * before the check, but that read has no side effect.
     */
    fun getMaxResistance(): Double {
        val step = counterOdd + 13
        counter = step % 128
        val maxResistance = this.maxResistance
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return maxResistance
    }

    fun getMaxPower(): Double {
        val step = counterOdd + 31
        counter = step % 128
        val maxPower = this.maxPower
        val next = counter + 13
        counterOdd = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return maxPower
    }

    /**
     * step = even + 87 is odd, so execution continues. counterOdd is then overwritten from the
     * same base with base + 113, which is also odd.
     */
    fun getMaxIncline(): Double {
        val base = counter
        val step = base + 87
        counterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val maxIncline = this.maxIncline
        val next = base + 113
        counterOdd = next % 128
        return maxIncline
    }

    /**
     * Has no parity check. counter is written twice from the same odd base, and both writes (base
     * + 1 and base + 93) are even.
     */
    fun getMaxHeartRate(): Double {
        val base = counterOdd
        counter = (base + 1) % 128
        val maxHeartRate = this.maxHeartRate
        counter = (base + 93) % 128
        return maxHeartRate
    }

    fun getMaxCadence(): Double {
        val step = counterOdd + 111
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return maxCadence
    }

    fun getElevation(): Double {
        val base = counterOdd
        counter = (base + 123) % 128
        val elevation = this.elevation
        val next = base + 85
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return elevation
    }

    /**
     * base + 15 is even, so no exception is thrown. counter is then set to base + 119, which is
     * even, before the possibly null effortPointData is returned.
     */
    fun getEffortPointData(): WorkoutSummaryEffortPointData? {
        val base = counterOdd
        val step = base + 15
        counter = step % 128
        val effortPointData = this.effortPointData
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (base + 119) % 128
        return effortPointData
    }

    /**
     * Both writes to counterOdd add an odd constant to the even counter, so the parity rule holds
     * and nothing is checked.
     */
    fun getDistance(): Double {
        val base = counter
        counterOdd = (base + 83) % 128
        val distance = this.distance
        counterOdd = (base + 111) % 128
        return distance
    }

    fun getCalories(): Double {
        val base = counterOdd
        counter = (base + 73) % 128
        val calories = this.calories
        val next = base + 125
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return calories
    }

    fun getAvgStrokeRate(): Double {
        val step = counterOdd + 125
        counter = step % 128
        val avgStrokeRate = this.avgStrokeRate
        val next = counter + 59
        counterOdd = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return avgStrokeRate
    }

    fun getAvgSpeed(): Double {
        val step = counter + 77
        counterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return avgSpeed
    }

    fun getAvgResistance(): Double {
        val base = counterOdd
        counter = (base + 23) % 128
        val avgResistance = this.avgResistance
        counter = (base + 49) % 128
        return avgResistance
    }

    fun getAvgPower(): Double {
        val step = counter + 23
        counterOdd = step % 128
        val avgPower = this.avgPower
        val next = counterOdd + 107
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return avgPower
    }

    fun getAvgIncline(): Double {
        val step = counter + 7
        counterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return avgIncline
    }

    fun getAvgHeartRate(): Double {
        val base = counterOdd
        counter = (base + 95) % 128
        val avgHeartRate = this.avgHeartRate
        val next = base + 101
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return avgHeartRate
    }

    fun getAvgCadence(): Double {
        val step = counterOdd + 1
        counter = step % 128
        val avgCadence = this.avgCadence
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return avgCadence
    }

    /**
     * Compares all twenty fields in constructor order and returns false at the first difference.
     * Any object that is not a WorkoutStats, including null, gives false. Some of the early-return
     * branches also step the counters.
     */
    override fun equals(other: Any?): Boolean {
        // counterOdd + 27 is even, so the guard passes and the identity check follows.
        val step = counterOdd + 27
        counter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other is WorkoutStats) {
            // java.lang.Double.compare is used rather than ==. Because of this, NaN equals NaN and
            // 0.0 differs from -0.0, which keeps equals consistent with the Double.hashCode values
            // folded in hashCode.
            if (java.lang.Double.compare(calories, other.calories) != 0) {
                val next = counter + 67
                counterOdd = next % 128
                return false
            }
            if (java.lang.Double.compare(totalWork, other.totalWork) != 0) {
                return false
            }
            if (java.lang.Double.compare(strokeCount, other.strokeCount) != 0) {
                return false
            }
            if (java.lang.Double.compare(distance, other.distance) != 0) {
                return false
            }
            if (java.lang.Double.compare(avgPower, other.avgPower) != 0) {
                return false
            }
            if (java.lang.Double.compare(maxPower, other.maxPower) != 0) {
                return false
            }
            if (java.lang.Double.compare(avgCadence, other.avgCadence) != 0) {
                return false
            }
            if (java.lang.Double.compare(maxCadence, other.maxCadence) != 0) {
                val next = counter + 37
                counterOdd = next % 128
                return false
            }
            if (java.lang.Double.compare(avgResistance, other.avgResistance) != 0) {
                return false
            }
            if (java.lang.Double.compare(maxResistance, other.maxResistance) != 0) {
                return false
            }
            if (java.lang.Double.compare(avgSpeed, other.avgSpeed) != 0) {
                val next = counterOdd + 35
                counter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (java.lang.Double.compare(maxSpeed, other.maxSpeed) != 0) {
                return false
            }
            if (java.lang.Double.compare(elevation, other.elevation) != 0) {
                val next = counterOdd + 47
                counter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            if (java.lang.Double.compare(avgIncline, other.avgIncline) != 0) {
                return false
            }
            if (java.lang.Double.compare(maxIncline, other.maxIncline) != 0) {
                return false
            }
            // Kotlin's != on the nullable field calls equals on effortPointData. Two nulls count
            // as equal, and null versus non-null counts as unequal.
            if (effortPointData != other.effortPointData) {
                val next = counter + 101
                counterOdd = next % 128
                val after = counterOdd + 119
                counter = after % 128
                return false
            }
            if (java.lang.Double.compare(avgStrokeRate, other.avgStrokeRate) != 0) {
                return false
            }
            if (java.lang.Double.compare(maxStrokeRate, other.maxStrokeRate) != 0) {
                return false
            }
            if (java.lang.Double.compare(avgHeartRate, other.avgHeartRate) != 0) {
                return false
            }
            if (java.lang.Double.compare(maxHeartRate, other.maxHeartRate) != 0) {
                val next = counter + 91
                counterOdd = next % 128
                return false
            }
            // Every field has matched, so the two instances are equal.
            return true
        }
        return false
    }

    /**
     * Each parameter defaults to this instance's current value. Callers name only the fields they
     * want to change, for example copy(calories = 300.0), and the other nineteen values carry
     * over. The original is left unchanged.
     */
    fun copy(
        calories: Double = this.calories,
        totalWork: Double = this.totalWork,
        strokeCount: Double = this.strokeCount,
        distance: Double = this.distance,
        avgPower: Double = this.avgPower,
        maxPower: Double = this.maxPower,
        avgCadence: Double = this.avgCadence,
        maxCadence: Double = this.maxCadence,
        avgResistance: Double = this.avgResistance,
        maxResistance: Double = this.maxResistance,
        avgSpeed: Double = this.avgSpeed,
        maxSpeed: Double = this.maxSpeed,
        elevation: Double = this.elevation,
        avgIncline: Double = this.avgIncline,
        maxIncline: Double = this.maxIncline,
        effortPointData: WorkoutSummaryEffortPointData? = this.effortPointData,
        avgStrokeRate: Double = this.avgStrokeRate,
        maxStrokeRate: Double = this.maxStrokeRate,
        avgHeartRate: Double = this.avgHeartRate,
        maxHeartRate: Double = this.maxHeartRate
    ): WorkoutStats {
        val stats = WorkoutStats(
            calories, totalWork, strokeCount, distance, avgPower, maxPower, avgCadence, maxCadence,
            avgResistance, maxResistance, avgSpeed, maxSpeed, elevation, avgIncline, maxIncline,
            effortPointData, avgStrokeRate, maxStrokeRate, avgHeartRate, maxHeartRate
        )
        // Keeps counter even (odd + 21) after the new instance is built, following the same rule
        // as the getters.
        val step = counterOdd + 21
        counter = step % 128
        return stats
    }

    /**
     * Destructuring functions follow constructor order, so component9 is avgResistance. step =
     * even + 55 is odd, so the value is returned.
     */
    operator fun component9(): Double {
        val base = counter
        val step = base + 55
        counterOdd = step % 128
        val avgResistance = this.avgResistance
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counterOdd = (base + 113) % 128
        return avgResistance
    }

    /**
     * component8 is maxCadence. counterOdd becomes odd, and counter is then rebuilt from it as odd
     * + 39, which is even.
     */
    operator fun component8(): Double {
        val step = counter + 113
        counterOdd = step % 128
        val maxCadence = this.maxCadence
        counter = (counterOdd + 39) % 128
        return maxCadence
    }

    operator fun component7(): Double {
        val base = counter
        counterOdd = (base + 83) % 128
        val avgCadence = this.avgCadence
        val next = base + 51
        counterOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return avgCadence
    }

    operator fun component6(): Double {
        val base = counter
        counterOdd = (base + 53) % 128
        val maxPower = this.maxPower
        counterOdd = (base + 107) % 128
        return maxPower
    }

    operator fun component5(): Double {
        val step = counter + 109
        counterOdd = step % 128
        val avgPower = this.avgPower
        val next = counterOdd + 107
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return avgPower
    }

    operator fun component4(): Double {
        val step = counter + 107
        counterOdd = step % 128
        val distance = this.distance
        val next = counterOdd + 75
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return distance
    }

    operator fun component3(): Double {
        val step = counter + 15
        counterOdd = step % 128
        val strokeCount = this.strokeCount
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (counterOdd + 115) % 128
        return strokeCount
    }

    /**
     * component20 is maxHeartRate. It returns after two parity-keeping writes to counter from the
     * same odd base.
     */
    operator fun component20(): Double {
        val base = counterOdd
        counter = (base + 19) % 128
        val maxHeartRate = this.maxHeartRate
        counter = (base + 101) % 128
        return maxHeartRate
    }

    operator fun component2(): Double {
        val base = counterOdd
        counter = (base + 91) % 128
        val totalWork = this.totalWork
        counter = (base + 69) % 128
        return totalWork
    }

    operator fun component19(): Double {
        val step = counter + 105
        counterOdd = step % 128
        val avgHeartRate = this.avgHeartRate
        val next = counterOdd + 17
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return avgHeartRate
    }

    operator fun component18(): Double {
        val base = counterOdd
        counter = (base + 115) % 128
        val maxStrokeRate = this.maxStrokeRate
        counter = (base + 85) % 128
        return maxStrokeRate
    }

    operator fun component17(): Double {
        val base = counter
        counterOdd = (base + 83) % 128
        val avgStrokeRate = this.avgStrokeRate
        val next = base + 93
        counterOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return avgStrokeRate
    }

    /**
     * component16 returns the nullable effortPointData. counterOdd + 115 is even, so the throw is
     * skipped.
     */
    operator fun component16(): WorkoutSummaryEffortPointData? {
        val step = counterOdd + 115
        counter = step % 128
        val effortPointData = this.effortPointData
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return effortPointData
    }

    operator fun component15(): Double {
        val step = counterOdd + 87
        counter = step % 128
        val maxIncline = this.maxIncline
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return maxIncline
    }

    operator fun component14(): Double {
        val base = counterOdd
        counter = (base + 23) % 128
        val avgIncline = this.avgIncline
        counter = (base + 51) % 128
        return avgIncline
    }

    operator fun component13(): Double {
        val base = counter
        counterOdd = (base + 71) % 128
        val elevation = this.elevation
        counterOdd = (base + 121) % 128
        return elevation
    }

    operator fun component12(): Double {
        val base = counter
        val step = base + 93
        counterOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val maxSpeed = this.maxSpeed
        counterOdd = (base + 93) % 128
        return maxSpeed
    }

    operator fun component11(): Double {
        val step = counter + 23
        counterOdd = step % 128
        val avgSpeed = this.avgSpeed
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = (counterOdd + 107) % 128
        return avgSpeed
    }

    operator fun component10(): Double {
        val base = counter
        val step = base + 69
        counterOdd = step % 128
        val maxResistance = this.maxResistance
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counterOdd = (base + 79) % 128
        return maxResistance
    }

    /**
     * component1 is calories. counter becomes even, next = even + 105 is odd, and so the
     * NullPointerException branch is not taken.
     */
    operator fun component1(): Double {
        val step = counterOdd + 59
        counter = step % 128
        val calories = this.calories
        val next = counter + 105
        counterOdd = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return calories
    }

    companion object {
        // Counters behind the opaque branch conditions; the first of each pair stays even, the second odd.
        private var counter = 0
        private var counterOdd = 1
        private var decodeCounter = 0
        private var decodeCounterOdd = 1

        /**
         * The encoded alphabet for decryptA. No code in this class assigns it, and decryptA
         * converts a local copy on every call, so the field itself is never changed.
         */
        private var alphabetA: CharArray? = charArrayOf()
        private var useByteInput = true
        /**
         * The value passed through a reflective call to produce the shift that decryptA subtracts
         * from each character.
         */
        private var seedA = 42539375
        private var useCharInput = true
        private var alphabetB: CharArray? = charArrayOf()
        /**
         * decryptB turns this character into the grid width through a reflective call and then
         * uses its code as the row length.
         */
        private var seedB = '\u4842'

        // Rebuilds an encoded literal from an index table into out[0].
        private fun decryptA(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The loop index and length live in this holder so they can be passed to the
            // reflective step call below. That call receives the same object twice.
            val state = DecodeState()
            var alphabet = alphabetA
            // With a non-null alphabet, each character is converted through a cached reflective
            // method into a new array. The code then works on that array, not on alphabetA.
            if (alphabet != null) {
                val step = decodeCounter + 29
                decodeCounterOdd = step % 128
                val length: Int
                val decoded: CharArray
                var index: Int
                // decodeCounter is always even, so step is odd and the else branch starts the
                // conversion at index 0. This means every alphabet character is converted.
                if (step % 2 == 0) {
                    length = alphabet.size
                    decoded = CharArray(length)
                    index = 1
                } else {
                    length = alphabet.size
                    decoded = CharArray(length)
                    index = 0
                }
                while (index < length) {
                    val next = decodeCounterOdd + 89
                    decodeCounter = next % 128
                    val c = alphabet[index]
                    // The Method is looked up once under a fixed integer key in
                    // ReflectCache.methods and reused on later calls. The argument expressions
                    // passed to loadClass are only evaluated on the first lookup.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.methods.get(1951144546)
                        if (method == null) {
                            val maxKeyCode = KeyEvent.getMaxKeyCode() shr 16
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectCache.loadClass(
                                maxKeyCode,
                                17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (View.MeasureSpec.getMode(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing the cause passes the original exception to the caller, and e
                        // itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                alphabet = decoded
            }
            // The shift is computed on every call from seedA. It is subtracted from each alphabet
            // character in the active decode paths, and the byte path does this once per byte.
            val seed = seedA
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectCache.methods.get(1949446459)
                if (method == null) {
                    val first = -16777216 - Color.rgb(0, 0, 0)
                    val second = TextUtils.indexOf("", "") + 16
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectCache.loadClass(
                        first,
                        second,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput starts true and nothing here assigns it, so this path runs and returns.
            // The int and char paths below run only when that flag is false.
            if (useByteInput) {
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input from its last element backwards and uses byte + offset as
                    // the alphabet index. With three bytes, position 0 reads bytes[2]. With offset
                    // 127, a byte of -127 maps to index 0. The alphabet character at that index,
                    // minus shift, becomes the output character.
                    decoded[state.index] =
                        (alphabet!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Nothing else in this loop changes state.index. The loop depends on this
                    // reflective call, which is given the state object, to move the index forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.methods.get(1773517707)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectCache.loadClass(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                (58394 - Color.green(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Taken only when both flags are false. It reads ints backwards, uses int - offset as
            // the index, and subtracts shift, as the byte path does.
            if (!useCharInput) {
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounter + 7
                    decodeCounterOdd = step % 128
                    val nextIndex: Int
                    // decodeCounter is even, so step = even + 7 is odd. The else branch runs and
                    // advances the index by one on each pass.
                    if (step % 2 == 0) {
                        decoded[state.index] =
                            (alphabet!![ints[state.length % 0 * state.index] / offset].code shl shift).toChar()
                        nextIndex = state.index
                    } else {
                        decoded[state.index] =
                            (alphabet!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                        nextIndex = state.index + 1
                    }
                    state.index = nextIndex
                }
                out[0] = String(decoded)
                return
            }
            // The char path also reads its input backwards. It uses the char code minus offset as
            // the alphabet index and subtracts shift.
            val step = decodeCounterOdd + 27
            decodeCounter = step % 128
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val next = decodeCounterOdd + 105
                decodeCounter = next % 128
                // decodeCounterOdd is odd, so next = odd + 105 is even and the else branch below
                // is the one that runs.
                if (next % 2 != 0) {
                    decoded[state.index] =
                        (alphabet!![chars[state.length % 0 % state.index].code shl offset].code ushr shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.methods.get(1773517707)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val first = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectCache.loadClass(
                                first,
                                second,
                                (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[state.index] =
                        (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The decoded characters become the result in out[0]. The caller reads it from there,
            // because this function has no return value.
            out[0] = String(decoded)
        }

        // Rebuilds an encoded literal by decoding character pairs against a grid alphabet into out[0].
        private fun decryptB(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // Holds the current pair position, the two characters of the pair, and the rows and
            // columns that the reflective grid calls work with.
            val pairState = CharPairState()
            var alphabet = alphabetB
            // Converts each alphabetB character through the cached reflective method, the same way
            // decryptA treats its alphabet. The grid lookups below index this converted copy.
            if (alphabet != null) {
                val size = alphabet.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = alphabet[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.methods.get(1950548726)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                alphabet = decoded
            }
            // Uses the same cache key as the alphabet loop above. If that loop ran first, the
            // Method already stored under the key is reused, and the loadClass arguments here are
            // not evaluated.
            val seed = seedB
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectCache.methods.get(1950548726)
                if (method == null) {
                    val trimmedLength = TextUtils.getTrimmedLength("")
                    val second = TextUtils.indexOf("", "") + 16
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectCache.loadClass(
                        trimmedLength,
                        second,
                        (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly length characters. Every character is written either by the
            // pair loop or by the odd-length tail step before the XOR pass.
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character is set apart. For example, with length 5 the
            // pairs cover positions 0 to 3 and position 4 is decoded alone as its code minus
            // offset.
            if (length % 2 != 0) {
                val step = decodeCounterOdd + 19
                decodeCounter = step % 128
                pairEnd = length - 1
                decoded[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // With one character or none, pairEnd is at most 1, so no pair is decoded. For length
            // 1, only the tail step above runs.
            if (pairEnd > 1) {
                pairState.pos = 0
                while (pairState.pos < pairEnd) {
                    pairState.first = chars[pairState.pos]
                    pairState.second = chars[pairState.pos + 1]
                    // When both characters of a pair are the same, no grid lookup is done. Each
                    // character is just reduced by offset.
                    if (pairState.first == pairState.second) {
                        decoded[pairState.pos] = (pairState.first.code - offset).toChar()
                        decoded[pairState.pos + 1] = (pairState.second.code - offset).toChar()
                    } else {
                        // This reflective call gets the pair state and the grid width. The rows
                        // and columns compared and combined below are the values held in pairState
                        // after the call returns.
                        val column = try {
                            val args = arrayOf<Any?>(
                                pairState, pairState, width.code, pairState, pairState, width.code,
                                pairState, pairState, width.code, pairState, pairState, width.code, pairState
                            )
                            var method = ReflectCache.methods.get(-748540928)
                            if (method == null) {
                                val first = ViewConfiguration.getMinimumFlingVelocity() shr 16
                                val second = 16 - View.getDefaultSize(0, 0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectCache.loadClass(
                                    first,
                                    second,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value matches the second column, the first output
                        // index comes from another reflective call. The second index is computed
                        // directly as rowB * width + colB.
                        if (column == pairState.colB) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    pairState, pairState, width.code, width.code, pairState, pairState,
                                    width.code, width.code, pairState, width.code, pairState
                                )
                                var method = ReflectCache.methods.get(577339667)
                                if (method == null) {
                                    val first = ViewConfiguration.getDoubleTapTimeout() shr 16
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = (ReflectCache.loadClass(
                                        first,
                                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                                        (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid positions are flattened row by row. With width 5, row 2 and
                            // column 3 give index 2 * 5 + 3 = 13.
                            val secondIndex = pairState.rowB * width.code + pairState.colB
                            decoded[pairState.pos] = alphabet!![firstIndex]
                            decoded[pairState.pos + 1] = alphabet!![secondIndex]
                        } else if (pairState.rowA == pairState.rowB) {
                            val step = decodeCounter + 43
                            decodeCounterOdd = step % 128
                            pairState.colA = (pairState.colA + width.code - 1) % width.code
                            pairState.colB = (pairState.colB + width.code - 1) % width.code
                            val firstIndex = pairState.rowA * width.code + pairState.colA
                            val secondIndex = pairState.rowB * width.code + pairState.colB
                            decoded[pairState.pos] = alphabet!![firstIndex]
                            decoded[pairState.pos + 1] = alphabet!![secondIndex]
                        } else {
                            val firstIndex = pairState.rowA * width.code + pairState.colB
                            val secondIndex = pairState.rowB * width.code + pairState.colA
                            decoded[pairState.pos] = alphabet!![firstIndex]
                            decoded[pairState.pos + 1] = alphabet!![secondIndex]
                        }
                    }
                    // Moves on to the next pair. pairEnd is always even, so pos + 1 stays inside
                    // the pair range.
                    pairState.pos += 2
                }
            }
            // The last pass XORs every output character with 0x359a. This also covers the odd tail
            // character and characters from equal pairs.
            for (index in 0 until length) {
                val step = decodeCounter + 59
                decodeCounterOdd = step % 128
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result is stored in the caller's one-slot array. toString reads it and interns
            // it right after this call.
            out[0] = String(decoded)
        }
    }
}
