/*
 * Converts Instructor objects to and from JSON one property at a time, using seventeen key names
 * that the companion's decodeBlocks and decodeString routines produce at runtime. The constructor
 * decodes those names once, builds the options table that fromJson matches incoming names against,
 * and obtains a separate List<String> adapter for the fitness disciplines. fromJson records each
 * recognised value with a has-flag and then merges the values with a default-constructed
 * Instructor through copy. toJson decodes each key again just before writing its value. Both
 * decoders share companion state: key material, a cache of reflectively resolved helper methods,
 * and counters kept modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o._withBase
import o.getStacks
import o.postOnAnimation
import com.squareup.moshi.Types

/**
 * JsonAdapter implementation for [com.raltabex.dto.Instructor]
 */
class KotshiInstructorJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Instructor>(adapterName()) {
    /**
     * Adapter for the List<String> value at options index 16, obtained from the constructor
     * argument in init. fromJson and toJson both hand that one property to it, so it must be
     * assigned before either of them runs.
     */
    private val fitnessDisciplinesAdapter: WeekHeader<List<String>>
    /**
     * Lookup table built from the seventeen decoded names at the end of init. The position of each
     * name is the index that fromJson's when branches switch on, so reordering names[] without
     * reordering those branches would store values in the wrong properties.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Types.newParameterizedType builds the runtime Type for List<String>. The erased List
        // class alone would not carry the String element type that the adapter lookup below
        // receives.
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        // Each decoder returns its string through a one-element array. parts is re-created before
        // every call, so the cast after a call reads only what that call wrote into out[0].
        var parts = arrayOfNulls<Any>(1)
        // decodeBlocks takes the wanted string length as its first argument. Here that length
        // comes from a constant minus a shifted platform value, and the decoded text becomes the
        // third argument of accessgetALLcp.
        decodeBlocks(18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), intArrayOf(), parts)
        this.fitnessDisciplinesAdapter = moshi.accessgetALLcp(
            listType, emptySet<Annotation>(), (parts[0] as String).intern()
        )

        // Option names are decoded at runtime, in the order the fields are selected
        val names = arrayOfNulls<String>(17)
        // floatSample is reduced to its sign, 1, 0 or -1, by the if chain, and that sign adjusts
        // the key char handed to decodeString. For example, a sample of 0.0f yields 0 and leaves
        // the key at 41681. The same sign pattern recurs for later names and in toJson.
        var floatSample = TypedValue.complexToFloat(0)
        parts = arrayOfNulls(1)
        decodeString(
            (41681 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)).toChar(),
            charArrayOf(), charArrayOf('\u8aa7', '\u9ae5'),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1, charArrayOf(), parts
        )
        // Every decoded name is interned, so equal names resolve to one canonical String instance
        // from the JVM pool.
        names[0] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        // This call differs from the first only in its key char and offset. decodeString folds the
        // key into seed[0] and adds the offset to mask[2].
        decodeString(
            (View.MeasureSpec.getSize(0) + 9824).toChar(), charArrayOf(), charArrayOf(),
            -1 - Process.getGidForName(""), charArrayOf(), parts
        )
        names[1] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks(8 - TextUtils.indexOf("", '0', 0, 0), intArrayOf(), parts)
        // names[2] pairs with fromJson's branch 2 and with the third key written in toJson. All
        // three sequences share one order, and that order has to be kept whenever a property is
        // added or moved.
        names[2] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks(View.MeasureSpec.getMode(0) + 13, intArrayOf(), parts)
        names[3] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeString(
            (Color.rgb(0, 0, 0) + 16840629).toChar(), charArrayOf(), charArrayOf(),
            1988454328 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf(), parts
        )
        // The offset is added to mask[2] and converted with toChar, so only its low 16 bits
        // matter. For example, an offset of 65541 has the same effect as 5.
        names[4] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks(TextUtils.getOffsetAfter("", 0) + 9, intArrayOf(), parts)
        names[5] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15, intArrayOf(), parts)
        names[6] = (parts[0] as String).intern()
        // AudioTrack.getMaxVolume supplies the sample here. As with every floatSample below, only
        // its sign reaches the length.
        floatSample = AudioTrack.getMaxVolume()
        parts = arrayOfNulls(1)
        decodeBlocks(
            11 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1), intArrayOf(), parts
        )
        names[7] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), charArrayOf(), charArrayOf(),
            View.getDefaultSize(0, 0) - 1891196977, charArrayOf(), parts
        )
        names[8] = (parts[0] as String).intern()
        // PointF.length(0f, 0f) is the length of a zero vector, 0.0f, so the sign chain yields 0
        // and the key char passed below is 0.
        floatSample = PointF.length(0.0f, 0.0f)
        parts = arrayOfNulls(1)
        decodeString(
            (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1).toChar(),
            charArrayOf(), charArrayOf(),
            ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(), parts
        )
        names[9] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an Int, which is -16777216. Adding
        // 16777216 therefore gives 0 for the key char.
        decodeString(
            (Color.rgb(0, 0, 0) + 16777216).toChar(), charArrayOf(), charArrayOf(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 481299679, charArrayOf(), parts
        )
        names[10] = (parts[0] as String).intern()
        floatSample = TypedValue.complexToFloat(0)
        parts = arrayOfNulls(1)
        decodeString(
            (Process.myTid() shr 22).toChar(), charArrayOf(), charArrayOf(),
            (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 750505296, charArrayOf(), parts
        )
        names[11] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks(58 - AndroidCharacter.getMirror('0').code, intArrayOf(), parts)
        names[12] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks(Color.argb(0, 0, 0, 0) + 15, intArrayOf(), parts)
        names[13] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks((ViewConfiguration.getTouchSlop() shr 8) + 15, intArrayOf(), parts)
        names[14] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeBlocks((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17, intArrayOf(), parts)
        names[15] = (parts[0] as String).intern()
        parts = arrayOfNulls(1)
        decodeString(
            (27985 - Process.getElapsedCpuTime().compareTo(0L)).toChar(), charArrayOf(), charArrayOf(),
            KeyEvent.normalizeMetaState(0) + 1953376994, charArrayOf(), parts
        )
        names[16] = (parts[0] as String).intern()
        // The spread operator passes the names array as separate varargs. This call has to come
        // after names[16] is set, because a slot still unset would be passed as null.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Reads one Instructor. If ViewportPluginDefaultImpls() reports the NULL constant first, it
     * returns what accessconstructMessage() yields. Otherwise it walks the object's names, stores
     * each recognised value in a local with a has-flag, and afterwards merges those locals with a
     * default Instructor. A String field read as NULL still sets its flag, so an explicit null
     * overrides the default. The Boolean and Int fields set their flag only for non-null values,
     * so NULL there keeps the default.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Instructor? {
        // flowTick and flowTock are companion counters stepped modulo 128. With flowTock at its
        // initial 1, this sets flowTick to 80.
        flowTick = (flowTock + 79) % 128
        // Each value has a companion flag because null is itself a valid result for the String
        // fields. The flag, not the value, decides whether the default is used.
        var id: String? = null
        var hasId = false
        var name: String? = null
        var hasName = false
        var imageUrl: String? = null
        var hasImageUrl = false
        var jumbotronUrl: String? = null
        var hasJumbotronUrl = false
        var bio: String? = null
        var hasBio = false
        var shortBio: String? = null
        var hasShortBio = false
        var aboutImageUrl: String? = null
        var hasAboutImageUrl = false
        // The primitive locals start at false and 0 only as placeholders. Unless their flag is
        // set, they are replaced by the default instance's values.
        var isVisible = false
        var hasIsVisible = false
        var totalRides = 0
        var hasTotalRides = false
        var firstName: String? = null
        var hasFirstName = false
        var lastName: String? = null
        var hasLastName = false
        var webInstructorListDisplayImageUrl: String? = null
        var hasWebInstructorListDisplayImageUrl = false
        var coachType: String? = null
        var hasCoachType = false
        var totalFollowers = 0
        var hasTotalFollowers = false
        var totalFollowing = 0
        var hasTotalFollowing = false
        var jumbotronUrlIos: String? = null
        var hasJumbotronUrlIos = false
        // fitnessDisciplines has no flag. The adapter's result is kept as is, and a null falls
        // back to the default through the elvis operator in the copy call.
        var fitnessDisciplines: List<String>? = null
        // This NULL test runs before accessgetALLcp() is called on the reader, so a top-level null
        // never enters the name loop.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = flowTick + 57
            flowTock = step % 128
            if (step % 2 == 0) {
                reader.accessconstructMessage() as Instructor?
                throw NullPointerException()
            }
            return reader.accessconstructMessage() as Instructor?
        }
        reader.accessgetALLcp()
        // The loop continues while getPurchaseDetailsMap() returns true. Every branch below either
        // reads or skips the current value before the condition is tested again.
        while (reader.getPurchaseDetailsMap()) {
            // accessgetALLcp(options) returns the position of the current name in options. For
            // example, a name equal to names[9] yields 9 and lands in the firstName branch.
            // Unknown names take the -1 branch.
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    //Unknown name, skip it
                    reader.ClassifierNamePolicySHORT()
                    // An unknown name changes no local and no flag, so the property it might have
                    // matched keeps its default unless a known name for it also appears.
                    reader.printStackTrace()
                }
                0 -> {
                    // In this branch and the other String branches, a NULL value goes to
                    // printStackTrace() instead of updateHead(), so the local stays null.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        flowTick = (flowTock + 93) % 128
                        reader.printStackTrace()
                    } else {
                        // If a name repeats in one object, the later value overwrites the earlier
                        // one, so the last occurrence wins.
                        id = reader.updateHead()
                    }
                    // hasId is set outside the if/else, and that placement is what lets an
                    // explicit JSON null replace the default id.
                    hasId = true
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        name = reader.updateHead()
                    }
                    hasName = true
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        imageUrl = reader.updateHead()
                    }
                    hasImageUrl = true
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        jumbotronUrl = reader.updateHead()
                    }
                    hasJumbotronUrl = true
                }
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        bio = reader.updateHead()
                    }
                    hasBio = true
                }
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        shortBio = reader.updateHead()
                    }
                    hasShortBio = true
                }
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        flowTock = (flowTick + 21) % 128
                        reader.printStackTrace()
                    } else {
                        aboutImageUrl = reader.updateHead()
                    }
                    hasAboutImageUrl = true
                }
                7 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flowTock + 97
                        flowTick = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw ArithmeticException("/ by zero")
                        }
                        reader.printStackTrace()
                    } else {
                        // Unlike the String branches, hasIsVisible is set only inside the else, so
                        // a NULL here leaves the default isVisible in place.
                        isVisible = reader.OverwritingInputMerger()
                        hasIsVisible = true
                    }
                }
                8 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // scheduleImpl() supplies the Int. A NULL skips it and keeps the default
                        // totalRides, which is the same rule used for totalFollowers and
                        // totalFollowing.
                        totalRides = reader.scheduleImpl()
                        hasTotalRides = true
                    }
                }
                9 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        firstName = reader.updateHead()
                    }
                    hasFirstName = true
                }
                10 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        lastName = reader.updateHead()
                    }
                    hasLastName = true
                }
                11 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flowTock + 49
                        flowTick = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        webInstructorListDisplayImageUrl = reader.updateHead()
                    }
                    hasWebInstructorListDisplayImageUrl = true
                }
                12 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        flowTock = (flowTick + 55) % 128
                        reader.printStackTrace()
                    } else {
                        coachType = reader.updateHead()
                    }
                    hasCoachType = true
                }
                13 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        totalFollowers = reader.scheduleImpl()
                        hasTotalFollowers = true
                    }
                }
                14 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        totalFollowing = reader.scheduleImpl()
                        hasTotalFollowing = true
                    }
                }
                15 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        flowTick = (flowTock + 79) % 128
                        reader.printStackTrace()
                    } else {
                        jumbotronUrlIos = reader.updateHead()
                    }
                    hasJumbotronUrlIos = true
                }
                16 -> {
                    // Index 16 has no NULL test of its own. The whole value goes to the list
                    // adapter, and its result, null included, is stored directly.
                    fitnessDisciplines = this.fitnessDisciplinesAdapter.fromJson(reader)
                }
            }
        }
        // findIgnoreUnknownProperties() is called once, after the loop ends, pairing with the
        // accessgetALLcp() call made before the loop.
        reader.findIgnoreUnknownProperties()
        // A no-argument Instructor supplies every default, so Instructor needs defaults for all
        // seventeen properties. Its values are taken only for properties whose flag is still
        // false.
        val missingDefaultsInstructor = Instructor()
        // For example, if the JSON held only id and name, hasId and hasName are true, and the
        // other fifteen values come from this default instance.
        id = if (hasId) id else missingDefaultsInstructor.id
        // This is the same merge as the neighbouring lines, written as an if. The counter step
        // inside it affects no property.
        if (!hasName) {
            name = missingDefaultsInstructor.name
            flowTick = (flowTock + 9) % 128
        }
        imageUrl = if (hasImageUrl) imageUrl else missingDefaultsInstructor.imageUrl
        jumbotronUrl = if (hasJumbotronUrl) jumbotronUrl else missingDefaultsInstructor.jumbotronUrl
        bio = if (hasBio) bio else missingDefaultsInstructor.bio
        shortBio = if (hasShortBio) shortBio else missingDefaultsInstructor.shortBio
        aboutImageUrl = if (hasAboutImageUrl) aboutImageUrl else missingDefaultsInstructor.aboutImageUrl
        isVisible = if (hasIsVisible) isVisible else missingDefaultsInstructor.isVisible
        totalRides = if (hasTotalRides) totalRides else missingDefaultsInstructor.totalRides
        firstName = if (hasFirstName) firstName else missingDefaultsInstructor.firstName
        lastName = if (hasLastName) lastName else missingDefaultsInstructor.lastName
        webInstructorListDisplayImageUrl = if (hasWebInstructorListDisplayImageUrl) webInstructorListDisplayImageUrl else missingDefaultsInstructor.webInstructorListDisplayImageUrl
        coachType = if (hasCoachType) coachType else missingDefaultsInstructor.coachType
        totalFollowers = if (hasTotalFollowers) totalFollowers else missingDefaultsInstructor.totalFollowers
        totalFollowing = if (hasTotalFollowing) totalFollowing else missingDefaultsInstructor.totalFollowing
        jumbotronUrlIos = if (hasJumbotronUrlIos) jumbotronUrlIos else missingDefaultsInstructor.jumbotronUrlIos
        // copy receives the merged values by position, so the argument order must match
        // Instructor's property order. A swap between two String properties would still compile
        // but would mix up their values.
        return missingDefaultsInstructor.copy(
            id,
            name,
            imageUrl,
            jumbotronUrl,
            bio,
            shortBio,
            aboutImageUrl,
            isVisible,
            totalRides,
            firstName,
            lastName,
            webInstructorListDisplayImageUrl,
            coachType,
            totalFollowers,
            totalFollowing,
            jumbotronUrlIos,
            fitnessDisciplines ?: missingDefaultsInstructor.fitnessDisciplines
        )
    }

    /**
     * Writes one Instructor. A null instance goes to findIgnoreUnknownProperties() and the method
     * returns. Otherwise it calls accessgetALLcp(), then for each of the seventeen properties
     * decodes the key, passes it to findIgnoreUnknownProperties(String) and writes the value, and
     * it ends with setIconSize(). Strings go through ProtoBufTypeBuilder, the Boolean through
     * accessgetALLcp(Boolean), and the Ints through BuiltInFictitiousFunctionClassFactory(Number).
     * Keys are decoded anew on every call and must match the names decoded in init for the output
     * to read back through fromJson.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, instructor: Instructor?) {
        flowTock = (flowTick + 109) % 128
        // Null is handled before accessgetALLcp() opens the output, so nothing else is written for
        // it.
        if (instructor == null) {
            val step = flowTock + 15
            flowTick = step % 128
            if (step % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        var parts = arrayOfNulls<Any>(1)
        decodeString(
            ((KeyEvent.getMaxKeyCode() shr 16) + 41681).toChar(), charArrayOf(), charArrayOf('\u8aa7', '\u9ae5'),
            ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), parts
        )
        // The key is passed before its value, and every pair below keeps that order.
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.id)
        parts = arrayOfNulls(1)
        decodeString(
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 9824).toChar(), charArrayOf(), charArrayOf(),
            Process.getGidForName("") + 1, charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.name)
        parts = arrayOfNulls(1)
        decodeBlocks(9 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.imageUrl)
        parts = arrayOfNulls(1)
        decodeBlocks(ExpandableListView.getPackedPositionType(0L) + 13, intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.jumbotronUrl)
        parts = arrayOfNulls(1)
        decodeString(
            (AndroidCharacter.getMirror('0').code + 63365).toChar(), charArrayOf(), charArrayOf(),
            Color.rgb(0, 0, 0) + 2005231544, charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.bio)
        var floatSample = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        parts = arrayOfNulls(1)
        decodeBlocks(
            (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) + 9, intArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.shortBio)
        parts = arrayOfNulls(1)
        decodeBlocks(TextUtils.lastIndexOf("", '0', 0) + 16, intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.aboutImageUrl)
        parts = arrayOfNulls(1)
        decodeBlocks(Drawable.resolveOpacity(0, 0) + 10, intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.accessgetALLcp(instructor.isVisible)
        parts = arrayOfNulls(1)
        decodeString(
            KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(),
            -1891196977 - TextUtils.indexOf("", ""), charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        // totalRides is boxed as Number so it reaches the writer's Number overload.
        writer.BuiltInFictitiousFunctionClassFactory(instructor.totalRides as Number)
        parts = arrayOfNulls(1)
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.firstName)
        floatSample = ViewConfiguration.getScrollFriction()
        parts = arrayOfNulls(1)
        decodeString(
            ((if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1) - 1).toChar(),
            charArrayOf(), charArrayOf(),
            481299679 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.lastName)
        floatSample = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        parts = arrayOfNulls(1)
        decodeString(
            KeyEvent.getDeadChar(0, 0).toChar(), charArrayOf(), charArrayOf(),
            750505296 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1), charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.webInstructorListDisplayImageUrl)
        parts = arrayOfNulls(1)
        decodeBlocks(10 - Color.alpha(0), intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.coachType)
        parts = arrayOfNulls(1)
        decodeBlocks(Color.alpha(0) + 15, intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(instructor.totalFollowers as Number)
        parts = arrayOfNulls(1)
        decodeBlocks((ViewConfiguration.getFadingEdgeLength() shr 16) + 15, intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(instructor.totalFollowing as Number)
        parts = arrayOfNulls(1)
        decodeBlocks(17 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(), parts)
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        writer.ProtoBufTypeBuilder(instructor.jumbotronUrlIos)
        floatSample = PointF.length(0.0f, 0.0f)
        parts = arrayOfNulls(1)
        decodeString(
            (27984 - (if (floatSample > 0.0f) 1 else if (floatSample == 0.0f) 0 else -1)).toChar(),
            charArrayOf(), charArrayOf(),
            Color.rgb(0, 0, 0) + 1970154210, charArrayOf(), parts
        )
        writer.findIgnoreUnknownProperties((parts[0] as String).intern())
        // fitnessDisciplines is written last, through the same list adapter that fromJson uses, so
        // both directions share its element handling.
        this.fitnessDisciplinesAdapter.toJson(writer, instructor.fitnessDisciplines)
        // setIconSize() is the closing counterpart of the accessgetALLcp() call made at the start
        // of the non-null path.
        writer.setIconSize()
    }

    /**
     * These fields are shared by all instances. The two counter pairs are stepped modulo 128 by
     * the decoders and by fromJson and toJson. intKey, longKey, charKey and keySchedule supply the
     * key material that decodeString and decodeBlocks read.
     */
    companion object {
        private var decodeTick = 0
        private var decodeTock = 1
        private var flowTick = 0
        private var flowTock = 1
        /**
         * decodeString XORs intKey, longKey and charKey each with one 64-bit constant before
         * mixing them into every output char, so changing any of them changes every string it
         * decodes.
         */
        private var intKey = -1360618206
        private var longKey = -7697686813000426206L
        private var charKey = '\u06dd'
        /**
         * decodeBlocks maps keySchedule entry by entry through a reflected helper, and the !!
         * there requires it to be non-null by then. After mapping it needs at least 18 entries,
         * because schedule[16] and schedule[17] are read once the rounds are done.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Name passed to the base adapter, decoded at runtime
        private fun adapterName(): String {
            // The key and offset come from platform calls with fixed arguments. The compareTo
            // result adds -1, 0 or 1 to the offset.
            val key = (54640 - TextUtils.getCapsMode("", 0, 0)).toChar()
            val offset = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 506033733
            val parts = arrayOfNulls<Any>(1)
            decodeString(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), parts)
            // adapterName is evaluated as the superclass constructor argument, so it runs before
            // this class's init block and can rely only on companion state.
            return (parts[0] as String).intern()
        }

        // Decodes an encoded string stored as pairs of 16-bit halves into out[0]
        private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            // The fields of state act as the decoder's registers. findIgnoreUnknownProperties
            // holds the word index, while accessgetALLcp and ProtoBufTypeBuilder hold the left and
            // right 32-bit halves.
            val state = _withBase()
            // block holds one 64-bit unit as four 16-bit chars, two from each data word.
            val block = CharArray(4)
            // Each Int in data yields two chars, so chars has twice data.size slots. length later
            // chooses how many of them form the string.
            val chars = CharArray(data.size * 2)
            // keys becomes a copy of keySchedule in which each entry is replaced by the Int that
            // the reflected helper returns for it. scheduleLength is taken from its size.
            var keys = keySchedule
            if (keys != null) {
                val keyCount = keys.size
                val mappedKeys = IntArray(keyCount)
                decodeTock = (decodeTick + 33) % 128
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val mappedKey: Int = try {
                        // Resolved Method objects are cached in getStacks.readMicros under a fixed
                        // Int id. The class lookup and getMethod run only until that id is cached,
                        // and later calls reuse the stored Method.
                        var method = getStacks.readMicros.get(1950667890)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (getStacks.accessgetALLcp(
                                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and the Throwable itself is rethrown when it has no
                        // cause.
                        throw e.cause ?: e
                    }
                    mappedKeys[index] = mappedKey
                }
                keys = mappedKeys
            }
            val scheduleLength = keys!!.size
            val schedule = IntArray(scheduleLength)
            var source = keySchedule
            if (source != null) {
                val sourceLength = source.size
                val mappedSource = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    decodeTick = (decodeTock + 21) % 128
                    val key = source[index]
                    val mappedKey: Int = try {
                        // This uses the same id as the first loop, so the cached Method is reused
                        // when that loop already resolved it.
                        var method = getStacks.readMicros.get(1950667890)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                View.combineMeasuredStates(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (58395 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedSource[index] = mappedKey
                }
                source = mappedSource
            }
            // schedule takes its length from keys but its contents from source. Both are mapped
            // from the same keySchedule through the same cached method.
            System.arraycopy(source!!, 0, schedule, 0, scheduleLength)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < data.size) {
                // Each Int is split into its high and low 16-bit halves. For example, 0x00410042
                // gives block chars 0x0041 and 0x0042.
                block[0] = (data[state.findIgnoreUnknownProperties] shr 16).toChar()
                block[1] = data[state.findIgnoreUnknownProperties].toChar()
                block[2] = (data[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
                block[3] = data[state.findIgnoreUnknownProperties + 1].toChar()
                // Shifting the high char left by 16 and adding the low char rebuilds the original
                // Int. The left half therefore equals data[i] and the right half equals data[i +
                // 1].
                state.accessgetALLcp = (block[0].code shl 16) + block[1].code
                state.ProtoBufTypeBuilder = (block[2].code shl 16) + block[3].code
                // _withBase.ProtoBufTypeBuilder(schedule) is called once before the rounds and
                // once after them for every unit, always in that pair.
                _withBase.ProtoBufTypeBuilder(schedule)
                decodeTick = (decodeTock + 83) % 128
                // Runs sixteen rounds in a Feistel-style structure. Each round XORs the left half
                // with schedule[round], passes it through _withBase.ProtoBufTypeBuilder(Int) and
                // the reflected round helper, then moves the old right half to the left and puts
                // the helper's result on the right.
                for (round in 0 until 16) {
                    state.accessgetALLcp = state.accessgetALLcp xor schedule[round]
                    val mixed = _withBase.ProtoBufTypeBuilder(state.accessgetALLcp)
                    val roundResult: Int = try {
                        var method = getStacks.readMicros.get(-1236057948)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (58394 - Color.red(0)).toChar()
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            getStacks.readMicros.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.accessgetALLcp = state.ProtoBufTypeBuilder
                    state.ProtoBufTypeBuilder = roundResult
                }
                // This undoes the swap from the last round. It then XORs the right half with
                // schedule[16] and the left half with schedule[17].
                val left = state.accessgetALLcp
                state.accessgetALLcp = state.ProtoBufTypeBuilder
                state.ProtoBufTypeBuilder = left
                state.ProtoBufTypeBuilder = state.ProtoBufTypeBuilder xor schedule[16]
                state.accessgetALLcp = state.accessgetALLcp xor schedule[17]
                // ushr is used so the high half is taken without sign extension, and toChar keeps
                // the low 16 bits of each half.
                block[0] = (state.accessgetALLcp ushr 16).toChar()
                block[1] = state.accessgetALLcp.toChar()
                block[2] = (state.ProtoBufTypeBuilder ushr 16).toChar()
                block[3] = state.ProtoBufTypeBuilder.toChar()
                _withBase.ProtoBufTypeBuilder(schedule)
                // Word index i fills chars[2i] through chars[2i + 3], so each pass writes four
                // chars for the two words it read.
                chars[state.findIgnoreUnknownProperties * 2] = block[0]
                chars[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
                chars[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
                chars[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
                // This reflected call receives state and is the only step in the loop that can
                // change state.findIgnoreUnknownProperties, so the loop ends only through it.
                try {
                    var method = getStacks.readMicros.get(-279142732)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length chooses how many leading chars form the result, so a string can end partway
            // through a 64-bit unit.
            out[0] = String(chars, 0, length)
        }

        // Decodes an encoded character string into out[0]
        private fun decodeString(key: Char, seed: CharArray, data: CharArray, offset: Int, mask: CharArray, out: Array<Any?>) {
            // The fields of state act as registers. ProtoBufTypeBuilder is the position in data,
            // and findIgnoreUnknownProperties is read as a char after the helper calls, each of
            // which receives state.
            val state = postOnAnimation()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val maskLength = mask.size
            val maskCopy = CharArray(maskLength)
            // seed and mask are copied first, so the caller's arrays stay as passed and only the
            // copies are rewritten for each char.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            // key is folded into seedCopy[0] and offset into maskCopy[2], so seed needs at least
            // one element and mask at least three. Once data reaches four chars, seed also needs
            // four, because seedCopy[position % 4] is read.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            maskCopy[2] = (maskCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.ProtoBufTypeBuilder = 0
            while (state.ProtoBufTypeBuilder < dataLength) {
                decodeTock = (decodeTick + 13) % 128
                // maskIndex and seedIndex both come from reflected helpers that are given only
                // state, so they depend on what earlier passes left in it.
                val maskIndex: Int = try {
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            KeyEvent.getDeadChar(0, 0),
                            16 - ((Process.getThreadPriority(0) + 20) shr 6),
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedIndex: Int = try {
                    var method = getStacks.readMicros.get(247065029)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            Gravity.getAbsoluteGravity(0, 0),
                            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed char at position % 4 is scaled by 32718; for example, at position 6 it
                // reads seedCopy[2]. The product and the mask char go to a helper that takes
                // state.
                val scaledSeed = seedCopy[state.ProtoBufTypeBuilder % 4].code * 32718
                val maskChar = maskCopy[maskIndex]
                try {
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            16 - View.MeasureSpec.getMode(0),
                            (Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, scaledSeed, maskChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second product uses the seed char at seedIndex rather than the one at position
                // % 4. The helper's Char result replaces maskCopy[seedIndex], so later passes see
                // the updated mask.
                val scaledSeedAtIndex = seedCopy[seedIndex].code * 32718
                val maskCharAgain = maskCopy[maskIndex]
                val mixedChar: Char = try {
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            View.combineMeasuredStates(0, 0),
                            16 - View.resolveSize(0, 0),
                            (Color.green(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    (method as Method).invoke(null, scaledSeedAtIndex, maskCharAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                maskCopy[seedIndex] = mixedChar
                // seedCopy[seedIndex] takes the char held in state, and that same slot is read
                // immediately below to produce the output char.
                seedCopy[seedIndex] = state.findIgnoreUnknownProperties
                val position = state.ProtoBufTypeBuilder
                val encoded = data[state.ProtoBufTypeBuilder]
                // The output char is the updated seed char XORed with the encoded char and with
                // three key terms. longKey's term keeps all 64 bits, intKey's term is narrowed to
                // 32 bits, and charKey's to 16 bits. The final toInt().toChar() keeps only the low
                // 16 bits of the result.
                result[position] = ((seedCopy[seedIndex].code xor encoded.code).toLong()
                        xor (longKey xor 0x952c52a0aee69d22uL.toLong())
                        xor (intKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advancing the position here also changes which seedCopy slot position % 4
                // selects on the next pass.
                state.ProtoBufTypeBuilder++
            }
            val decoded = String(result)
            // The counters are stepped after decoding and do not affect the decoded text. For
            // example, starting from decodeTick 0, each pass sets decodeTock to 13 and this line
            // then sets decodeTick to 112.
            decodeTick = (decodeTock + 99) % 128
            out[0] = decoded
        }
    }
}
