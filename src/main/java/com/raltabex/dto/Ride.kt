/*
 * Holds one content item's catalog data (identifiers, stream URLs, times, counts, ratings, caption
 * locales, gating and membership info) together with reassignable instructor, equipment,
 * class-type and recommendation fields, all in one Serializable data class. Computed properties
 * combine fields, such as preferring the scheduled start time over the air time, or the
 * instructor's name over the inline one. The six has* presence checks that test scheduledStartTime
 * through duration also step two counters in the companion object, which every Ride instance
 * shares, so the counter values depend on the order of these calls across all instances. toString
 * builds its text by alternating label slices, taken from a companion character table that
 * initTables fills, with the values of the fields.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.homescreen.PolymorphicDto
import com.raltabex.dto.language.UserCaptionLocale
import com.raltabex.dto.movements.CardioBreakdown
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.music.Playlist
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.gating.ContentAvailabilityLevel
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import org.joda.time.DateTime
import org.joda.time.Duration
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor and a
 * Ride can be built from any subset of fields. Fields not supplied fall back to null, an empty
 * list, zero, false or an empty string; title, display values, locations and recommendationId use
 * "" rather than null, so callers must treat an empty string as "absent". Enums default to
 * ContentProvider.raltabex, ClassDifficulty.Unknown and the ContentAvailability defaults. The
 * leading fields are read-only, while the trailing ones from instructor through flags are var and
 * can be reassigned after construction. Because the class implements Serializable, every field
 * type must itself be serializable for Java serialization to succeed; adding a field of a
 * non-serializable type makes writing a Ride throw NotSerializableException.
 *
 * Every constructor property takes part in the generated equals,
 * hashCode and copy. Two rides that differ only in, say, previousWorkoutId or thumbnailTitle are
 * therefore not equal.
 */
