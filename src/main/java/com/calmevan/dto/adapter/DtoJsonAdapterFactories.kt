/*
 * Builds five Moshi polymorphic JSON adapter factories, each of which reads a label field from a
 * JSON object and picks the DTO subclass registered for that label, falling back to a default
 * value for labels it doesn't know. The label field name and most subtype labels are not written
 * as literals but computed while the object initializes, through charsKey (backed by decodeChars,
 * a pairwise table lookup followed by an XOR) or stringKey (backed by decodeString, a slice copy
 * with optional chained transform, rotation, reversal and subtraction). Both decoders call helper
 * methods found by reflection through invokeCached, which keeps each resolved Method in
 * ReflectionBridge.methodCache under an integer key. Kotlin runs the object's initializers in
 * source order, so the first init block fills the key tables before any factory property calls a
 * decoder. Every getter then advances the shared guard counters before handing back its stored
 * factory.
 */
package com.calmevan.dto.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Ride
import com.raltabex.dto.artist.Artist
import com.raltabex.dto.challenges.ChallengeItem
import com.raltabex.dto.collections.ClassGroup
import com.raltabex.dto.collections.CollectionItem
import com.raltabex.dto.homescreen.BaseModuleItem
import com.raltabex.dto.homescreen.ChipItemContent
import com.raltabex.dto.homescreen.ClassWithFriends
import com.raltabex.dto.homescreen.DefaultModule
import com.raltabex.dto.homescreen.GreetingContentItem
import com.raltabex.dto.homescreen.InstructorId
import com.raltabex.dto.homescreen.JoinedProgramItem
import com.raltabex.dto.homescreen.Module
import com.raltabex.dto.homescreen.ModuleItem
import com.raltabex.dto.homescreen.ModuleItemViewType
import com.raltabex.dto.homescreen.ModuleItemWithText
import com.raltabex.dto.homescreen.ModuleItemWithTextAndIcon
import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.homescreen.PopularSessionItem
import com.raltabex.dto.homescreen.PopularSessionsModule
import com.raltabex.dto.homescreen.Promotion
import com.raltabex.dto.homescreen.RideWithTagItem
import com.raltabex.dto.homescreen.TagCategoryItem
import com.raltabex.dto.homescreen.UnknownModule
import com.raltabex.dto.homescreen.UnknownPolymorphicDto
import com.raltabex.dto.homescreen.UpcomingClassDto
import com.raltabex.dto.polaris.ContentGridListModuleData
import com.raltabex.dto.polaris.HighlightedContentListModuleData
import com.raltabex.dto.polaris.PolarisButtonModuleItem
import com.raltabex.dto.polaris.PolarisChallenge
import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisClass
import com.raltabex.dto.polaris.PolarisClassWithFriends
import com.raltabex.dto.polaris.PolarisGreeting
import com.raltabex.dto.polaris.PolarisGuidanceWeekClassItem
import com.raltabex.dto.polaris.PolarisGuidanceWeekHeaderItem
import com.raltabex.dto.polaris.PolarisHeader
import com.raltabex.dto.polaris.PolarisHighlightedRide
import com.raltabex.dto.polaris.PolarisImageModuleItem
import com.raltabex.dto.polaris.PolarisPersonalizedPlanModuleItem
import com.raltabex.dto.polaris.PolarisPolymorphicDto
import com.raltabex.dto.polaris.PolarisPolymorphicModuleDataDto
import com.raltabex.dto.polaris.PolarisProgram
import com.raltabex.dto.polaris.PolarisProgramInProgress
import com.raltabex.dto.polaris.PolarisPromotion
import com.raltabex.dto.polaris.PolarisSquareImage
import com.raltabex.dto.polaris.PolarisTab
import com.raltabex.dto.polaris.PolarisTag
import com.raltabex.dto.polaris.PolarisUpcomingClass
import com.raltabex.dto.polaris.ResizableContentListModuleData
import com.raltabex.dto.polaris.TabsModuleData
import com.raltabex.dto.polaris.UnknownPolarisContentItem
import com.raltabex.dto.polaris.UnknownPolarisModuleData
import o.DecodeState
import o.PairCipherState
import app.ReflectionBridge
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as PolymorphicAdapterBuilder
import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Method

