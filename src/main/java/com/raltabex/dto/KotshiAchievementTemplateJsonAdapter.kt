/*
 * Reads and writes AchievementTemplate objects as JSON objects with five named members, by way of
 * a streaming reader and writer. The member names are never stored as literals: decodeStrings
 * builds each one from its arguments, a per-character method loaded by reflection and an optional
 * rotation and reversal, and interns the result. The constructor decodes the five names once into
 * the options table that readTemplate uses to turn each incoming name into an index, while toJson
 * decodes the same names again on every call. readTemplate starts from a default
 * AchievementTemplate and replaces only the members that appear in the input. The companion
 * counters are shared by all instances and are stepped on each read and write.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.DecoderState
import o.ReflectionCache

/**
 * JSON Adapter for [AchievementTemplate].
 */
class KotshiAchievementTemplateJsonAdapter : DatesKt<AchievementTemplate>(initialName()) {

    companion object {
        private var scratchA = 0
        private var scratchB = 1
        /**
         * Passed unchanged as the second argument to the per-character reflective call, so every
         * character of every decoded string is produced with this same value.
         */
        private var charKey = 1037747764
        @JvmStatic
        private var accessCounter = 0
        @JvmStatic
        private var flagCounter = 1

        private fun initialName(): String {
            // Each argument is a constant offset by a platform call, and several use the pattern
            // that maps a long or float to -1, 0 or 1 before adding a constant.
            val rotationSize = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val offset = TextUtils.lastIndexOf("", '0') + 294
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val rotation = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 20
            // decodeStrings returns its result through element 0 of this one-slot array.
            val out = arrayOfNulls<Any>(1)
            decodeStrings(rotationSize, offset, charArrayOf(), rotation, false, out)
            // The interned string becomes the name handed to the DatesKt superclass constructor,
            // so it is decoded once, before any instance member is set up.
            return (out[0] as String).intern()
        }

        /**
         * Decodes an obfuscated string and stores the result in out[0].
         */
        private fun decodeStrings(size: Int, offset: Int, encoded: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // The DecoderState carries index, current and length between this loop and the
            // reflective helper that is handed the state twice on each pass.
            val state = DecoderState()
            var chars = CharArray(size)
            state.index = 0
            // The loop never increments state.index itself, so it ends only because the reflective
            // call that receives state changes the index.
            while (state.index < size) {
                val step = scratchB + 81
                scratchA = step % 128
                state.current = encoded[state.index]
                // Each output character starts as the encoded character's code plus offset and is
                // then replaced by the result of the reflective call below.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is looked up by a fixed integer key, so the class loading and
                    // getMethod work runs only the first time that key is missing from the cache.
                    var method = ReflectionCache.methodCache[-1366892693]
                    if (method == null) {
                        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                        val classId = 16 - TextUtils.getOffsetAfter("", 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            resolveSizeAndState,
                            classId,
                            (58394 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1366892693] = method
                    }
                    // The method is static, so it is invoked with a null receiver and the
                    // character code and charKey as arguments, and its result is cast to Char.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to give callers the original exception, or the throwable itself when it has
                    // no cause.
                    throw th.cause ?: th
                }
                chars[position] = charValue
                try {
                    // This call uses the same cache key as the one in the reversal loop, so
                    // whichever loop runs first resolves the Method for both.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1973729620]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            TextUtils.indexOf("", "", 0) + 16,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The rotation turns the array left by rotation places, which requires rotation to be
            // at most size. For example, with size 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val step = scratchA + 123
                scratchB = step % 128
                state.length = rotation
                val buffer = CharArray(size)
                System.arraycopy(chars, 0, buffer, 0, size)
                // The first rotation places of the copy go to the end of chars.
                System.arraycopy(buffer, 0, chars, size - state.length, state.length)
                // The rest of the copy is moved to the front. The copy is needed because copying
                // within chars would overwrite characters that have not been moved yet.
                System.arraycopy(buffer, state.length, chars, 0, size - state.length)
            }
            // Reversal runs after the rotation, so with both steps "abcde" becomes "cdeab" and
            // then "baedc".
            if (reverse) {
                val reversed = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    // Reads from the end of chars, so "abc" becomes "cba". The reflective call
                    // that follows again advances state.index.
                    reversed[state.index] = chars[size - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-1973729620]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                15 - TextUtils.indexOf("", '0'),
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1973729620] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    val step = scratchB + 103
                    scratchA = step % 128
                }
                chars = reversed
            }
            // The result is a new String built from the final array, so later changes to chars
            // cannot affect it.
            out[0] = String(chars)
        }
    }

    /**
     * Holds the five decoded names. The position of each name in the array passed to the factory
     * is the index that readTemplate later gets back for that name.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The slot order fixes the field mapping in readTemplate: 0 id, 1 name, 2 imageUrl, 3
        // description, 4 slug.
        val names = arrayOfNulls<String>(5)

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val idKey = arrayOfNulls<Any>(1)
        decodeStrings(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2,
            296 - Color.red(0),
            charArrayOf('\u0003', '\ufffe'),
            2 - View.MeasureSpec.getMode(0),
            false,
            idKey
        )
        // Interning lets equal names share one String instance.
        names[0] = (idKey[0] as String).intern()

        val nameSize = 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val nameOffset = ExpandableListView.getPackedPositionChild(0L) + 299
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val nameRotation = 3 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val nameKey = arrayOfNulls<Any>(1)
        decodeStrings(nameSize, nameOffset, charArrayOf(), nameRotation, false, nameKey)
        names[1] = (nameKey[0] as String).intern()

        val imageUrlKey = arrayOfNulls<Any>(1)
        decodeStrings(
            ExpandableListView.getPackedPositionGroup(0L) + 9,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 299,
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 7,
            true,
            imageUrlKey
        )
        names[2] = (imageUrlKey[0] as String).intern()

        val descriptionKey = arrayOfNulls<Any>(1)
        decodeStrings(
            (ViewConfiguration.getEdgeSlop() shr 16) + 11,
            TextUtils.indexOf("", "", 0, 0) + 302,
            charArrayOf(),
            TextUtils.indexOf("", "") + 6,
            true,
            descriptionKey
        )
        names[3] = (descriptionKey[0] as String).intern()

        val slugKey = arrayOfNulls<Any>(1)
        decodeStrings(
            3 - ImageFormat.getBitsPerPixel(0),
            303 - TextUtils.indexOf("", '0', 0),
            charArrayOf(),
            View.resolveSize(0, 0) + 3,
            false,
            slugKey
        )
        names[4] = (slugKey[0] as String).intern()

        // Built once per adapter instance and reused by every readTemplate call.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): AchievementTemplate? {
        // The counters never reach values for which the divisions by zero below run.
        val entryStep = accessCounter + 101
        flagCounter = entryStep % 128
        val entryParity = entryStep % 2
        // The parsing itself happens in readTemplate. The code around it only steps the shared
        // counters.
        val template = readTemplate(reader)
        if (entryParity == 0) {
            68 / 0
        }
        val exitStep = flagCounter + 91
        accessCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            46 / 0
        }
        return template
    }

    @Throws(IOException::class)
    fun readTemplate(reader: CloseableReferenceCloseableRefType): AchievementTemplate? {
        // A JSON null at the top level produces the reader's null result without opening an
        // object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Opens the object. The loop below then runs for as long as getPurchaseDetailsMap reports
        // that members remain.
        reader.accessgetALLcp()
        // The set flags are kept apart from the values, so an explicit JSON null (value null, flag
        // 1) replaces the default, while a missing member keeps it.
        var idSet = 0
        var imageUrlSet = 0
        var descriptionSet = 0
        var slugSet = 0
        var slug: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var id: String? = null
        var nameSet = 0
        while (reader.getPurchaseDetailsMap()) {
            // The returned index is the position of the member's name in options, or -1 when the
            // name is not among the five.
            when (val index = reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unknown name, the reader is moved past both the name and its value so
                    // that the loop stays in step with the input.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // A JSON null leaves id as null but still marks it as set, so the result
                        // holds null instead of the default.
                        id = reader.updateHead()
                    }
                    idSet = 1
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = accessCounter + 27
                        flagCounter = step % 128
                        reader.printStackTrace()
                    } else {
                        name = reader.updateHead()
                    }
                    nameSet = 1
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        imageUrl = reader.updateHead()
                    }
                    imageUrlSet = 1
                }
                else -> {
                    val step = flagCounter + 61
                    accessCounter = step % 128
                    if (if (step % 2 != 0) index != 4 else index != 3) {
                        if (index == 4) {
                            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                slug = reader.updateHead()
                            }
                            slugSet = 1
                        }
                    } else {
                        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            description = reader.updateHead()
                        }
                        descriptionSet = 1
                    }
                }
            }
        }
        // Closes the object once no members remain. This must come after the loop and before the
        // result is built.
        reader.findIgnoreUnknownProperties()
        // A fresh instance supplies the default for every member that was absent. For example,
        // input with only id set to null gives null for id and the defaults for the other four.
        val defaults = AchievementTemplate()
        val idValue = if (idSet == 0) defaults.id else id
        val nameValue = if (nameSet == 0) defaults.name else name
        val imageUrlValue = if (imageUrlSet == 0) defaults.imageUrl else imageUrl
        val descriptionValue = if (descriptionSet == 0) defaults.description else description
        if (slugSet == 0) {
            slug = defaults.slug
            val step = accessCounter + 35
            flagCounter = step % 128
        }
        // copy takes the five values by position, in the same order as the names array.
        return defaults.copy(idValue, nameValue, imageUrlValue, descriptionValue, slug)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: AchievementTemplate?) {
        // Updates the shared counters on every call, including calls with a null value.
        val entryStep = flagCounter + 87
        accessCounter = entryStep % 128
        if (value == null) {
            val nullStep = flagCounter + 73
            accessCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object. Each member is then written as its name followed by its value, in the
        // order id, name, imageUrl, description, slug.
        writer.accessgetALLcp()

        // The names are decoded again here on each call instead of being taken from options.
        val idKey = arrayOfNulls<Any>(1)
        decodeStrings(
            ExpandableListView.getPackedPositionGroup(0L) + 2,
            295 - TextUtils.indexOf("", '0', 0),
            charArrayOf('\u0003', '\ufffe'),
            2 - Drawable.resolveOpacity(0, 0),
            false,
            idKey
        )
        // Writes the member name. The value call that follows must come right after it so that
        // each name is paired with its own value.
        writer.findIgnoreUnknownProperties((idKey[0] as String).intern())
        // Writes the id value taken directly from the object.
        writer.ProtoBufTypeBuilder(value.id)

        val nameKey = arrayOfNulls<Any>(1)
        decodeStrings(
            4 - (KeyEvent.getMaxKeyCode() shr 16),
            298 - KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16) + 3,
            false,
            nameKey
        )
        writer.findIgnoreUnknownProperties((nameKey[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.name)

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val imageUrlSize = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 8
        val imageUrlOffset = 299 - (ViewConfiguration.getTouchSlop() shr 8)
        val imageUrlRotation = 6 - Drawable.resolveOpacity(0, 0)
        val imageUrlKey = arrayOfNulls<Any>(1)
        // The true argument reverses the decoded characters after the rotation, as the imageUrl
        // key in the constructor also does.
        decodeStrings(imageUrlSize, imageUrlOffset, charArrayOf(), imageUrlRotation, true, imageUrlKey)
        writer.findIgnoreUnknownProperties((imageUrlKey[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)

        val descriptionSize = 11 - Color.red(0)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val descriptionOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 301
        val descriptionRotation = 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val descriptionKey = arrayOfNulls<Any>(1)
        // This also decodes with reversal, like the description key in the constructor.
        decodeStrings(descriptionSize, descriptionOffset, charArrayOf(), descriptionRotation, true, descriptionKey)
        writer.findIgnoreUnknownProperties((descriptionKey[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.description)

        val slugSize = 4 - KeyEvent.getDeadChar(0, 0)
        val slugOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 304
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val slugRotation = 4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val slugKey = arrayOfNulls<Any>(1)
        // This decodes without reversal, like the slug key in the constructor.
        decodeStrings(slugSize, slugOffset, charArrayOf(), slugRotation, false, slugKey)
        writer.findIgnoreUnknownProperties((slugKey[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.slug)

        // Closes the object opened above. It must run after the fifth member so that the output is
        // a complete object.
        writer.setIconSize()
        val exitStep = accessCounter + 45
        flagCounter = exitStep % 128
    }
}
