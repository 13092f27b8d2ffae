package com.calmevan.navigation.common

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecoderState
import support.NavigationSourceContract
import o.ReflectionCache

/**
 * Each subclass writes exactly one int and its CREATOR reads exactly one back, so a source can be
 * parceled and unparceled without any field state.
 */
sealed class NavigationSource constructor(val name: String) : Parcelable, NavigationSourceContract {
    abstract class NamedSource private constructor(@JvmField val sourceName: String) : NavigationSource(sourceName)

    object TopNavigation : NavigationSource("Top Navigation") {
        @JvmField
        public val CREATOR: Parcelable.Creator<TopNavigation> = object : Parcelable.Creator<TopNavigation> {
            override fun createFromParcel(parcel: Parcel): TopNavigation = readTopNavigationFromParcel(parcel)
            override fun newArray(size: Int): Array<TopNavigation?> = arrayOfNulls(size)

            private fun readTopNavigationFromParcel(parcel: Parcel): TopNavigation {
                // Be sure to read the parcel to avoid errors
                parcel.readInt()
                // Returning the singleton keeps identity and equality checks working after
                // unparceling.
                return TopNavigation
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This placeholder int must stay in step with the readInt in the CREATOR, or values
            // written after it in the same parcel would be read at the wrong offset.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * The name is computed once, when the object is first initialized, so any failure in decoding
     * surfaces on first access to Unknown.
     */
    object Unknown : NavigationSource(UnknownNameDecoder.decodeUnknownName()) {
        @JvmField
        public val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown = readUnknownFromParcel(parcel)
            override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)

            private fun readUnknownFromParcel(parcel: Parcel): Unknown {
                // Be sure to read the parcel to avoid errors
                parcel.readInt()
                return Unknown
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object UpNextInYourStack : NavigationSource("Up Next in Your Stack") {
        @JvmField
        public val CREATOR: Parcelable.Creator<UpNextInYourStack> = object : Parcelable.Creator<UpNextInYourStack> {
            override fun createFromParcel(parcel: Parcel): UpNextInYourStack = readUpNextInYourStackFromParcel(parcel)
            override fun newArray(size: Int): Array<UpNextInYourStack?> = arrayOfNulls(size)

            private fun readUpNextInYourStackFromParcel(parcel: Parcel): UpNextInYourStack {
                // Be sure to read the parcel to avoid errors
                parcel.readInt()
                return UpNextInYourStack
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

}

private object UnknownNameDecoder {
    private var factoryCounter: Int = 0

    init {
        factoryCounter = 1037747955
    }

    fun decodeUnknownName(): String {
        // The length must equal the number of codes, because decodeString reads codes at indices 0
        // to length - 1.
        val length = 4 - TextUtils.getTrimmedLength("")
        val offset = 105 - Color.green(0)
        val codes = charArrayOf('\n', '\u0001', '\uffea', '\u000b')
        // Long.signum returns -1, 0 or 1, so rotation is never negative, and any positive value
        // rotates the result.
        val rotation = java.lang.Long.signum(Process.getElapsedCpuTime()) + 1
        val out: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeString(length, offset, codes, rotation, false, out)
        // Interning hands every caller the same shared String instance.
        return (out[0] as String).intern()
    }

    /**
     * NaN fails both comparisons, so it yields -1.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    // Shifts each code by the offset and passes it through the reflectively loaded "b" transform,
    // then optionally rotates and reverses the characters; the result is stored in out[0].
    // The reflectively loaded "c" method advances state.index.
    private fun decodeString(length: Int, offset: Int, codes: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
        val state = DecoderState()
        var result = CharArray(length)
        state.index = 0
        // The loop never increments index itself and relies on "c" to advance it. If "c" does not
        // advance it, the loop never ends.
        while (state.index < length) {
            state.currentChar = codes[state.index]
            result[state.index] = (offset + state.currentChar.code).toChar()
            val position = state.index
            val shifted = result[position]
            result[position] = try {
                val arguments = arrayOf<Any?>(shifted.code, factoryCounter)
                // Methods are cached by key, so each class load and lookup happens once per key.
                var method = ReflectionCache.methods.get(-1366892693)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getFadingEdgeLength() shr 16,
                        16 - Gravity.getAbsoluteGravity(0, 0),
                        (signOf(ViewConfiguration.getScrollFriction()) + 58393).toChar()
                    ) as Class<*>).getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1366892693, method)
                }
                (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                // The cause is rethrown so callers see the invoked method's own exception rather
                // than the reflection wrapper.
                throw e.cause ?: e
            }
            try {
                val arguments = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-1973729620)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        java.lang.Long.signum(Process.getElapsedCpuTime()) - 1,
                        java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 15,
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1973729620, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This rotates left by rotation. For example, with length 4 and rotation 1, "abcd" becomes
        // "bcda". A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val tempArray = CharArray(length)
            System.arraycopy(result, 0, tempArray, 0, length)
            System.arraycopy(tempArray, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(tempArray, state.rotation, result, 0, length - state.rotation)
        }
        // decodeUnknownName passes false, so this branch does not run for it.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    // This shares its cache key with the earlier "c" lookup, so whichever lookup
                    // runs first supplies the method to both.
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        out[0] = String(result)
    }

}