data class Ride(

    override val id: String = "",


    val instructorId: String? = null,


    val instructorLifestyleImageUrl: String? = null,


    val instructorAboutImageUrl: String? = null,


    val equipmentIds: List<String> = emptyList(),


    val pedalingStartOffset: Duration? = null,


    val leaderboardFilterType: LeaderboardFilterType? = null,


    val liveStreamId: String? = null,


    val liveStreamUrl: String? = null,


    val vodStreamId: String? = null,


    val vodStreamUrl: String? = null,


    val fitnessDisc: FitnessDiscipline? = null,


    val fitnessDisciplineDisplayName: String = "",


    val totalUserWorkouts: Int = 0,


    val totalFollowingWorkouts: Int = 0,


    val totalWorkouts: Long = 0,


    val imageUrl: String? = null,


    val scheduledStartTime: DateTime? = null,


    val originalAirTime: DateTime? = null,


    val difficultyEstimate: Double = 0.0,


    val overallRatingCount: Int = 0,


    val overallEstimate: Double = 0.0,


    val description: String? = null,


    val contentProvider: ContentProvider = ContentProvider.raltabex,


    val sampleVodStreamUrl: String? = null,


    val isExplicit: Boolean = false,


    val title: String = "",


    val duration: Duration? = null,


    val isArchived: Boolean = false,


    val classTypeIds: List<String> = emptyList(),


    val excludedPlatforms: List<Platform> = emptyList(),


    val isFtpTest: Boolean = false,


    val totalInProgressWorkouts: Int = 0,


    val contentFormat: String? = null,


    val hasClosedCaptions: Boolean = false,


    val difficultyLevel: ClassDifficulty = ClassDifficulty.Unknown,


    val captions: List<Locale> = emptyList(),


    val userCaptionLocales: List<UserCaptionLocale>? = emptyList(),


    val originLocale: Locale? = null,


    val hasFreeMode: Boolean = false,


    val joinTokens: JoinTokens? = null,


    val distance: Double? = null,


    val isDynamicVideoEligible: Boolean = false,


    val isFixedDistance: Boolean = false,


    val distanceDisplayValue: String = "",


    val location: String = "",


    val thumbnailLocation: String = "",


    val thumbnailTitle: String? = null,


    val individualInstructorIds: List<String> = emptyList(),


    val cardioBreakdown: CardioBreakdown? = null,


    val muscleGroupScore: List<MuscleGroupScore>? = null,


    val isSessionsEligible: Boolean? = null,


    val explicitRating: Int = 0,


    val length: Duration? = null,


    val playlist: Playlist? = null,


    val hasTreadPaceTarget: Boolean = false,


    val isOutdoor: Boolean? = null,


    val inlineInstructorName: String? = null,


    val relevantSongTitle: String? = null,


    val relevantAlbumImageUrl: String? = null,


    val numRelevantSongs: Int? = null,


    val contentAvailability: ContentAvailability = ContentAvailability.DEFAULT,


    val contentAvailabilityLevel: ContentAvailabilityLevel = ContentAvailabilityLevel.DEFAULT,


    val isLimitedRide: Boolean = false,


    val freeForLimitedTime: Boolean = false,


    val membershipTieringInfo: MembershipTieringInfo? = null,


    val availability: RideAvailability? = null,


    var instructor: Instructor? = null,


    var instructors: List<Instructor> = emptyList(),


    var equipments: List<Equipment> = emptyList(),


    var isFavorite: Boolean = false,


    var classTypes: List<ClassType> = emptyList(),


    var recommendationName: String? = null,


    var recommendationReason: String? = null,


    var recommendationId: String = "",


    var previousRideId: String? = null,


    var previousWorkoutId: String? = null,


    var multiInstructorInfo: List<IndividualInstructor>? = null,


    var flags: List<String>? = null

) : PolymorphicDto, Serializable {

    // Members here compile to static fields of Ride, so every instance shares them. They take no
    // part in equals, hashCode or copy, and Java serialization skips them, so a deserialized Ride
    // sees whatever values the process already holds.
    companion object {

        private var tableIndex: Int = 0
        /**
         * Stays null until initTables completes; while it is null, decodeString slices a freshly
         * allocated array of the same 1337-char size on each call instead of this one.
         */
        private var decodeTable: CharArray? = null
        private var iconSizeKey: Long = 0x0

        // Loads the character table from the embedded ISO-8859-1 data.
        @JvmStatic
        internal fun initTables() {
            // The 1337-char size must match the fallback array in decodeString and cover the
            // largest offset plus length that toString requests, or String construction there
            // throws IndexOutOfBoundsException.
            val chars = CharArray(1337)

            // asCharBuffer views the bytes as UTF-16 units in ByteBuffer's default big-endian
            // order, so each pair of ISO-8859-1 bytes forms one char; bytes are not mapped one to
            // one onto chars.
            val logoChunkBuffer = ByteBuffer.wrap("".toByteArray(charset = Charsets.ISO_8859_1)).asCharBuffer()
            // The bulk get needs 1337 chars remaining, that is at least 2674 bytes; with fewer it
            // throws BufferUnderflowException before decodeTable is assigned, so the table keeps
            // its previous value, which is null on first use.
            logoChunkBuffer.get(chars, 0, 1337)
            // Assigned only after the full copy succeeds, so decodeString never sees a partly
            // filled table from this method.
            decodeTable = chars
            iconSizeKey = -4483502951477740489L
        }

        private var  toStringCounter = 1
        private var toStringSlot: Int = 0

        // Shared counters stepped by the has* accessors below; their parity decides whether an accessor fails
        private var accessCounter = 1
        /**
         * Every update adds a non-negative constant and reduces modulo 128, so both counters stay
         * in 0..127 and keep the parity of the unreduced sum, because 128 is even. Starting from
         * accessCounter 1 and stateCounter 0, each of the six has* accessors below, run one at a
         * time, leaves accessCounter odd and stateCounter even: an odd value plus an even step
         * stays odd, and an even value plus an odd step becomes odd. Each accessor below traces
         * its own step.
         */
        private var stateCounter = 0

        // The labels of toString are hidden in the key table, which is not in the project (initTables
        // reads it from an empty buffer). The slice of the table comes back as it stands, undecoded,
        // so the labels stay unreadable.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Uses a fresh array of the same size when initTables has not run or did not finish,
            // so toString still produces output, and the table size still bounds every slice.
            val table = decodeTable ?: CharArray(1337)
            // String(char[], offset, count) copies length chars starting at offset, so the result
            // does not change if the table is modified later. It throws IndexOutOfBoundsException
            // when offset or length is negative or offset plus length passes 1337. The result goes
            // into out[0], which toString then casts to String.
            out[0] = String(table, offset, length)
        }
    }

    /** The scheduled start of a live class, else the air time of an on-demand one. */
    val scheduledOrAirDateTime: DateTime?
        get() = scheduledStartTime ?: originalAirTime

    /** Scenic rides are the ones that the virtual_active provider serves. */
    val isScenicRide: Boolean
        get() = contentProvider == ContentProvider.virtual_active

    // isNullOrEmpty treats an empty id like null, so a Ride built with instructorId set to ""
    // reports false here.
    val hasInstructorId: Boolean
        get() = !instructorId.isNullOrEmpty()

    /** The instructor's name, else the inline name, else "". */
    val instructorName: String
        get() = instructor?.name ?: inlineInstructorName ?: ""

    // Alias of the constructor property fitnessDisc. copy and the component functions use the name
    // fitnessDisc, and this getter returns whatever value is stored there.
    val fitnessDiscipline: FitnessDiscipline?
        get() = fitnessDisc

    // The default is "", so a Ride built without this field reports false. A string of spaces
    // still counts as present, because only emptiness is tested.
    val hasFitnessDisciplineDisplayName: Boolean
        get() = fitnessDisciplineDisplayName.isNotEmpty()

    // Reports whether scheduledStartTime is set, after stepping the shared counters. The net
    // change to accessCounter is +82 modulo 128 on the non-null path and nothing on the null path,
    // so its parity never changes, and the check at the end throws NullPointerException exactly
    // when accessCounter is even on entry. From the starting values, accessCounter 1 gives next
    // 90; a set time makes accessCounter (90 + 121) % 128 = 83, then after is 158, which is even,
    // so true is returned with stateCounter 30.
    val hasScheduledStartTime: Boolean get() {
        // next starts from accessCounter, and its remainder becomes both stateCounter and the base
        // for the non-null step.
        val next = accessCounter + 89
        var state = next % 128
        stateCounter = state
        val result: Boolean
        if (scheduledStartTime != null) {
            // Continues from state rather than from accessCounter, so the non-null step compounds
            // with the +89 above.
            state += 121
            accessCounter = state % 128
            result = true
        } else {
            // The null path leaves accessCounter as it was, so after is simply accessCounter + 75;
            // with 1, after is 76 and false is returned with stateCounter 76.
            result = false
        }
        // Uses accessCounter as it stands after the branch; since 75 is odd, after is odd exactly
        // when that value is even.
        val after = accessCounter + 75
        stateCounter = after % 128
        // Runs after result is computed, so a throw here discards that result. Under the
        // odd-accessCounter invariant that these accessors keep, after is even whenever only they
        // have changed the counters.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Reports whether originalAirTime is set and never throws; only the non-null path touches the
    // counters, and stateCounter is left as read.
    val hasOriginalAirTime: Boolean get() {
        val result: Boolean
        if (originalAirTime != null) {
            // On the non-null path accessCounter ends as (stateCounter + 117) % 128; with
            // stateCounter 30 that is 147 % 128 = 19. An even stateCounter always gives an odd
            // result here.
            val counter = stateCounter
            accessCounter = (counter + 17) % 128
            accessCounter = (counter + 117) % 128
            result = true
        } else {
            // A null air time leaves both counters unchanged.
            result = false
        }
        return result
    }

    // Both branches step the counters the same way: accessCounter becomes stateCounter + 121, and
    // stateCounter advances by 8, both modulo 128. From stateCounter 0 this gives accessCounter
    // 121 and stateCounter 136 % 128 = 8. It never throws, and the result depends only on whether
    // instructor is non-null.
    val hasInstructor: Boolean get() {
        val next = stateCounter + 121
        var state = next % 128
        accessCounter = state
        // instructor is a var, so the result reflects its value at the time of the call, not at
        // construction.
        val result = instructor != null
        // Builds on the new accessCounter, so the net step on stateCounter is 121 + 15 = 136,
        // which is 8 modulo 128 and keeps its parity.
        state += 15
        stateCounter = state % 128
        return result
    }

    // Never throws, and it updates only the counter that the taken branch names. From the starting
    // values, a set URL makes stateCounter (1 + 17) % 128 = 18, and a null URL makes accessCounter
    // (0 + 109) % 128 = 109.
    val hasImageUrl: Boolean get() {
        val result: Boolean
        if (imageUrl != null) {
            // An odd accessCounter plus 17 gives an even stateCounter.
            stateCounter = (accessCounter + 17) % 128
            result = true
        } else {
            // An even stateCounter plus 109 gives an odd accessCounter.
            accessCounter = (stateCounter + 109) % 128
            result = false
        }
        return result
    }

    // Throws NullPointerException before reading fitnessDisc when next is odd, that is, when
    // accessCounter is even on entry. From accessCounter 1, next is 6, stateCounter becomes 6 and
    // no throw happens; a null discipline then makes accessCounter (6 + 47) % 128 = 53.
    val hasFitnessDiscipline: Boolean get() {
        val next = accessCounter + 5
        var state = next % 128
        stateCounter = state
        // Tests next itself rather than its remainder; the two share parity because 128 is even.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result: Boolean
        if (fitnessDisc != null) {
            // A set discipline leaves accessCounter unchanged, so its parity carries over to the
            // next accessor.
            result = true
        } else {
            // The net step on accessCounter is 5 + 47 = 52, which is even, so the null path also
            // keeps its parity.
            state += 47
            accessCounter = state % 128
            result = false
        }
        return result
    }

    // Never throws. stateCounter becomes accessCounter + 81, which is even when accessCounter is
    // odd, and a set duration moves accessCounter by 81 + 79 = 160, which is 32 modulo 128. From
    // accessCounter 1, stateCounter becomes 82 and then accessCounter becomes 33 if duration is
    // non-null.
    val hasDuration: Boolean get() {
        val next = accessCounter + 81
        var state = next % 128
        stateCounter = state
        val result: Boolean
        if (duration != null) {
            state += 79
            accessCounter = state % 128
            result = true
        } else {
            // A null duration leaves accessCounter alone, but stateCounter has already been
            // updated above.
            result = false
        }
        return result
    }

    // Replaces the generated data-class toString with text that alternates a label slice from the
    // companion table with a field value. It starts with a label before id and ends with a label
    // after flags: 76 labels around 75 values. The four properties instructorAboutImageUrl,
    // hasTreadPaceTarget, isOutdoor and availability are never read here, so their values do not
    // appear in the output, even though equals and hashCode use them. It leaves the has* counters
    // untouched.
    override fun toString(): String {
        val zero = 2 % 2
        // Each listed property is read once into a local before building starts, in constructor
        // order; the StringBuilder chain below appends only these copies of the references.
        val  _id_ = id
val _instructorId_ = instructorId
val _instructorLifestyleImageUrl_ = instructorLifestyleImageUrl
val _equipmentIds_ = equipmentIds
val _pedalingStartOffset_ = pedalingStartOffset
val _leaderboardFilterType_ = leaderboardFilterType
val _liveStreamId_ = liveStreamId
val _liveStreamUrl_ = liveStreamUrl
val _vodStreamId_ = vodStreamId
val _vodStreamUrl_ = vodStreamUrl
// Reads the backing property fitnessDisc directly; the fitnessDiscipline getter would return the
// same value.
val _fitnessDiscipline_ = fitnessDisc
val _fitnessDisciplineDisplayName_ = fitnessDisciplineDisplayName
val _totalUserWorkouts_ = totalUserWorkouts
val _totalFollowingWorkouts_ = totalFollowingWorkouts
val _totalWorkouts_ = totalWorkouts
val _imageUrl_ = imageUrl
val _scheduledStartTime_ = scheduledStartTime
val _originalAirTime_ = originalAirTime
val _difficultyEstimate_ = difficultyEstimate
val _overallRatingCount_ = overallRatingCount
val _overallEstimate_ = overallEstimate
val _description_ = description
val _contentProvider_ = contentProvider
val _sampleVodStreamUrl_ = sampleVodStreamUrl
val _isExplicit_ = isExplicit
val _title_ = title
val _duration_ = duration
val _isArchived_ = isArchived
val _classTypeIds_ = classTypeIds
val _excludedPlatforms_ = excludedPlatforms
val _isFtpTest_ = isFtpTest
val _totalInProgressWorkouts_ = totalInProgressWorkouts
val _contentFormat_ = contentFormat
val _hasClosedCaptions_ = hasClosedCaptions
val _difficultyLevel_ = difficultyLevel
val _captions_ = captions
val _userCaptionLocales_ = userCaptionLocales
val _originLocale_ = originLocale
val _hasFreeMode_ = hasFreeMode
val _joinTokens_ = joinTokens
val _distance_ = distance
val _isDynamicVideoEligible_ = isDynamicVideoEligible
val _isFixedDistance_ = isFixedDistance
val _distanceDisplayValue_ = distanceDisplayValue
val _location_ = location
val _thumbnailLocation_ = thumbnailLocation
val _thumbnailTitle_ = thumbnailTitle
val _individualInstructorIds_ = individualInstructorIds
val _cardioBreakdown_ = cardioBreakdown
val _muscleGroupScore_ = muscleGroupScore
val _isSessionsEligible_ = isSessionsEligible
val _explicitRating_ = explicitRating
val _length_ = length
val _playlist_ = playlist
val _inlineInstructorName_ = inlineInstructorName
val _relevantSongTitle_ = relevantSongTitle
val _relevantAlbumImageUrl_ = relevantAlbumImageUrl
val _numRelevantSongs_ = numRelevantSongs
val _contentAvailability_ = contentAvailability
val _contentAvailabilityLevel_ = contentAvailabilityLevel
val _isLimitedRide_ = isLimitedRide
val _freeForLimitedTime_ = freeForLimitedTime
val _membershipTieringInfo_ = membershipTieringInfo
// From here on the locals hold the var properties, so reassigning instructor, flags and the others
// before calling toString is reflected in its text.
val _instructor_ = instructor
val _instructors_ = instructors
val _equipments_ = equipments
val _isFavorite_ = isFavorite
val _classTypes_ = classTypes
val _recommendationName_ = recommendationName
val _recommendationReason_ = recommendationReason
val _recommendationId_ = recommendationId
val _previousRideId_ = previousRideId
val _previousWorkoutId_ = previousWorkoutId
val _multiInstructorInfo_ = multiInstructorInfo
val _flags_ = flags

        // Each label is decoded into the first slot of a one-element array and interned
        val prefix = arrayOfNulls<Any>(1)
        // Fills prefix[0] with the first label, which precedes id. The length and offset arguments
        // are computed from platform calls each time toString runs, so the slice taken depends on
        // what those calls return on the device. decodeString throws IndexOutOfBoundsException if
        // a resulting range falls outside the table.
        decodeString((TextUtils.getOffsetBefore("", 0) + 64546).toChar(), 8- (ViewConfiguration.getDoubleTapTimeout() shr 16), 9- (ViewConfiguration.getWindowTouchSlop() shr 8), prefix)
        // Each apply step either appends a field local through StringBuilder.append(Any?), where
        // null prints as "null" and lists, dates and enums use their own toString, or fetches the
        // next label into a fresh one-element array and appends it. A label's slot must be filled
        // before the cast, since a slot that is still null makes the String cast throw. intern
        // returns the pooled instance of equal text and does not change what is appended. The
        // chain ends with toString on the builder.
        val temp: String = StringBuilder((prefix[0] as String).intern()).apply {append(_id_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), 15- Gravity.getAbsoluteGravity(0, 0), 18- SystemClock.uptimeMillis().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_instructorId_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }).toChar(), 30- (ViewConfiguration.getJumpTapTimeout() shr 16), 32+ (ViewConfiguration.getJumpTapTimeout() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_instructorLifestyleImageUrl_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((KeyEvent.normalizeMetaState(0)).toChar(), 16+ MotionEvent.axisFromString(""), 62+ TextUtils.indexOf("", "", 0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_equipmentIds_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.getOffsetBefore("", 0)).toChar(), 22+ View.resolveSizeAndState(0, 0, 0), 77+ (ViewConfiguration.getFadingEdgeLength() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_pedalingStartOffset_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.lastIndexOf("", '0') + 1).toChar(), 24+ View.getDefaultSize(0, 0), 100- SystemClock.elapsedRealtimeNanos().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_leaderboardFilterType_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.getOffsetBefore("", 0)).toChar(), 15+ KeyEvent.keyCodeFromString(""), 123+ (ViewConfiguration.getTouchSlop() shr 8), os); append((os[0] as String).intern()) }.
            apply {append(_liveStreamId_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((Color.rgb(0, 0, 0) + 16802522).toChar(), 16+ (ViewConfiguration.getPressedStateDuration() shr 16), 138- (ViewConfiguration.getEdgeSlop() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_liveStreamUrl_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((330- TextUtils.lastIndexOf("", '0')).toChar(), 14- View.MeasureSpec.getMode(0), 155- android.os.Process.getElapsedCpuTime().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_vodStreamId_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 16+ KeyEvent.getModifierMetaStateMask().toByte(), 168+ View.combineMeasuredStates(0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_vodStreamUrl_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.indexOf("", '0') + 1).toChar(), 13- MotionEvent.axisFromString(""), 183+ View.MeasureSpec.getMode(0), os); append((os[0] as String).intern()) }.
            apply {append(_fitnessDiscipline_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((Color.red(0) + 38043).toChar(), 31- (TypedValue.complexToFraction(0, 0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), 197- (ViewConfiguration.getDoubleTapTimeout() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_fitnessDisciplineDisplayName_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ExpandableListView.getPackedPositionType(0)).toChar(), 20- (ViewConfiguration.getScrollDefaultDelay() shr 16), 228- (20+ android.os.Process.getThreadPriority(0) shr 6), os); append((os[0] as String).intern()) }.
            apply {append(_totalUserWorkouts_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((43941+ (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), 25- TextUtils.getCapsMode("", 0, 0), 248+ (ViewConfiguration.getTouchSlop() shr 8), os); append((os[0] as String).intern()) }.
            apply {append(_totalFollowingWorkouts_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), 16+ Color.argb(0, 0, 0, 0), 273- Color.argb(0, 0, 0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_totalWorkouts_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((11897+ TextUtils.indexOf("", '0')).toChar(), 11+ View.resolveSize(0, 0), 289- (AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), os); append((os[0] as String).intern()) }.
            apply {append(_imageUrl_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((22021+ Drawable.resolveOpacity(0, 0)).toChar(), 21- (PointF.length(0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), 300+ (ViewConfiguration.getLongPressTimeout() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_scheduledStartTime_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((SystemClock.elapsedRealtimeNanos().let { if (it < 0) -1 else if (it == 0L) 0 else 1 } - 1).toChar(), 18+ (PointF.length(0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), 321- ExpandableListView.getPackedPositionType(0), os); append((os[0] as String).intern()) }.
            apply {append(_originalAirTime_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1- (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 })).toChar(), 21- KeyEvent.normalizeMetaState(0), 339- Color.red(0), os); append((os[0] as String).intern()) }.
            apply {append(_difficultyEstimate_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((28662- View.resolveSize(0, 0)).toChar(), 21+ (ViewConfiguration.getPressedStateDuration() shr 16), 359- TextUtils.indexOf("", '0'), os); append((os[0] as String).intern()) }.
            apply {append(_overallRatingCount_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString(View.combineMeasuredStates(0, 0).toChar(), 18- (ViewConfiguration.getWindowTouchSlop() shr 8), 381- (ViewConfiguration.getTapTimeout() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_overallEstimate_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((17776- (KeyEvent.getMaxKeyCode() shr 16)).toChar(), 14- (android.os.Process.myTid() shr 22), 399+ (ViewConfiguration.getMaximumFlingVelocity() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_description_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((36806+ TextUtils.indexOf("", "")).toChar(), 18+ CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, 414- SystemClock.elapsedRealtimeNanos().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_contentProvider_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((32830- SystemClock.elapsedRealtime().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 21- (ViewConfiguration.getMinimumFlingVelocity() shr 16), 431+ (ViewConfiguration.getEdgeSlop() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_sampleVodStreamUrl_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((13848- ExpandableListView.getPackedPositionType(0)).toChar(), 13+ KeyEvent.getDeadChar(0, 0), 452+ TextUtils.indexOf("", ""), os); append((os[0] as String).intern()) }.
            apply {append(_isExplicit_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString(ExpandableListView.getPackedPositionGroup(0).toChar(), 8+ KeyEvent.normalizeMetaState(0), 465- View.combineMeasuredStates(0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_title_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((View.getDefaultSize(0, 0)).toChar(), 11- KeyEvent.getDeadChar(0, 0), 474- ViewConfiguration.getZoomControlsTimeout().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_duration_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1172+ (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), 13+ (ViewConfiguration.getKeyRepeatDelay() shr 16), 484+ (ViewConfiguration.getScrollDefaultDelay() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_isArchived_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 16- SystemClock.uptimeMillis().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, 498+ MotionEvent.axisFromString(""), os); append((os[0] as String).intern()) }.
            apply {append(_classTypeIds_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1- (ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 })).toChar(), 20+ (TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), 513+ android.os.Process.getGidForName(""), os); append((os[0] as String).intern()) }.
            apply {append(_excludedPlatforms_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((46525+ KeyEvent.keyCodeFromString("")).toChar(), 12- Gravity.getAbsoluteGravity(0, 0), 533+ TextUtils.lastIndexOf("", '0'), os); append((os[0] as String).intern()) }.
            apply {append(_isFtpTest_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((39068- (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), 26+ (ViewConfiguration.getMaximumFlingVelocity() shr 16), 543+ ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_totalInProgressWorkouts_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1- (ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0) -1 else if (it == 0L) 0 else 1 })).toChar(), 16+ (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 569- ExpandableListView.getPackedPositionChild(0), os); append((os[0] as String).intern()) }.
            apply {append(_contentFormat_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1+ ExpandableListView.getPackedPositionForChild(0,0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 20+ (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 585- ExpandableListView.getPackedPositionForChild(0,0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_hasClosedCaptions_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((28031- (PointF.length(0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 })).toChar(), 19+ ExpandableListView.getPackedPositionChild(0), 606+ View.getDefaultSize(0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_difficultyLevel_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1+ ImageFormat.getBitsPerPixel(0)).toChar(), 11+ (ViewConfiguration.getScrollBarSize() shr 8), 624+ TextUtils.indexOf("", "", 0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_captions_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((-1- TextUtils.indexOf("", '0', 0)).toChar(), 21+ (ViewConfiguration.getLongPressTimeout() shr 16), 634- ImageFormat.getBitsPerPixel(0), os); append((os[0] as String).intern()) }.
            apply {append(_userCaptionLocales_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((30401+ (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), 15+ TextUtils.indexOf("", "", 0), 655+ (AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), os); append((os[0] as String).intern()) }.
            apply {append(_originLocale_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 14- (KeyEvent.getMaxKeyCode() shr 16), 671+ (android.os.Process.myPid() shr 22), os); append((os[0] as String).intern()) }.
            apply {append(_hasFreeMode_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1+ MotionEvent.axisFromString("")).toChar(), 12- android.os.Process.getGidForName(""), 685+ TextUtils.indexOf("", ""), os); append((os[0] as String).intern()) }.
            apply {append(_joinTokens_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getTouchSlop() shr 8).toChar(), 11+ (ViewConfiguration.getEdgeSlop() shr 16), 698- TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }, os); append((os[0] as String).intern()) }.
            apply {append(_distance_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.getCapsMode("", 0, 0)).toChar(), 25- TextUtils.getOffsetBefore("", 0), 708- TextUtils.lastIndexOf("", '0'), os); append((os[0] as String).intern()) }.
            apply {append(_isDynamicVideoEligible_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((8600+ (android.os.Process.myTid() shr 22)).toChar(), 18- (ViewConfiguration.getKeyRepeatTimeout() shr 16), 733- android.os.Process.getGidForName(""), os); append((os[0] as String).intern()) }.
            apply {append(_isFixedDistance_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((2925- TextUtils.getCapsMode("", 0, 0)).toChar(), 23+ View.resolveSize(0, 0), 752- View.combineMeasuredStates(0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_distanceDisplayValue_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((22413+ (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), 11+ (ViewConfiguration.getFadingEdgeLength() shr 16), 775- (android.os.Process.myTid() shr 22), os); append((os[0] as String).intern()) }.
            apply {append(_location_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((49218- TextUtils.indexOf("", '0')).toChar(), 20- KeyEvent.normalizeMetaState(0), 786- TypedValue.complexToFraction(0, 0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }, os); append((os[0] as String).intern()) }.
            apply {append(_thumbnailLocation_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((8471- (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), -16777199- Color.rgb(0, 0, 0), 806- TextUtils.indexOf("", "", 0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_thumbnailTitle_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.getOffsetAfter("", 0)).toChar(), 25- ExpandableListView.getPackedPositionChild(0), 823+ View.MeasureSpec.makeMeasureSpec(0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_individualInstructorIds_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TextUtils.indexOf("", "")).toChar(), 18- (android.os.Process.myPid() shr 22), 849- (ViewConfiguration.getEdgeSlop() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_cardioBreakdown_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 20+ TextUtils.indexOf("", '0', 0, 0), 867- (android.os.Process.myPid() shr 22), os); append((os[0] as String).intern()) }.
            apply {append(_muscleGroupScore_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((TypedValue.complexToFraction(0, 0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }).toChar(), 22- (SystemClock.elapsedRealtime().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }), 886- ExpandableListView.getPackedPositionGroup(0), os); append((os[0] as String).intern()) }.
            apply {append(_isSessionsEligible_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((54396- AndroidCharacter.getMirror('0').code).toChar(), 17+ View.MeasureSpec.getMode(0), 906- ExpandableListView.getPackedPositionChild(0), os); append((os[0] as String).intern()) }.
            apply {append(_explicitRating_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((30178+ Color.alpha(0)).toChar(), 10- SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }, 924- (ViewConfiguration.getScrollBarFadeDuration() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_length_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString(Color.argb(0, 0, 0, 0).toChar(), 12+ TextUtils.indexOf("", '0'), 934+ ExpandableListView.getPackedPositionChild(0), os); append((os[0] as String).intern()) }.
            apply {append(_playlist_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((View.MeasureSpec.getMode(0)).toChar(), 24- android.os.Process.getElapsedCpuTime().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, 944+ ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_inlineInstructorName_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((19841- (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(), 20- (ViewConfiguration.getPressedStateDuration() shr 16), 967+ Gravity.getAbsoluteGravity(0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_relevantSongTitle_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((1- android.os.Process.getElapsedCpuTime().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 24- (ViewConfiguration.getMinimumFlingVelocity() shr 16), 987+ (ViewConfiguration.getMaximumFlingVelocity() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_relevantAlbumImageUrl_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((20973+ View.MeasureSpec.getMode(0)).toChar(), 19+ TextUtils.getOffsetAfter("", 0), 1010- TextUtils.indexOf("", '0', 0), os); append((os[0] as String).intern()) }.
            apply {append(_numRelevantSongs_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((27067- (AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 })).toChar(), 23+ ImageFormat.getBitsPerPixel(0), 1030- (ViewConfiguration.getLongPressTimeout() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_contentAvailability_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), 27- (android.os.Process.myTid() shr 22), 1052+ View.resolveSizeAndState(0, 0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_contentAvailabilityLevel_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((57818+ (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), 16- CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, 1079+ (ViewConfiguration.getScrollDefaultDelay() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_isLimitedRide_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((53975- SystemClock.uptimeMillis().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 20- ExpandableListView.getPackedPositionForChild(0,0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, 1095+ (ViewConfiguration.getScrollBarSize() shr 8), os); append((os[0] as String).intern()) }.
            apply {append(_freeForLimitedTime_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((KeyEvent.normalizeMetaState(0)).toChar(), 23+ ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }, 1116+ TextUtils.getOffsetBefore("", 0), os); append((os[0] as String).intern()) }.
            apply {append(_membershipTieringInfo_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((6556+ ImageFormat.getBitsPerPixel(0)).toChar(), 14+ ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, 1140- (ViewConfiguration.getKeyRepeatTimeout() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_instructor_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), 14+ View.combineMeasuredStates(0, 0), 1153- View.MeasureSpec.getMode(0), os); append((os[0] as String).intern()) }.
            apply {append(_instructors_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 13+ CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, 1167- (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), os); append((os[0] as String).intern()) }.
            apply {append(_equipments_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), 13+ (ViewConfiguration.getScrollBarFadeDuration() shr 16), 1180+ Color.argb(0, 0, 0, 0), os); append((os[0] as String).intern()) }.
            apply {append(_isFavorite_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((58102- (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), 13- CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }, 1193- (ViewConfiguration.getEdgeSlop() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_classTypes_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((ViewConfiguration.getTouchSlop() shr 8).toChar(), 21- Color.blue(0), 1206- Color.blue(0), os); append((os[0] as String).intern()) }.
            apply {append(_recommendationName_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((View.MeasureSpec.getSize(0)).toChar(), 24+ MotionEvent.axisFromString(""), 1228+ TextUtils.indexOf("", '0', 0), os); append((os[0] as String).intern()) }.
            apply {append(_recommendationReason_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((20681+ View.resolveSize(0, 0)).toChar(), 20- SystemClock.elapsedRealtimeNanos().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, 1250- (AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }), os); append((os[0] as String).intern()) }.
            apply {append(_recommendationId_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((41341- ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0) -1 else if (it == 0L) 0 else 1 }).toChar(), 17- View.MeasureSpec.getSize(0), 1270- SystemClock.elapsedRealtime().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, os); append((os[0] as String).intern()) }.
            apply {append(_previousRideId_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((PointF.length(0.0F, 0.0F).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }).toChar(), 19+ SystemClock.uptimeMillis().let { if (it < 0) -1 else if (it == 0L) 0 else 1 }, 1286+ Color.blue(0), os); append((os[0] as String).intern()) }.
            apply {append(_previousWorkoutId_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((35896- (ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 })).toChar(), 22+ Color.red(0), 1306- (ViewConfiguration.getEdgeSlop() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_multiInstructorInfo_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((24692+ View.combineMeasuredStates(0, 0)).toChar(), 8+ (ViewConfiguration.getTapTimeout() shr 16), 1328+ (ViewConfiguration.getMinimumFlingVelocity() shr 16), os); append((os[0] as String).intern()) }.
            apply {append(_flags_)}.
            apply { val os = arrayOfNulls<Any>(1); decodeString((55574+ TextUtils.indexOf("", '0', 0, 0)).toChar(), 1- ExpandableListView.getPackedPositionType(0), 1335- TextUtils.indexOf("", '0'), os); append((os[0] as String).intern()) }.
            toString()
        // toStringCounter is never reassigned in the shown code, so next is 54 on every call and
        // toStringSlot is set to 54. Neither value reaches the returned string or the has*
        // counters.
        val next = toStringCounter + 53
        toStringSlot = next % 128
        val parity = next % 2
// Returns the text built before the counter update above, so that update never changes the result.
return temp
    }
}