/**
 * Kotlin creates this object once, lazily and thread-safely, so all decoding below happens on
 * first access of any member; afterwards the factories are fixed and only the counters keep
 * changing.
 */
object DtoJsonAdapterFactories {
    // Rolling counters advanced by the string decoders
    private var decodeCounter = 0
    /**
     * Set from decodeCounter at many steps in both decoders; no output character is computed from
     * it.
     */
    private var decodeSeed = 1
    /**
     * Character table for decodeChars, read as a grid of rows that are width characters long; null
     * skips the per-character transform and leaves the table unusable for lookups.
     */
    private var keys: CharArray? = null
    /**
     * Passed through a reflective helper to produce the grid width that decodeChars uses for every
     * row and column calculation.
     */
    private var keyIndex = '\u0000'
    /**
     * Source characters for decodeString; each call copies a slice of it chosen by the offset and
     * length entries of its int parameters.
     */
    private var keys2: CharArray? = null

    // Rolling counters advanced by the public getters
    private var guardCounter = 0
    /**
     * These two fields ping-pong: each getter reads one, writes the other modulo 128, so values
     * always stay in 0..127.
     */
    private var guardState = 1

    /**
     * Must stay above the factory properties: Kotlin runs initializers top to bottom, and the
     * properties call the decoders, which read keys, keyIndex and keys2.
     */
    init {
        // The three key fields are declared above this block, so their own initializers have
        // already run and cannot overwrite what initKeys writes.
        initKeys()
    }

