/*
 * Reads fields of android.os.Build and returns them unchanged. Each accessor first advances two
 * counters that all instances share through the companion object, and the parity of a counter sum
 * decides whether the call returns or throws. serial() calls sdkInt(), so one serial() call moves
 * the counters twice.
 */
package o

import android.os.Build

open class DeviceBuildInfo @InjectableConstructor constructor() {

    fun device(): String {
        val i = sideState + 11
        cancelState = i % 128
        val s: String = Build.DEVICE
        val i2 = cancelState + 55
        sideState = i2 % 128
        return s
    }

    fun display(): String {
        val i = cancelState + 57
        sideState = i % 128
        val s: String
        // An even cancelState + 57 divides by zero and throws ArithmeticException. From the
        // initial cancelState 0 the sum is 57, so the first call returns.
        if (i % 2 != 0) {
            s = Build.DISPLAY
        } else {
            s = Build.DISPLAY
            val quotient = 11 / 0
        }
        val i1 = cancelState + 45
        sideState = i1 % 128
        return s
    }

    fun tags(): String {
        val i = sideState + 63
        cancelState = i % 128
        val s: String
        // An odd sideState + 63 throws NullPointerException after the tags are read.
        if (i % 2 == 0) {
            s = Build.TAGS
        } else {
            s = Build.TAGS
            (null as Any?)!!.hashCode()
        }
        return s
    }

    fun fingerprint(): String {
        val i = sideState + 109
        cancelState = i % 128
        val s: String
        if (i % 2 != 0) {
            s = Build.FINGERPRINT
            (null as Any?)!!.hashCode()
        } else {
            s = Build.FINGERPRINT
        }
        val i1 = sideState + 65
        cancelState = i1 % 128
        return s
    }

    fun sdkInt(): Int {
        val i = sideState + 93
        cancelState = i % 128
        val sdk = Build.VERSION.SDK_INT
        val i4 = cancelState + 49
        sideState = i4 % 128
        // The SDK level is returned only when cancelState + 49 is odd; an even sum throws.
        if (i4 % 2 != 0) {
            return sdk
        }
        (null as Any?)!!.hashCode()
        return sdk
    }

    fun id(): String {
        val i = sideState + 65
        cancelState = i % 128
        val s: String = Build.ID
        val i2 = cancelState + 107
        sideState = i2 % 128
        return s
    }

    fun model(): String {
        val i = cancelState + 77
        sideState = i % 128
        val s: String
        // Both checks add an odd number to the same cancelState, so they fail together. With an
        // odd cancelState the first check already throws NullPointerException.
        if (i % 2 != 0) {
            s = Build.MODEL
        } else {
            s = Build.MODEL
            (null as Array<Any>?)!!.size
        }
        val i1 = cancelState + 65
        sideState = i1 % 128
        if (i1 % 2 == 0) {
            val quotient = 5 / 0
            return s
        }
        return s
    }

    fun product(): String {
        val i = cancelState + 51
        sideState = i % 128
        val s: String
        // As in model(), both sums fail when cancelState is odd, and this first check throws.
        if (i % 2 != 0) {
            s = Build.PRODUCT
        } else {
            s = Build.PRODUCT
            (null as Array<Any>?)!!.size
        }
        val i2 = cancelState + 73
        sideState = i2 % 128
        if (i2 % 2 != 0) {
            return s
        }
        val quotient = 78 / 0
        return s
    }

    fun type(): String {
        val i = sideState + 3
        cancelState = i % 128
        val s: String = Build.TYPE
        val i2 = sideState + 105
        cancelState = i2 % 128
        // The sum is odd when sideState is even, and then the division by zero throws. The
        // cancelState stored from the first sum is overwritten before anything reads it.
        if (i2 % 2 != 0) {
            val quotient = 64 / 0
            return s
        }
        return s
    }

    open fun serial(): String {
        val i = cancelState + 75
        sideState = i % 128
        val serial: String
        // The SDK threshold depends on parity: 58 when cancelState + 75 is even, otherwise 26.
        // Each branch calls sdkInt(), which can also throw. With SDK 30 and an even sum, 30 is
        // below 58, so Build.SERIAL is used.
        if (if (i % 2 == 0) sdkInt() >= 58 else sdkInt() >= 26) {
            serial = Build.getSerial()!!
        } else {
            serial = Build.SERIAL!!
            val i1 = sideState + 59
            cancelState = i1 % 128
        }
        return serial
    }

    companion object {
        // Call counters updated by every method; some parities raise an exception.
        private var cancelState = 0
        private var sideState = 1
    }
}
