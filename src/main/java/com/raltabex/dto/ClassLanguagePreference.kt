package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import java.lang.reflect.Method
import java.util.Locale
import o.ReflectionCache
import decoder.TagState

class ClassLanguagePreference(
    locale: Locale,
    displayAllClasses: Boolean,
    localeName: String,
    captions: List<Caption>
) {
    val locale: Locale = locale
    val displayAllClasses: Boolean = displayAllClasses
    val localeName: String = localeName
    val captions: List<Caption> = captions

    companion object {
        // Counters stepped by the decoder and the accessors; their parity selects the branches taken.
        private var stateBase: Int = 0
        private var stateIndex: Int = 1
        private var flagCounter: Int = 0
        private var accessCounter: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        private var seed: Long = 8912820358541966046L

        // Decodes [length] chars of [encodedChars] from [offset] with [key] through reflectively resolved helpers
        // and stores the resulting string in output[0].
        private fun decodeString(key: Char, length: Int, offset: Int, output: Array<Any?>) {
            try {
                val tag = TagState()
                val values = LongArray(length)
                tag.index = 0
                while (tag.index < length) {
                    val next = stateBase + 57
                    stateIndex = next % 128
                    if (next % 2 == 0) {
                        val index = tag.index
                        val encoded = encodedChars[offset % tag.index]
                        var charMethod = ReflectionCache.methods.get(1949535832)
                        if (charMethod == null) {
                            charMethod = (ReflectionCache.resolveClass(
                                -1 - TextUtils.indexOf("", '0', 0),
                                Color.alpha(0) + 16,
                                (View.resolveSize(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val position = tag.index.toLong()
                        val keyedSeed = seed
                        var mixMethod = ReflectionCache.methods.get(293044877)
                        if (mixMethod == null) {
                            val mirrorOffset = AndroidCharacter.getMirror('0').code - 48
                            val keyCodeOffset = KeyEvent.keyCodeFromString("") + 16
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            mixMethod = (ReflectionCache.resolveClass(
                                mirrorOffset,
                                keyCodeOffset,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(293044877, mixMethod)
                        }
                        values[index] = (mixMethod as Method).invoke(null, charValue, position, keyedSeed, key.code) as Long
                        var advanceMethod = ReflectionCache.methods.get(1108797586)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.resolveClass(
                                -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                16 - TextUtils.getOffsetBefore("", 0),
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, tag, tag)
                    } else {
                        val index = tag.index
                        val encoded = encodedChars[offset + tag.index]
                        var charMethod = ReflectionCache.methods.get(1949535832)
                        if (charMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            charMethod = (ReflectionCache.resolveClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val position = tag.index.toLong()
                        val keyedSeed = seed
                        var mixMethod = ReflectionCache.methods.get(293044877)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.resolveClass(
                                TextUtils.lastIndexOf("", '0') + 1,
                                TextUtils.getTrimmedLength("") + 16,
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(293044877, mixMethod)
                        }
                        values[index] = (mixMethod as Method).invoke(null, charValue, position, keyedSeed, key.code) as Long
                        var advanceMethod = ReflectionCache.methods.get(1108797586)
                        if (advanceMethod == null) {
                            val priorityOffset = (android.os.Process.getThreadPriority(0) + 20) shr 6
                            val lengthOffset = 15 - TextUtils.indexOf("", '0')
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            advanceMethod = (ReflectionCache.resolveClass(
                                priorityOffset,
                                lengthOffset,
                                (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, tag, tag)
                    }
                }
                val decoded = CharArray(length)
                tag.index = 0
                while (tag.index < length) {
                    val next = stateBase + 51
                    stateIndex = next % 128
                    if (next % 2 == 0) {
                        decoded[tag.index] = values[tag.index].toInt().toChar()
                        var advanceMethod = ReflectionCache.methods.get(1108797586)
                        if (advanceMethod == null) {
                            val indexOffset = -1 - TextUtils.lastIndexOf("", '0')
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            advanceMethod = (ReflectionCache.resolveClass(
                                indexOffset,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, tag, tag)
                        throw NullPointerException()
                    }
                    decoded[tag.index] = values[tag.index].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods.get(1108797586)
                    if (advanceMethod == null) {
                        val jumpOffset = ViewConfiguration.getJumpTapTimeout() shr 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advanceMethod = (ReflectionCache.resolveClass(
                            jumpOffset,
                            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, tag, tag)
                }
                val result = String(decoded)
                val next = stateBase + 121
                stateIndex = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                output[0] = result
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }
    }

    override fun toString(): String {
        val locale = this.locale
        val displayAllClasses = this.displayAllClasses
        val localeName = this.localeName
        val captions = this.captions
        val complexToFloat = TypedValue.complexToFloat(0)
        val key = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 40120).toChar()
        val length = 31 - KeyEvent.getDeadChar(0, 0)
        val pointLength = PointF.length(0.0f, 0.0f)
        val offset = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
        val output = arrayOfNulls<Any>(1)
        decodeString(key, length, offset, output)
        val builder = StringBuilder((output[0] as String).intern()).append(locale)
        val key1 = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val length1 = (android.os.Process.myPid() shr 22) + 20
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset1 = 30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val output1 = arrayOfNulls<Any>(1)
        decodeString(key1, length1, offset1, output1)
        val builder1 = builder.append((output1[0] as String).intern()).append(displayAllClasses)
        val key2 = Gravity.getAbsoluteGravity(0, 0).toChar()
        val length2 = 13 - ExpandableListView.getPackedPositionGroup(0L)
        val offset2 = TextUtils.getCapsMode("", 0, 0) + 51
        val output2 = arrayOfNulls<Any>(1)
        decodeString(key2, length2, offset2, output2)
        val builder2 = builder1.append((output2[0] as String).intern()).append(localeName)
        val key3 = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val pointLength1 = PointF.length(0.0f, 0.0f)
        val length3 = 11 - (if (pointLength1 > 0.0f) 1 else if (pointLength1 == 0.0f) 0 else -1)
        val offset3 = 64 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val output3 = arrayOfNulls<Any>(1)
        decodeString(key3, length3, offset3, output3)
        val builder3 = builder2.append((output3[0] as String).intern()).append(captions)
        val key4 = (29156 - View.combineMeasuredStates(0, 0)).toChar()
        val length4 = Color.argb(0, 0, 0, 0) + 1
        val offset4 = View.MeasureSpec.getSize(0) + 75
        val output4 = arrayOfNulls<Any>(1)
        decodeString(key4, length4, offset4, output4)
        val result = builder3.append((output4[0] as String).intern()).toString()
        val next = accessCounter + 91
        flagCounter = next % 128
        return result
    }

    override fun hashCode(): Int {
        val nextAccess = flagCounter + 45
        accessCounter = nextAccess % 128
        val result = ((locale.hashCode() * 31 + displayAllClasses.hashCode()) * 31 + localeName.hashCode()) * 31 +
            captions.hashCode()
        val countAdjusted = accessCounter + 75
        flagCounter = countAdjusted % 128
        return result
    }

    fun getLocaleName(): String {
        val next = flagCounter + 111
        accessCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return localeName
    }

    fun getLocale(): Locale {
        val next = flagCounter + 23
        accessCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return locale
    }

    fun getDisplayAllClasses(): Boolean {
        val next = accessCounter + 41
        var counter = next % 128
        flagCounter = counter
        val displayAllClasses: Boolean
        if (next % 2 != 0) {
            displayAllClasses = this.displayAllClasses
            throw ArithmeticException("/ by zero")
        } else {
            displayAllClasses = this.displayAllClasses
        }
        counter += 61
        accessCounter = counter % 128
        return displayAllClasses
    }

    fun getCaptions(): List<Caption> {
        val base = accessCounter
        flagCounter = (base + 11) % 128
        val captions = this.captions
        flagCounter = (base + 51) % 128
        return captions
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            return true
        }
        if (other !is ClassLanguagePreference) {
            val advance = accessCounter + 29
            flagCounter = advance % 128
            return false
        }
        if (locale != other.locale) {
            val advance = flagCounter + 121
            accessCounter = advance % 128
            if (advance % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (displayAllClasses != other.displayAllClasses) {
            return false
        }
        if (localeName != other.localeName) {
            val advance = flagCounter + 71
            accessCounter = advance % 128
            return false
        }
        if (captions != other.captions) {
            val advance = accessCounter + 59
            flagCounter = advance % 128
            if (advance % 2 == 0) {
                result = false
            }
        }
        return result
    }

    fun copy(
        locale: Locale = this.locale,
        displayAllClasses: Boolean = this.displayAllClasses,
        localeName: String = this.localeName,
        captions: List<Caption> = this.captions
    ): ClassLanguagePreference {
        val preference = ClassLanguagePreference(locale, displayAllClasses, localeName, captions)
        val next = accessCounter + 27
        flagCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return preference
    }

    operator fun component4(): List<Caption> {
        val base = accessCounter
        flagCounter = (base + 115) % 128
        val captions = this.captions
        val next = base + 19
        flagCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return captions
    }

    operator fun component3(): String {
        val base = accessCounter
        val next = base + 109
        flagCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val localeName = this.localeName
        flagCounter = (base + 81) % 128
        return localeName
    }

    operator fun component2(): Boolean {
        val base = flagCounter
        accessCounter = (base + 7) % 128
        val displayAllClasses = this.displayAllClasses
        accessCounter = (base + 15) % 128
        return displayAllClasses
    }

    operator fun component1(): Locale {
        val next = accessCounter + 27
        val counter = next % 128
        flagCounter = counter
        val locale = this.locale
        accessCounter = (counter + 57) % 128
        return locale
    }
}