    /**
     * Homescreen modules are told apart by a computed label field; many labels lead to
     * DefaultModule, one to PopularSessionsModule, and any other label yields an UnknownModule
     * instead of a parse error.
     */
    val homescreenModuleAdapterFactory: JsonAdapter.Factory =
        PolymorphicAdapterBuilder.of(
            Module::class.java,
            charsKey((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9, (22 - (KeyEvent.getMaxKeyCode() shr 16)).toByte())
        )
            .withDefaultValue(UnknownModule())
            .withSubtype(DefaultModule::class.java, charsKey(MotionEvent.axisFromString("") + 9, (26 - Color.red(0)).toByte()))
            .withSubtype(DefaultModule::class.java, stringKey(true, byteArrayOf()))
            .withSubtype(DefaultModule::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(DefaultModule::class.java, charsKey(12 - (KeyEvent.getMaxKeyCode() shr 16), ((KeyEvent.getMaxKeyCode() shr 16) + 8).toByte()))
            .withSubtype(DefaultModule::class.java, stringKey(true, null))
            .withSubtype(DefaultModule::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(DefaultModule::class.java, stringKey(true, byteArrayOf()))
            .withSubtype(DefaultModule::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(PopularSessionsModule::class.java, stringKey(false, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)))
            .withSubtype(DefaultModule::class.java, charsKey(8 - floatSign(AudioTrack.getMinVolume()), (64 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()))
        get() {
            // The value is captured before the state checks so the getter always returns the
            // factory stored at construction.
            val counter = guardCounter
            val next = counter + 69
            // Worked example: with guardCounter 100, next is 169 and guardState becomes 169 % 128
            // = 41.
            guardState = next % 128
            val value = field
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // guardState is recomputed from the saved counter, not from next; with counter 100 it
            // ends at 221 % 128 = 93.
            guardState = (counter + 121) % 128
            return value
        }

    /**
     * Labels here come straight from ModuleItemViewType values rather than from the decoders;
     * several labels share one target class, and the null default makes unknown item types parse
     * as null, which callers must allow for.
     */
    val homescreenModuleItemAdapterFactory: JsonAdapter.Factory =
        PolymorphicAdapterBuilder.of(
            BaseModuleItem::class.java,
            charsKey(9 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (TextUtils.getOffsetBefore("", 0) + 22).toByte())
        )
            .withDefaultValue(null)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.CHALLENGE.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.CHIP.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.GREETING.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.IMAGE.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.LIVE_CLASS.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.CLASS_THUMBNAIL_WITH_TAG.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.TAG.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.PROMOTION_SMALL.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.PROMOTION_MEDIUM.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.PROMOTION_LARGE.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.JOINED_TRAINING_PROGRAM.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.POPULAR_SESSION.value)
            .withSubtype(ModuleItemWithText::class.java, ModuleItemViewType.IMAGE_WITH_BANNER.value)
            .withSubtype(ModuleItemWithText::class.java, ModuleItemViewType.INSTRUCTOR.value)
            .withSubtype(ModuleItemWithText::class.java, ModuleItemViewType.CLASS_THUMBNAIL_WITH_FRIENDS.value)
            .withSubtype(ModuleItemWithText::class.java, ModuleItemViewType.IMAGE_WITH_TEXT.value)
            .withSubtype(ModuleItemWithTextAndIcon::class.java, ModuleItemViewType.CLASS_WITH_CONTEXT.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.CLASS_WITHOUT_CONTEXT.value)
            .withSubtype(ModuleItem::class.java, ModuleItemViewType.PERSONALIZED_PLAN.value)
        get() {
            // Only guardCounter changes here; the last write wins, so with guardState 10 it ends
            // at 29, not 133 % 128 = 5.
            val state = guardState
            guardCounter = (state + 123) % 128
            val value = field
            guardCounter = (state + 19) % 128
            return value
        }

    /**
     * Shared content DTOs keyed by a computed label field; labels map one-to-one to classes here,
     * and unknown labels become UnknownPolymorphicDto.
     */
    val polymorphicDtoAdapterFactory: JsonAdapter.Factory =
        PolymorphicAdapterBuilder.of(PolymorphicDto::class.java, stringKey(false, byteArrayOf()))
            .withDefaultValue(UnknownPolymorphicDto())
            .withSubtype(GreetingContentItem::class.java, charsKey(7 - TextUtils.indexOf("", '0', 0), (27 - SystemClock.elapsedRealtime().compareTo(0L)).toByte()))
            .withSubtype(Ride::class.java, stringKey(false, byteArrayOf(1, 1, 1, 1)))
            .withSubtype(UpcomingClassDto::class.java, charsKey(14 - TextUtils.indexOf("", ""), (62 - Color.alpha(0)).toByte()))
            .withSubtype(InstructorId::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(ClassGroup::class.java, charsKey(8 - SystemClock.currentThreadTimeMillis().compareTo(-1L), ((ViewConfiguration.getScrollBarSize() shr 8) + 27).toByte()))
            .withSubtype(ClassWithFriends::class.java, charsKey(17 - (ViewConfiguration.getTouchSlop() shr 8), (51 - Process.getElapsedCpuTime().compareTo(0L)).toByte()))
            .withSubtype(Artist::class.java, charsKey(6 - floatSign(TypedValue.complexToFloat(0)), (TextUtils.indexOf("", '0', 0, 0) + 12).toByte()))
            .withSubtype(ChallengeItem::class.java, charsKey(Color.alpha(0) + 9, (78 - TextUtils.getOffsetAfter("", 0)).toByte()))
            .withSubtype(TagCategoryItem::class.java, charsKey(3 - floatSign(AudioTrack.getMinVolume()), (40 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()))
            .withSubtype(RideWithTagItem::class.java, stringKey(true, byteArrayOf()))
            .withSubtype(Promotion::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(JoinedProgramItem::class.java, stringKey(true, byteArrayOf()))
            .withSubtype(PopularSessionItem::class.java, charsKey(7 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (TextUtils.indexOf("", "") + 25).toByte()))
            .withSubtype(CollectionItem::class.java, charsKey(10 - Color.argb(0, 0, 0, 0), ((KeyEvent.getMaxKeyCode() shr 16) + 2).toByte()))
            .withSubtype(ChipItemContent::class.java, charsKey(floatSign(TypedValue.complexToFloat(0)) + 12, (72 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()))
        get() {
            // Both writes go to guardCounter, so only state + 9 modulo 128 survives; with
            // guardState 120 that is 129 % 128 = 1.
            val state = guardState
            guardCounter = (state + 27) % 128
            val value = field
            val next = state + 9
            guardCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    /**
     * Same pattern for the Polaris content hierarchy, defaulting to UnknownPolarisContentItem;
     * Moshi requires every label handed to withSubtype to be distinct, so changing a decoder
     * argument can make construction fail.
     */
    val polarisPolymorphicDtoAdapter: JsonAdapter.Factory =
        PolymorphicAdapterBuilder.of(PolarisPolymorphicDto::class.java, stringKey(false, byteArrayOf()))
            .withDefaultValue(UnknownPolarisContentItem())
            .withSubtype(PolarisSquareImage::class.java, stringKey(true, byteArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0)))
            .withSubtype(PolarisChallenge::class.java, charsKey((ViewConfiguration.getJumpTapTimeout() shr 16) + 9, (Gravity.getAbsoluteGravity(0, 0) + 78).toByte()))
            .withSubtype(PolarisClass::class.java, stringKey(false, byteArrayOf(1, 1, 1, 1)))
            .withSubtype(PolarisImageModuleItem::class.java, charsKey(5 - ((Process.getThreadPriority(0) + 20) shr 6), (35 - ExpandableListView.getPackedPositionGroup(0L)).toByte()))
            .withSubtype(PolarisGreeting::class.java, charsKey(8 - TextUtils.getCapsMode("", 0, 0), (TextUtils.indexOf("", '0', 0, 0) + 27).toByte()))
            .withSubtype(PolarisHeader::class.java, charsKey(6 - Color.argb(0, 0, 0, 0), ((ViewConfiguration.getFadingEdgeLength() shr 16) + 98).toByte()))
            .withSubtype(PolarisProgram::class.java, charsKey(floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 7, (KeyEvent.getModifierMetaStateMask().toByte() + 28).toByte()))
            .withSubtype(PolarisProgramInProgress::class.java, stringKey(true, byteArrayOf()))
            .withSubtype(PolarisPromotion::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(PolarisTag::class.java, charsKey((ViewConfiguration.getWindowTouchSlop() shr 8) + 3, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40).toByte()))
            .withSubtype(PolarisHighlightedRide::class.java, stringKey(true, byteArrayOf()))
            .withSubtype(PolarisUpcomingClass::class.java, charsKey(13 - Drawable.resolveOpacity(0, 0), (43 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()))
            .withSubtype(PolarisChip::class.java, charsKey((ViewConfiguration.getTouchSlop() shr 8) + 4, (68 - Color.blue(0)).toByte()))
            .withSubtype(PolarisClassWithFriends::class.java, charsKey(SystemClock.uptimeMillis().compareTo(0L) + 17, (((Process.getThreadPriority(0) + 20) shr 6) + 115).toByte()))
            .withSubtype(PolarisTab::class.java, stringKey(false, byteArrayOf(1, 1, 1)))
            .withSubtype(PolarisGuidanceWeekClassItem::class.java, charsKey(8 - (Process.myPid() shr 22), (KeyEvent.getDeadChar(0, 0) + 64).toByte()))
            .withSubtype(PolarisButtonModuleItem::class.java, charsKey(Color.argb(0, 0, 0, 0) + 6, (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 98).toByte()))
            .withSubtype(PolarisPersonalizedPlanModuleItem::class.java, stringKey(true, byteArrayOf(1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1)))
        get() {
            // Unlike the other getters this one never saves the field in a local and updates
            // guardCounter only once before returning.
            val next = guardState + 109
            guardCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Module-level Polaris data, with its own computed label field name; unrecognized module types
     * yield UnknownPolarisModuleData.
     */
    val polarisPolymorphicModuleDataDtoAdapter: JsonAdapter.Factory =
        PolymorphicAdapterBuilder.of(
            PolarisPolymorphicModuleDataDto::class.java,
            charsKey(15 - TextUtils.lastIndexOf("", '0', 0), (floatSign(AudioTrack.getMinVolume()) + 65).toByte())
        )
            .withDefaultValue(UnknownPolarisModuleData())
            .withSubtype(HighlightedContentListModuleData::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(PolarisGuidanceWeekHeaderItem::class.java, charsKey(Color.argb(0, 0, 0, 0) + 8, (64 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte()))
            .withSubtype(TabsModuleData::class.java, charsKey((Process.myTid() shr 22) + 4, (2 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte()))
            .withSubtype(ContentGridListModuleData::class.java, stringKey(false, byteArrayOf()))
            .withSubtype(ResizableContentListModuleData::class.java, stringKey(true, byteArrayOf()))
        get() {
            // guardState is written first and then read back for the second step, so the two
            // additions chain: guardCounter 0 gives guardState 103, then 182 % 128 = 54 in
            // guardCounter.
            val next = guardCounter + 103
            guardState = next % 128
            val value = field
            val check = guardState + 79
            guardCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Runs after every factory property has been built, because it sits below them in the object
     * body.
     */
    init {
        val next = guardCounter + 47
        // Worked example: guardCounter 0 leaves guardState at 47.
        guardState = next % 128
    }

    /**
     * Resets both tables and the width seed; the decoders run only from the property initializers,
     * so calling this later changes no factory already built.
     */
    internal fun initKeys() {
        keys = charArrayOf()
        keyIndex = '\u4841'
        keys2 = charArrayOf()
    }

    // Same result as the sign of a float comparison with zero, NaN counting as -1
    private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * Decodes through a one-slot out array, then interns the string so identical labels share a
     * single instance.
     */
    private fun charsKey(length: Int, multiplier: Byte): String {
        val s = arrayOfNulls<Any>(1)
        decodeChars(length, multiplier, charArrayOf(), s)
        return (s[0] as String).intern()
    }

    /**
     * Same out-array pattern as charsKey; the boolean selects the reversal step in decodeString
     * and the byte array selects, per character, which chained transform applies.
     */
    private fun stringKey(z2: Boolean, array: ByteArray?): String {
        val s = arrayOfNulls<Any>(1)
        decodeString(z2, array, intArrayOf(), s)
        return (s[0] as String).intern()
    }

    // Looks up a cached reflective method, resolving and caching it first if needed, and invokes it
    private fun invokeCached(cacheKey: Int, resolveClass: () -> Any?, parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
        // The cache is checked first, so the resolve lambda runs only on the first call for a
        // given key.
        try {
            var method: Any? = ReflectionBridge.methodCache.get(cacheKey)
            if (method == null) {
                // The resolved method is invoked with a null receiver, so it must be static on the
                // loaded class.
                method = (resolveClass() as Class<*>).getMethod("", *parameterTypes)
                // The key is the only thing tying call sites together: the same key used at two
                // call sites shares one Method even when their resolve lambdas differ.
                ReflectionBridge.methodCache.put(cacheKey, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps the callee's exception in another exception, so the cause is
            // rethrown to surface the callee's own error; failures without a cause, such as lookup
            // errors, propagate unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Works on character pairs: both characters are located in the table grid and replaced by
     * other grid cells, equal pairs are shifted by the multiplier instead, and finally every
     * character is XORed with a constant; offset is the output length.
     */
    private fun decodeChars(offset: Int, multiplier: Byte, array: CharArray, array2: Array<Any?>) {
        val intType: Class<*> = Int::class.javaPrimitiveType!!
        val objectType: Class<*> = Any::class.java
        // Holds the pair being processed and the grid coordinates that the reflective helpers and
        // the branches below read.
        val keyX = PairCipherState()
        // The table is transformed into a local copy, so the keys field itself is never altered.
        var table = keys
        if (table != null) {
            val entry = decodeCounter + 83
            decodeSeed = entry % 128
            val length = table.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                val step = decodeCounter + 97
                decodeSeed = step % 128
                val c = table[i]
                // Each table character goes through a reflective one-argument helper; this cache
                // key is also used for the width below.
                decoded[i] = invokeCached(
                    1950548726,
                    { ReflectionBridge.loadClass(View.combineMeasuredStates(0, 0), TextUtils.getOffsetBefore("", 0) + 16, (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) },
                    arrayOf(intType),
                    arrayOf<Any?>(c.code)
                ) as Char
            }
            table = decoded
        }
        // The width comes from the same helper as the table characters, so both depend on one
        // resolved method.
        val mask = keyIndex
        val width = (invokeCached(
            1950548726,
            { ReflectionBridge.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16, 16 - (ViewConfiguration.getJumpTapTimeout() shr 16), (Color.red(0) + 58394).toChar()) },
            arrayOf(intType),
            arrayOf<Any?>(mask.code)
        ) as Char).code
        // An odd length leaves one trailing character with no partner; it gets only the multiplier
        // shift and the final XOR.
        val result = CharArray(offset)
        val idx: Int
        if (offset % 2 != 0) {
            // Worked example: offset 7 makes idx 6, so pairs 0-1, 2-3 and 4-5 use the table and
            // index 6 is shifted alone.
            idx = offset - 1
            result[idx] = (array[idx].code - multiplier).toChar()
        } else {
            idx = offset
        }

        // With idx 0 no pairs exist and the output depends only on the XOR step.
        if (idx > 1) {
            keyX.index = 0
            // keyX.index advances by two per pass, so idx being even keeps index + 1 inside the
            // array.
            while (keyX.index < idx) {
                val step = decodeSeed + 3
                decodeCounter = step % 128
                keyX.first = array[keyX.index]
                keyX.second = array[keyX.index + 1]
                if (keyX.first == keyX.second) {
                    val parity = decodeCounter + 29
                    decodeSeed = parity % 128
                    if (parity % 2 == 0) {
                        result[keyX.index] = (keyX.first.code shl multiplier.toInt()).toChar()
                        result[keyX.index / 0] = (keyX.second.code shl multiplier.toInt()).toChar()
                    } else {
                        // Equal pairs can't be placed as two distinct cells, so each character is
                        // shifted back by the multiplier instead.
                        result[keyX.index] = (keyX.first.code - multiplier).toChar()
                        result[keyX.index + 1] = (keyX.second.code - multiplier).toChar()
                    }
                    val next = decodeCounter + 53
                    decodeSeed = next % 128
                } else {
                    // The coordinate fields of keyX are read right after this call, and this
                    // method never assigns them, so the helper is where they come from; its result
                    // is compared with keyX.offsetA to pick the case.
                    val row = invokeCached(
                        -748540928,
                        { ReflectionBridge.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) },
                        arrayOf(objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType),
                        arrayOf<Any?>(keyX, keyX, width, keyX, keyX, width, keyX, keyX, width, keyX, keyX, width, keyX)
                    ) as Int
                    if (row == keyX.offsetA) {
                        val posA = invokeCached(
                            577339667,
                            { ReflectionBridge.loadClass(ViewConfiguration.getEdgeSlop() shr 16, 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (58394 - TextUtils.indexOf("", "", 0)).toChar()) },
                            arrayOf(objectType, objectType, intType, intType, objectType, objectType, intType, intType, objectType, intType, objectType),
                            arrayOf<Any?>(keyX, keyX, width, width, keyX, keyX, width, width, keyX, width, keyX)
                        ) as Int
                        // A grid cell is row * width + column; worked example: width 5, sizeA 2,
                        // offsetA 3 gives position 13.
                        val posB = keyX.sizeA * width + keyX.offsetA
                        result[keyX.index] = table!![posA]
                        result[keyX.index + 1] = table[posB]
                        val next = decodeCounter + 121
                        decodeSeed = next % 128
                    } else if (keyX.sizeB == keyX.sizeA) {
                        // Adding width before subtracting 1 keeps the value non-negative: width 5
                        // and column 0 give (0 + 4) % 5 = 4, the last column.
                        keyX.offsetB = (keyX.offsetB + width - 1) % width
                        keyX.offsetA = (keyX.offsetA + width - 1) % width
                        val posA = keyX.sizeB * width + keyX.offsetB
                        val posB = keyX.sizeA * width + keyX.offsetA
                        result[keyX.index] = table!![posA]
                        result[keyX.index + 1] = table[posB]
                    } else {
                        // Otherwise the rows are kept and the columns swapped, taking the other
                        // two corners of the rectangle the pair spans.
                        val posA = keyX.sizeB * width + keyX.offsetA
                        val posB = keyX.sizeA * width + keyX.offsetB
                        result[keyX.index] = table!![posA]
                        result[keyX.index + 1] = table[posB]
                    }
                }
                keyX.index += 2
            }
        }
        val tail = decodeSeed + 89
        decodeCounter = tail % 128
        // The XOR covers all offset characters, including the unpaired trailing one set before the
        // loop.
        for (i in 0 until offset) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        // The result goes out through the first slot of the caller's array instead of a return
        // value.
        array2[0] = String(result)
    }

    /**
     * array2 must hold at least four ints: slice offset, slice length, a subtraction amount and a
     * rotation amount, in that order.
     */
    private fun decodeString(z2: Boolean, array: ByteArray?, array2: IntArray, array3: Array<Any?>) {
        val intType: Class<*> = Int::class.javaPrimitiveType!!
        val objectType: Class<*> = Any::class.java
        val key = DecodeState()
        val offsetKey = array2[0]
        val lengthKey = array2[1]
        val indexKey = array2[2]
        val shiftBitKey = array2[3]

        // As in decodeChars, the table is transformed into a local copy and keys2 keeps its
        // contents.
        var source = keys2
        if (source != null) {
            val decoded = CharArray(source.size)
            for (i in source.indices) {
                val c = source[i]
                decoded[i] = invokeCached(
                    1950906218,
                    { ReflectionBridge.loadClass(Process.myTid() shr 22, 16 - KeyEvent.getDeadChar(0, 0), (View.MeasureSpec.getMode(0) + 58394).toChar()) },
                    arrayOf(intType),
                    arrayOf<Any?>(c.code)
                ) as Char
            }
            source = decoded
        }

        var result = CharArray(lengthKey)
        // The source slice must hold at least offsetKey + lengthKey characters, or the copy
        // throws.
        System.arraycopy(source, offsetKey, result, 0, lengthKey)
        // A null array skips the per-character transform entirely; otherwise it must have at least
        // lengthKey entries, one flag per output character.
        if (array != null) {
            val step = decodeSeed + 71
            decodeCounter = step % 128
            val scratch = CharArray(lengthKey)
            key.index = 0
            // Each transform takes the current character and the previous output character, so
            // every output depends on all earlier ones, starting from 0.
            var bufferXorKey = '\u0000'
            while (key.index < lengthKey) {
                val position = key.index
                val current = result[key.index]
                // A flag of 1 selects one reflective helper and any other value the second.
                scratch[position] =
                    if (array[key.index].toInt() == 1)
                        invokeCached(
                            -939239366,
                            { ReflectionBridge.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16, (Process.myTid() shr 22) + 16, (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) },
                            arrayOf(intType, intType),
                            arrayOf<Any?>(current.code, bufferXorKey.code)
                        ) as Char
                    else
                        invokeCached(
                            1723271677,
                            { ReflectionBridge.loadClass(TextUtils.indexOf("", '0') + 1, 16 - TextUtils.getOffsetAfter("", 0), (58393 - Process.getGidForName("")).toChar()) },
                            arrayOf(intType, intType),
                            arrayOf<Any?>(current.code, bufferXorKey.code)
                        ) as Char
                bufferXorKey = scratch[key.index]
                // Advances key.index
                invokeCached(
                    -1367509575,
                    { ReflectionBridge.loadClass(KeyEvent.getDeadChar(0, 0), KeyEvent.getDeadChar(0, 0) + 16, (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) },
                    arrayOf(objectType, objectType),
                    arrayOf<Any?>(key, key)
                )
            }
            result = scratch
        }

        // Rotates left by shiftBitKey, which must not exceed lengthKey; worked example: "abcde"
        // with shift 2 becomes "cdeab".
        if (shiftBitKey > 0) {
            val scratch = CharArray(lengthKey)
            System.arraycopy(result, 0, scratch, 0, lengthKey)
            System.arraycopy(scratch, 0, result, lengthKey - shiftBitKey, shiftBitKey)
            System.arraycopy(scratch, shiftBitKey, result, 0, lengthKey - shiftBitKey)
        }

        // Reverses after the rotation, so order matters: "cdeab" becomes "baedc".
        if (z2) {
            val step = decodeSeed + 113
            decodeCounter = step % 128
            val reversedResult = CharArray(lengthKey)
            key.index = 0
            while (key.index < lengthKey) {
                reversedResult[key.index] = result[lengthKey - key.index - 1]
                key.index += 1
            }
            val next = decodeSeed + 5
            decodeCounter = next % 128
            result = reversedResult
        }

        // Runs last, after the reversal, lowering every character code by the same amount: code 70
        // with an amount of 3 becomes 67.
        if (indexKey > 0) {
            val step = decodeCounter + 97
            decodeSeed = step % 128
            key.index = 0
            val next = decodeCounter + 41
            decodeSeed = next % 128
            while (key.index < lengthKey) {
                result[key.index] = (result[key.index].code - array2[2]).toChar()
                key.index += 1
            }
        }
        // Output goes through the first slot of array3, matching the out-array pattern of
        // stringKey.
        array3[0] = String(result)
    }
}
