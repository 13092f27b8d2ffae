/*
 * Converts FindFirstClassRecommendation values to and from JSON through a fixed set of twelve
 * properties. The constructor decodes every property name at runtime with the two companion
 * decoders. It looks up delegate adapters for the three list-valued properties and packs the names
 * into an options table whose positions double as field indices. fromJson and toJson only delegate
 * to readRecommendation and writeRecommendation, which take the properties in the same index
 * order, 0 to 11. Reading gathers each field into a local, reports every missing required property
 * in a single JsonDataException, and takes optional values from the class defaults through copy.
 * The counters and keys in the companion object are static, so every instance and every call
 * shares them.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairDecodeState
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass needs one decoded string before any instance field exists, so that decoding runs
 * inside a run block in the supertype call rather than in init.
 */
class KotshiFindFirstClassRecommendationJsonAdapter(moshi : CopyableThreadContextElementDefaultImpls) :
    DatesKt<FindFirstClassRecommendation>(run {
        /**
         * Both decoders return through a one-slot array: they store the text in slot 0, and the
         * caller casts it to String and interns it.
         */
        val anotherTemp = arrayOfNulls<Any>(1)
        decodeStringA(Color.blue(0) + 1171, charArrayOf(), anotherTemp)
        (anotherTemp[0] as String).intern()
    }) {

    // Delegate for the optional list of strings, resolved once per instance in init and used by
    // both the read and the write paths.
    private val answersMatchedAdapter : WeekHeader<List<String>>

    // Delegate for the required list of artists; readRecommendation reports it as missing when it
    // yields null.
    private val topArtistsAdapter : WeekHeader<List<PlaylistArtist>>

    // Delegate for the required list of albums, checked the same way as the artists list after
    // reading.
    private val topAlbumsAdapter : WeekHeader<List<PlaylistAlbum>>

    // Matches incoming property names against the twelve names built in init. The index it yields
    // selects the when branch in readRecommendation, so the order of names must stay aligned with
    // those branches and with the write order in writeRecommendation.
    private val options : CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Types.newParameterizedType builds the runtime type List<String>, so the lookup below
        // returns an adapter for the whole list rather than for String.
        val answersMatchedType = Types.newParameterizedType(List::class.java, String::class.java)
        var anotherTemp = arrayOfNulls<Any>(1)
        decodeStringB((Process.myPid() shr 22) + 14, charArrayOf(), anotherTemp)
        // The lookup passes the parameterized type, an empty annotation set and a decoded string
        // taken from slot 0.
        answersMatchedAdapter = moshi.accessgetALLcp(answersMatchedType, emptySet<Annotation>(),
                (anotherTemp[0] as String).intern())

        val topArtistsType = Types.newParameterizedType(List::class.java, PlaylistArtist::class.java)
        // The length given to decodeStringB is 10 plus the sign of this fraction, which the nested
        // if reduces to -1, 0 or 1.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val topArtistsLength =
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 10
        anotherTemp = arrayOfNulls(1)
        decodeStringB(topArtistsLength, charArrayOf(), anotherTemp)
        topArtistsAdapter = moshi.accessgetALLcp(topArtistsType, emptySet<Annotation>(),
                (anotherTemp[0] as String).intern())

        val topAlbumsType = Types.newParameterizedType(List::class.java, PlaylistAlbum::class.java)
        anotherTemp = arrayOfNulls(1)
        decodeStringB(9 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), anotherTemp)
        topAlbumsAdapter = moshi.accessgetALLcp(topAlbumsType, emptySet<Annotation>(),
                (anotherTemp[0] as String).intern())

        // There is one slot per property, and index i here is what reader.accessgetALLcp(options)
        // returns for that name. readRecommendation maps 0 to recommendationReason, 1 to
        // answersMatched, 2 to rideId, and so on up to 11 for topAlbums.
        val names = Array(12) { "" }
        anotherTemp = arrayOfNulls(1)
        decodeStringA(TextUtils.getCapsMode("", 0, 0) + 419, charArrayOf(), anotherTemp)
        names[0] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringB((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15, charArrayOf(), anotherTemp)
        names[1] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringA(23227 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), anotherTemp)
        names[2] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringB(9 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), anotherTemp)
        names[3] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringA(Color.alpha(0) + 57853, charArrayOf(), anotherTemp)
        names[4] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringB(16 - Process.getElapsedCpuTime().sign, charArrayOf(), anotherTemp)
        names[5] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringA(TextUtils.getCapsMode("", 0, 0) + 20297, charArrayOf(), anotherTemp)
        names[6] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringB(16 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), anotherTemp)
        names[7] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringB(22 - ViewConfiguration.getZoomControlsTimeout().sign, charArrayOf(), anotherTemp)
        names[8] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringB(TextUtils.indexOf("", '0', 0, 0) + 12, charArrayOf(), anotherTemp)
        names[9] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringA(Process.getGidForName("") + 19560, charArrayOf(), anotherTemp)
        names[10] = (anotherTemp[0] as String).intern()
        anotherTemp = arrayOfNulls(1)
        decodeStringA(2999 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), anotherTemp)
        names[11] = (anotherTemp[0] as String).intern()
        // The names are spread as varargs, so the options table keeps the array's order and its
        // indices line up with the when branches.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FindFirstClassRecommendation? {
        val zero = 2 % 2
        val step = counterB + 41
        counterA = step % 128
        val parity = step % 2
        val recommendation = readRecommendation(reader)
        val nextStep = counterA + 103
        counterB = nextStep % 128
        val nextParity = nextStep % 2
        return recommendation
    }

    // All of the encoding is done by writeRecommendation. The counter update that follows writes
    // nothing to the writer.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
            value: FindFirstClassRecommendation?) {
        val zero = 2 % 2
        val step = counterB + 71
        counterA = step % 128
        val parity = step % 2
        writeRecommendation(writer, value)
        val nextStep = counterB + 123
        counterA = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Writes a null value as one no-argument writer.findIgnoreUnknownProperties() call. Otherwise
    // it places the twelve properties between writer.accessgetALLcp() and writer.setIconSize(),
    // each as a name call followed by a value call.
    @Throws(IOException::class)
    fun writeRecommendation(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
            value: FindFirstClassRecommendation?) {
        val zero = 2 % 2
        val step = counterB + 41
        counterA = step % 128
        val parity = step % 2
        // A null recommendation returns straight after that single call, without the surrounding
        // pair of calls and without any property.
        if (value == null) {
            val nullStep = counterB + 99
            counterA = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                val quotient = 84 / 0
            } else {
                writer.findIgnoreUnknownProperties()
            }
            return
        }
        // This call pairs with writer.setIconSize() at the end; a return added between them would
        // leave the pair unbalanced.
        writer.accessgetALLcp()

        // Properties are written in index order 0 to 11, the same order as names in init. Each one
        // passes a decoded name to writer.findIgnoreUnknownProperties before its value.
        var anotherTemp = arrayOfNulls<Any>(1)
        decodeStringA(KeyEvent.getModifierMetaStateMask().toByte() + 420, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        // Every String-valued property goes through writer.ProtoBufTypeBuilder, starting here with
        // recommendationReason.
        writer.ProtoBufTypeBuilder(value.recommendationReason)

        anotherTemp = arrayOfNulls(1)
        decodeStringB(15 - (Process.myPid() shr 22), charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        // List-valued properties are written by their delegate adapters, which receive the same
        // writer, rather than by the writer directly.
        answersMatchedAdapter.toJson(writer, value.answersMatched)

        anotherTemp = arrayOfNulls(1)
        decodeStringA(Color.alpha(0) + 23227, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        // rideId sits at index 2 here and in names, so moving a property means moving it in both
        // places.
        writer.ProtoBufTypeBuilder(value.rideId)

        anotherTemp = arrayOfNulls(1)
        decodeStringB(TextUtils.indexOf("", "", 0) + 9, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)

        anotherTemp = arrayOfNulls(1)
        decodeStringA(Color.blue(0) + 57853, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.title)

        anotherTemp = arrayOfNulls(1)
        decodeStringB(15 - TextUtils.getOffsetAfter("", 0), charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.instructorName)

        anotherTemp = arrayOfNulls(1)
        decodeStringA(20297 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.fitnessDiscipline)

        anotherTemp = arrayOfNulls(1)
        decodeStringB(ExpandableListView.getPackedPositionForChild(0, 0).sign + 17, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.difficultyLevel)

        anotherTemp = arrayOfNulls(1)
        decodeStringB(((Process.getThreadPriority(0) + 20) shr 6) + 21, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        // originalAirTimeUtc goes through writer.BuiltInFictitiousFunctionClassFactory. The read
        // side stores this property as a Long? obtained from reader.registerStringToReplace().
        writer.BuiltInFictitiousFunctionClassFactory(value.originalAirTimeUtc)

        anotherTemp = arrayOfNulls(1)
        decodeStringB(TextUtils.lastIndexOf("", '0', 0, 0) + 12, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        // isFavorite uses the single-argument writer.accessgetALLcp overload, unlike the
        // no-argument call that began the property sequence.
        writer.accessgetALLcp(value.isFavorite)

        anotherTemp = arrayOfNulls(1)
        decodeStringA(SystemClock.elapsedRealtime().sign + 19558, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        // topArtists and topAlbums are the last two properties, matching indices 10 and 11 of
        // names.
        topArtistsAdapter.toJson(writer, value.topArtists)

        anotherTemp = arrayOfNulls(1)
        decodeStringA((Process.myTid() shr 22) + 2999, charArrayOf(), anotherTemp)
        writer.findIgnoreUnknownProperties((anotherTemp[0] as String).intern())
        topAlbumsAdapter.toJson(writer, value.topAlbums)

        // Closing call of the pair begun by writer.accessgetALLcp(); it runs only on the non-null
        // path.
        writer.setIconSize()
    }

    // Returns the result of reader.accessconstructMessage() when the next token is NULL. Otherwise
    // it reads one object's properties, in any order, into locals, then checks the required ones
    // and builds the value.
    @Throws(IOException::class)
    fun readRecommendation(reader: CloseableReferenceCloseableRefType): FindFirstClassRecommendation? {
        val zero = 2 % 2
        // A NULL token for the whole object goes to reader.accessconstructMessage() instead of
        // being parsed into fields.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = counterB + 57
            counterA = step % 128
            if (step % 2 == 0) {
                val recommendation = reader.accessconstructMessage<FindFirstClassRecommendation>()
                throw NullPointerException()
            }
            return reader.accessconstructMessage()
        }

        // Called once before the loop, paired with reader.findIgnoreUnknownProperties() after it.
        reader.accessgetALLcp()
        // Every field starts as null, so an absent key and an explicit JSON null look the same by
        // the time the required-field checks run.
        var recommendationReason : String? = null

        var answersMatched : List<String>? = null

        var title : String? = null

        var instructorName : String? = null

        var fitnessDiscipline : String? = null

        var difficultyLevel : String? = null

        var originalAirTimeUtc : Long? = null

        // isFavorite is a non-null Boolean, so the separate isFavoriteSet flag records whether a
        // value arrived; false alone could not tell a missing key from a real false.
        var isFavorite = false

        var isFavoriteSet = false

        var topArtists : List<PlaylistArtist>? = null

        var topAlbums : List<PlaylistAlbum>? = null

        var rideId : String? = null

        var imageUrl : String? = null

        // Loops while reader.getPurchaseDetailsMap() returns true. A repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            // The index returned for options picks the target field, following the order set by
            // names in init.
            when (reader.accessgetALLcp(options)) {
                -1
                -> {
                    // -1 is the one result outside 0..11, for a name that is not in options; the
                    // two calls run and no field changes.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For scalar fields, a NULL token leads to reader.printStackTrace() instead of a
                // read, and the field stays null. A null required value is then reported as
                // missing, while a null optional value keeps the class default.
                0
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = counterA + 103
                    counterB = step % 128
                    val parity = step % 2
                    reader.printStackTrace()
                } else {
                    // reader.updateHead() supplies the value for every String field in this loop.
                    recommendationReason = reader.updateHead()
                }
                // List fields have no NULL check here: whatever the delegate adapter returns, null
                // included, is stored.
                1
                ->
                answersMatched = answersMatchedAdapter.fromJson(reader)
                2
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    // rideId is required, so the NULL branch above leaves it null and the check
                    // after the loop reports it.
                    rideId = reader.updateHead()
                }
                3
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    imageUrl = reader.updateHead()
                }
                4
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = counterA + 13
                    counterB = step % 128
                    val parity = step % 2
                    reader.printStackTrace()
                } else {
                    // title follows the same pattern: it is read only when the token is not NULL.
                    title = reader.updateHead()
                }
                5
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    instructorName = reader.updateHead()
                }
                6
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    fitnessDiscipline = reader.updateHead()
                }
                7
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = counterA + 29
                    counterB = step % 128
                    if (step % 2 != 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    // difficultyLevel is optional; it stays null when absent and is then replaced
                    // by the default during copy.
                    difficultyLevel = reader.updateHead()
                    val step = counterA + 47
                    counterB = step % 128
                    val parity = step % 2
                }
                8
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = counterB + 91
                    counterA = step % 128
                    val parity = step % 2
                    reader.printStackTrace()
                } else {
                    // reader.registerStringToReplace() supplies the Long. originalAirTimeUtc has
                    // no required check below, so it may remain null and be passed on as is.
                    originalAirTimeUtc = reader.registerStringToReplace()
                }
                9
                ->
                if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    // isFavoriteSet is set only together with a real value, so a NULL token counts
                    // as missing.
                    isFavorite = reader.OverwritingInputMerger()
                    isFavoriteSet = true
                }
                10
                ->
                topArtists = topArtistsAdapter.fromJson(reader)
                11
                ->
                topAlbums = topAlbumsAdapter.fromJson(reader)
            }
        }

        // Runs once after the loop ends, closing the pair begun before it.
        reader.findIgnoreUnknownProperties()

        // Collects every missing required property before failing
        var builder : StringBuilder?
        if (rideId == null) {
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringB(Color.alpha(0) + 6, charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringA((Process.myTid() shr 22) + 23227, charArrayOf(), anotherTemp)
            // The first check passes null as the builder, so isSameImageRequest.accessgetALLcp
            // creates it; each later check receives and returns the same builder. If rideId and
            // title are both missing, one message names both.
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, (anotherTemp[0] as String).intern())
        } else {
            builder = null
        }
        if (imageUrl == null) {
            val step = counterA + 5
            counterB = step % 128
            val parity = step % 2
            val complexToFloat = TypedValue.complexToFloat(0)
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringB(8 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringB(9 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), anotherTemp)
            // Each missing property adds two decoded strings, the property name and a second name,
            // to the builder.
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (anotherTemp[0] as String).intern())
        }
        if (title == null) {
            val anotherTemp = arrayOfNulls<Any>(1)
            decodeStringA(57853 - Color.green(0), charArrayOf(), anotherTemp)
            // title uses the two-argument overload, with only one decoded name.
            builder = isSameImageRequest.accessgetALLcp(builder, (anotherTemp[0] as String).intern())
        }
        if (instructorName == null) {
            val step = counterB + 97
            counterA = step % 128
            val parity = step % 2
            val scrollFriction = ViewConfiguration.getScrollFriction()
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringA((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4446,
                    charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringB(15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), anotherTemp)
            // instructorName is checked after title; the message lists missing properties in this
            // check order, not in JSON order.
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (anotherTemp[0] as String).intern())
        }
        if (fitnessDiscipline == null) {
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringA(SystemClock.uptimeMillis().sign + 7822, charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringA(20297 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf(), anotherTemp)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (anotherTemp[0] as String).intern())
        }
        // The Boolean is checked through isFavoriteSet, because isFavorite itself is never null.
        if (!isFavoriteSet) {
            val step = counterB + 109
            counterA = step % 128
            val parity = step % 2
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringA(1049 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringB(TextUtils.lastIndexOf("", '0', 0, 0) + 12, charArrayOf(), anotherTemp)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (anotherTemp[0] as String).intern())
        }
        // topArtists and topAlbums are required even though they come from delegate adapters.
        if (topArtists == null) {
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringB(58 - AndroidCharacter.getMirror('0').code, charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringA((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19559, charArrayOf(), anotherTemp)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (anotherTemp[0] as String).intern())
        }
        if (topAlbums == null) {
            var anotherTemp = arrayOfNulls<Any>(1)
            decodeStringB(9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), anotherTemp)
            val propertyName = (anotherTemp[0] as String).intern()
            anotherTemp = arrayOfNulls(1)
            decodeStringA(2999 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), anotherTemp)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (anotherTemp[0] as String).intern())
        }
        // The non-null assertions are reached only while builder is still null, so each one is
        // backed by a check above. At this point the optional fields are left to the constructor
        // defaults.
        if (builder == null) {
            val recommendation = FindFirstClassRecommendation(
                    rideId = rideId!!,
                    imageUrl = imageUrl!!,
                    title = title!!,
                    instructorName = instructorName!!,
                    fitnessDiscipline = fitnessDiscipline!!,
                    originalAirTimeUtc = originalAirTimeUtc,
                    isFavorite = isFavorite,
                    topArtists = topArtists!!,
                    topAlbums = topAlbums!!)
            // recommendationReason, answersMatched and difficultyLevel are not constructor
            // arguments, so the built object carries their defaults. A read value replaces its
            // default only when non-null; for example, an absent difficultyLevel keeps
            // recommendation.difficultyLevel.
            val reason = recommendationReason ?: recommendation.recommendationReason
            var matched = answersMatched
            if (matched == null) {
                val step = counterB + 21
                counterA = step % 128
                val parity = step % 2
                matched = recommendation.answersMatched
            }
            // copy returns a new instance with the three optional values merged in and the
            // required ones as constructed.
            return recommendation.copy(
                    recommendationReason = reason,
                    answersMatched = matched,
                    difficultyLevel = difficultyLevel ?: recommendation.difficultyLevel)
        }
        // Reached only when at least one required property is missing. The message is the builder,
        // a decoded suffix, the value of reader.ChannelKtcollect1() and a closing parenthesis.
        val anotherTemp = arrayOfNulls<Any>(1)
        decodeStringB(10 - Drawable.resolveOpacity(0, 0), charArrayOf(), anotherTemp)
        val message = builder.append((anotherTemp[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * decodeCounterMirror and decodeCounter are updated only by the two decoders, each from
         * the other's value and reduced modulo 128.
         */
        private var decodeCounterMirror = 0

        private var decodeCounter = 1

        /**
         * Key for the left-half mix in decodeStringB. It is XORed with a fixed 64-bit constant and
         * truncated to a char before use; teaKey3 plays the same role for the right half.
         */
        private var teaKey1 = '\u8656'

        /**
         * counterA and counterB are shared by all the adapter methods; each update is reduced
         * modulo 128.
         */
        private var counterA = 1

        /**
         * Passed as the fourth argument of the round function for the first half of each round;
         * teaKey4 takes the same place in the second half.
         */
        private var teaKey2 = '\u6c50'

        private var teaKey4 = '\ua5dd'

        private var counterB = 0

        /**
         * XORed with a fixed constant, this gives the mask applied to every long in decodeStringA.
         */
        private var decodeKey = 1302565735933966560L

        private var teaKey3 = '\u4b7a'

        // Decodes an obfuscated string and stores it in result[0]
        private fun decodeStringA(seed : Int, encoded : CharArray, result : Array<Any?>) {
            val zero = 2 % 2
            // state carries the seed and the current index into the reflectively invoked methods,
            // which receive it as both of their Object arguments.
            val state = CharDecodeState()
            state.seed = seed
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            val step = decodeCounterMirror + 23
            decodeCounter = step % 128
            if (step % 2 == 0) {
                val one = 3 / 3
            }
            // The loop body never increments state.index itself. Progress depends on the method
            // invoked after each char, which must advance the index or the loop would not end.
            while (state.index < encoded.size) {
                val position = state.index
                val encodedChar = encoded[state.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = encodedChar.code
                    // Each method is looked up by reflection on first use and cached in
                    // ReflectionCache.methodCache under a fixed key; later calls reuse the cached
                    // Method.
                    var method = ReflectionCache.methodCache[-1629093975]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classSeed = elapsedRealtimeNanos.sign - 1
                        val classLength = TextUtils.indexOf("", '0') + 17
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        // ReflectionCache.resolveClass supplies the class from three computed
                        // arguments, and getMethod selects the overload taking (int, Object,
                        // Object). It is invoked with a null receiver, so it must be static.
                        method = (ReflectionCache.resolveClass(classSeed, classLength,
                                (58394 - packedPositionForGroup.sign).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1629093975] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e : Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each returned long is unmasked with decodeKey XOR the constant, and the same
                // mask applies at every position.
                decoded[position] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-96569409]
                    if (method == null) {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.resolveClass(keyCodeFromString,
                                17 - globalActionKeyTimeout.sign,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-96569409] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e : Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass narrows each long to a char through toInt().toChar(), keeping the
            // low 16 bits; for example, 0x10041 becomes 0x41.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val nextStep = decodeCounter + 25
                decodeCounterMirror = nextStep % 128
                if (nextStep % 2 != 0) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-96569409]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.resolveClass(
                                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                    View.getDefaultSize(0, 0) + 16,
                                    (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e : Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(ViewConfiguration.getTouchSlop() shr 8,
                                TextUtils.getOffsetBefore("", 0) + 16,
                                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-96569409] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e : Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The finished text goes to slot 0 for the caller to cast.
            result[0] = String(chars)
        }

        // Decodes an obfuscated string of the given length in two-character blocks and stores it in result[0]
        private fun decodeStringB(length : Int, encoded : CharArray, result : Array<Any?>) {
            val zero = 2 % 2
            val state = PairDecodeState()
            // decoded has the same size as encoded, and String(decoded, 0, length) below takes
            // only the first length chars, so length must be no larger than encoded.size.
            val decoded = CharArray(encoded.size)
            state.index = 0
            // Two chars are processed as one block and stored back at index and index + 1, so the
            // second char must exist in encoded.
            val block = CharArray(2)
            while (state.index < encoded.size) {
                val step = decodeCounter + 69
                decodeCounterMirror = step % 128
                if (step % 2 != 0) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index shr 1]
                } else {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, in Int
                // arithmetic: 17721 after the first round, -22782 after the second.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left char is combined with sum, and with itself shifted left by 4 plus a
                    // key char taken from teaKey1. Its value shifted right by 5 and teaKey2 are
                    // passed as separate arguments.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (teaKey1.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyPart2 = teaKey2
                    // The round function is resolved reflectively with four int parameters and
                    // returns a Char that replaces the right half of the block.
                    val firstValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyPart2.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = ReflectionCache.methodCache[1975772193]
                        if (method == null) {
                            val classSeed = ViewConfiguration.getJumpTapTimeout() shr 16
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(classSeed,
                                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (58394 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1975772193] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e : Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // block[1] is updated before the second mix, so the second half of the round
                    // uses this round's new value rather than the old one.
                    block[1] = firstValue
                    val currentLeft = block[0]
                    val mixedRight = (firstValue.code + sum) xor
                            ((firstValue.code shl 4) + (teaKey3.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedRight = firstValue.code ushr 5
                    val keyPart4 = teaKey4
                    val secondValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyPart4.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = ReflectionCache.methodCache[1975772193]
                        if (method == null) {
                            val alpha = Color.alpha(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.resolveClass(alpha,
                                    elapsedRealtime.sign + 15,
                                    (58394 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1975772193] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e : Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new left half completes the round, and both halves feed the next round
                    // with the reduced sum.
                    block[0] = secondValue
                    sum -= 40503
                    round++
                }
                // After 16 rounds the block is stored in place. The invoked method is then relied
                // on to move state.index past it, since the loop never advances the index itself.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(ViewConfiguration.getTapTimeout() shr 16,
                                TextUtils.lastIndexOf("", '0') + 17,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1608582974] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e : Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars form the result; anything after them in decoded is
            // discarded.
            val text = String(decoded, 0, length)
            val step = decodeCounter + 75
            decodeCounterMirror = step % 128
            if (step % 2 != 0) {
                val quotient = 0 / 0
                result[0] = text
                return
            }
            // The text goes to slot 0, as in decodeStringA, for the caller to cast and intern.
            result[0] = text
        }
    }
}
