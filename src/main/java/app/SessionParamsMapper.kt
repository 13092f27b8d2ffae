/*
 * Builds the SessionParams that playback uses from one SessionKeys.Data payload, and later makes
 * updated copies of it. toSessionParams resolves the stream URL first. It then passes the class
 * data to separate builders for the stream descriptor, class details, timing and discipline, and
 * picks the scheduled or on-demand branch by which class object is present. withScheduledStartTime
 * and withTimeline never rebuild from the payload: they copy existing params and replace a few
 * fields. Private helpers reach companion code through dispatch, and segment labels include text
 * from decode, whose counters are shared by every call.
 */
package app

import app.StringResolver as StringProvider
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.RideSegment
import com.raltabex.dto.cues.TargetMetricsResponse
import com.raltabex.dto.music.Playlist
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist
import com.raltabex.dto.music.PlaylistSong
import com.raltabex.dto.timeline.Timeline
import java.lang.reflect.Method
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Seconds

/**
 * Holds only the three injected collaborators and no mutable instance state, so one instance can
 * map any number of payloads. The only mutable state is the pair of counters in the companion.
 */
public class SessionParamsMapper @InjectConstructor constructor(
    private val stringProvider: StringProvider,
    private val streamUrlResolver: StreamUrlResolver,
    private val segmentLabelFormatter: SegmentLabelFormatter,
) {
    /**
     * Required values are checked in a fixed order: the stream URL, then the class data, then the
     * stream channel. The first one missing throws IllegalArgumentException, so a payload with no
     * usable stream fails before its class data is read. A null trainingZones ends up as an empty
     * list in the class details.
     */
    public fun toSessionParams(
        builderParams: SessionKeys.Data,
        trainingZones: List<TargetMetricsResponse>? = null,
    ): SessionParams {
        // The primary stream URL wins, and the fallback stream is used only when the primary
        // stream or its URL is null. The resolved value is later tested for the text .m4a to
        // decide whether a scheduled class is audio.
        val playlistEntity = streamUrlResolver.resolve(
            builderParams.session.playback.stream?.url
                ?: builderParams.session.playback.fallbackStream?.url
                ?: throw IllegalArgumentException("Required value was null."),
        )

        val channel = builderParams.session.classData
            ?: throw IllegalArgumentException("Required value was null.")

        val playerParams = builderParams.session.streamHolder
            ?.channel
            ?: throw IllegalArgumentException("Required value was null.")

        val replayId = builderParams.session.playback.sessionId

        val sessionInfo = toStreamDescriptor(playerParams)
        // The resolved stream URL goes into the replayId slot. Only the scheduled branch reads it,
        // as the file path tested by isAudioFile.
        val sessionMetrics = buildClassDetails(channel, playlistEntity, trainingZones)
        // Timing comes from the class data alone, so its offsets are the whole-second values of
        // the segment data, not the millisecond offsets that withTimeline converts later.
        val playList = buildTiming(channel)
        // toFitnessDiscipline returns null for an unknown discipline type, so sessionType can be
        // null while every other field is filled.
        val sessionType = toFitnessDiscipline(
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(channel),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(channel),
                ) as ClassInfo
                ).fitnessDiscipline,
        )

        return SessionParams(
            replayId = replayId,
            playlistEntity = playlistEntity,
            sessionInfo = sessionInfo,
            sessionMetrics = sessionMetrics,
            segmentMetrics = playList,
            sessionType = sessionType,
        )
    }

    /**
     * Only classPastState changes, and it becomes Scheduled whatever it was before, including
     * OnDemand or Rebroadcast. The timing and its scheduled start are left untouched.
     */
    public fun withScheduledStartTime(
        sessionParams: SessionParams,
        startTime: DateTime,
    ): SessionParams {
        return sessionParams.copy(
            sessionMetrics = sessionParams.sessionMetrics.copy(
                classPastState = ClassState.Scheduled(startTime),
            ),
        )
    }

    public fun withTimeline(
        sessionParams: SessionParams,
        segments: Timeline,
    ): SessionParams {
        // Builds the segments of the class details from the timeline's ride segments, and a null
        // segment list yields an empty one. Only the three timeline offsets of the timing are
        // replaced; its other fields carry over.
        return sessionParams.copy(
            sessionMetrics = sessionParams.sessionMetrics.copy(
                segments = toSegmentItems(segments.getSegments()),
            ),
            segmentMetrics = sessionParams.segmentMetrics.copy(
                classStartTimeOffset = segments.getClassStartOffset()?.let {
                    // Timeline offsets arrive in milliseconds, and toStandardSeconds truncates
                    // them, so 90500 ms becomes 90 seconds. A null offset stays null rather than
                    // becoming zero.
                    Duration.millis(it).toStandardSeconds()
                },
                classEndTimeOffset = segments.getClassEndOffset()?.let {
                    Duration.millis(it).toStandardSeconds()
                },
                videoEndTimeOffset = segments.getVideoEndOffset()?.let {
                    Duration.millis(it).toStandardSeconds()
                },
            ),
        )
    }

    /**
     * Arguments are positional: the channel's stream id, a DateTime obtained through
     * StreamChannel.dispatch, and the channel's active flag.
     */
    private fun toStreamDescriptor(
        channel: StreamChannel,
    ): StreamDescriptor = StreamDescriptor(
        channel.source.streamId,
        StreamChannel.dispatch(
            arrayOf<Any?>(channel),
            310071770,
            -310071770,
            System.identityHashCode(channel),
        ) as DateTime,
        channel.isActive,
    )

    /**
     * A scheduled class takes precedence, so when scheduledClass and onDemandClass are both set
     * the on-demand object is ignored here. When neither is set, IllegalArgumentException is
     * thrown.
     */
    private fun buildClassDetails(
        builderParams: SessionKeys.ClassData,
        replayId: String,
        trainingZones: List<TargetMetricsResponse>?,
    ): ClassDetails {
        builderParams.scheduledClass?.let {
            return buildScheduledClassDetails(
                channel = it,
                builderParams = builderParams,
                replayId = replayId,
                trainingZones = trainingZones,
            )
        }

        builderParams.onDemandClass?.let {
            return buildOnDemandClassDetails(
                channel = it,
                builderParams = builderParams,
                trainingZones = trainingZones,
            )
        }

        throw IllegalArgumentException("Class type not recognized")
    }

    /**
     * The audio flag and the class state both come from the class type and actual start time.
     * toClassState is called twice with the same arguments and gives equal states.
     */
    private fun buildScheduledClassDetails(
        channel: SessionKeys.ScheduledClass,
        builderParams: SessionKeys.ClassData,
        replayId: String,
        trainingZones: List<TargetMetricsResponse>?,
    ): ClassDetails {
        // A scheduled class counts as audio only for class type SESSION with a stream URL
        // containing .m4a. PREMIERE, ENCORE, LIVE and unknown types are never audio in this
        // branch.
        val isAudioFile = isAudioFile(
            filePath = replayId,
            sessionPastState = toClassState(
                classType = channel.classType,
                workoutSessionState = channel.actualStartTime,
            ),
        )

        // Arguments are positional, so reordering them silently moves values between fields of the
        // same type, for example the two Booleans. Title, description and instructor each come
        // from a separate ClassData.dispatch call cast to ClassInfo.
        return ClassDetails(
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).title,
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).description,
            buildSubtitle(builderParams = builderParams, durationSecs = channel.details.duration),
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).instructor.details.name,
            isAudioFile,
            hasAudioRunningMetrics(builderParams, isAudioFile),
            toClassState(
                classType = channel.classType,
                workoutSessionState = channel.actualStartTime,
            ),
            captionLocales(builderParams),
            channel.details.ride.origin.id,
            playlist(builderParams),
            toMarkerItems(builderParams.timeline.segmentData?.markers),
            trainingZones ?: emptyList(),
        )
    }

    /**
     * The class state is fixed to OnDemand and no start time is read, unlike the scheduled branch.
     * Duration and ride origin both come from the OnDemandDetails returned by
     * OnDemandClass.dispatch.
     */
    private fun buildOnDemandClassDetails(
        channel: SessionKeys.OnDemandClass,
        builderParams: SessionKeys.ClassData,
        trainingZones: List<TargetMetricsResponse>?,
    ): ClassDetails {
        // For on-demand classes the audio format flag fills the audio slot, and that slot also
        // feeds hasAudioRunningMetrics.
        val isAudio = channel.format == ClassFormat.AUDIO

        return ClassDetails(
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).title,
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).description,
            buildSubtitle(
                builderParams = builderParams,
                durationSecs = (
                    SessionKeys.OnDemandClass.dispatch(
                        arrayOf<Any?>(channel),
                        -1843471204,
                        1843471204,
                        System.identityHashCode(channel),
                    ) as SessionKeys.OnDemandDetails
                    ).duration,
            ),
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).instructor.details.name,
            isAudio,
            hasAudioRunningMetrics(builderParams, isAudio),
            ClassState.OnDemand,
            captionLocales(builderParams),
            (
                SessionKeys.OnDemandClass.dispatch(
                    arrayOf<Any?>(channel),
                    -1843471204,
                    1843471204,
                    System.identityHashCode(channel),
                ) as SessionKeys.OnDemandDetails
                ).ride.origin.id,
            playlist(builderParams),
            toMarkerItems(builderParams.timeline.segmentData?.markers),
            trainingZones ?: emptyList(),
        )
    }

    // True only for on-demand classes whose audio flag is set and whose segments include a running marker.
    private fun hasAudioRunningMetrics(
        builderParams: SessionKeys.ClassData,
        isAudioFile: Boolean,
    ): Boolean {
        val hasRunningMarker = hasRunningMarker(builderParams.timeline.segmentData)
        // buildScheduledClassDetails calls this too, so for a scheduled class it yields true only
        // when the payload also carries an on-demand class.
        return builderParams.onDemandClass != null && isAudioFile && hasRunningMarker
    }

    /**
     * Fields in order are scheduled start, class duration, class start offset, an offset read
     * through SegmentData.dispatch, video end offset and live start time. Segment-data values are
     * already whole seconds, and each field stays null when the segment data or the value is
     * absent.
     */
    private fun buildTiming(
        builderParams: SessionKeys.ClassData,
    ): SessionTiming {
        return SessionTiming(
            scheduledStartTime(builderParams),
            Seconds.seconds(
                (
                    SessionKeys.ClassData.dispatch(
                        arrayOf<Any?>(builderParams),
                        -1249787504,
                        1249787504,
                        System.identityHashCode(builderParams),
                    ) as ClassInfo
                    ).durationSeconds,
            ),
            builderParams.timeline.segmentData
                ?.classStartOffset
                ?.let {
                    Seconds.seconds(it)
                },
            builderParams.timeline.segmentData
                ?.let {
                    // The segment data is the only argument, and the result is cast to Int?, so a
                    // null result leaves this timing field null.
                    SegmentKeys.SegmentData.dispatch(
                        arrayOf<Any?>(it),
                        155899736,
                        -155899736,
                        System.identityHashCode(it),
                    ) as Int?
                }?.let {
                    Seconds.seconds(it)
                },
            builderParams.timeline.segmentData
                ?.videoEndOffset
                ?.let {
                    Seconds.seconds(it)
                },
            liveStartTime(builderParams),
        )
    }

    /**
     * Null markers give an empty list. Otherwise each marker becomes one SegmentItem, and sortedBy
     * then orders them by start offset. sortedBy is stable, so markers sharing a start keep their
     * input order.
     */
    private fun toMarkerItems(
        channelMarkers: List<SegmentKeys.Marker>?,
    ): List<SegmentItem> {
        if (channelMarkers == null) {
            return emptyList()
        }
        return channelMarkers.map {
            // The formatter's output for this marker becomes the front of the display label.
            val sequence = segmentLabelFormatter.format(it)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // decode writes its text into this one-slot array. That text is placed between the
            // formatted sequence and the marker name.
            val separator = arrayOfNulls<Any>(1)
            // decode runs once per marker and may advance the shared counters in the companion.
            decode(
                1 - packedPositionForGroup.compareTo(0L),
                (70 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                charArrayOf('\u3600'),
                separator,
            )
            // Marker offsets and lengths are already seconds, unlike ride segments, and a null
            // length stays null. The metrics type is fetched through Marker.dispatch twice: once
            // for the floor flag and once for the converted type.
            SegmentItem(
                it.id,
                it.name,
                sequence.toString() + (separator[0] as String).intern() + it.name,
                Seconds.seconds(it.startOffset),
                it.length?.let { length ->
                    Seconds.seconds(length)
                },
                it.icon.url,
                (
                    SegmentKeys.Marker.dispatch(
                        arrayOf<Any?>(it),
                        363813958,
                        -363813958,
                        System.identityHashCode(it),
                    ) as MarkerMetricsType
                    ) == MarkerMetricsType.FLOOR,
                isRunningOrWalkingMarker(it),
                it.mets,
                toMetricsType(
                    SegmentKeys.Marker.dispatch(
                        arrayOf<Any?>(it),
                        363813958,
                        -363813958,
                        System.identityHashCode(it),
                    ) as MarkerMetricsType,
                ),
            )
        }.sortedBy { it.startOffset }
    }

    /**
     * Same shape as toMarkerItems, but for ride segments, whose millisecond offsets become
     * truncated whole seconds. A null list gives an empty list.
     */
    private fun toSegmentItems(
        rideSegments: List<RideSegment>?,
    ): List<SegmentItem> {
        if (rideSegments == null) {
            return emptyList()
        }
        return rideSegments.map {
            // The formatter is reached through SegmentLabelFormatter.dispatch with the formatter,
            // the segment, false, 2 and null. A null result still becomes the text null in the
            // label, because Kotlin's toString on a null receiver returns null as text.
            val sequence = SegmentLabelFormatter.dispatch(
                arrayOf<Any?>(segmentLabelFormatter, it, false, 2, null),
                -1448786020,
                1448786020,
                2,
            ) as CharSequence?
            val separator = arrayOfNulls<Any>(1)
            decode(
                Color.rgb(0, 0, 0) + 16777217,
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 70).toByte(),
                charArrayOf('\u3600'),
                separator,
            )
            // A length of zero or less means no length: a 0 ms segment gets null, while 45000 ms
            // becomes 45 seconds. Subsegments are passed through unchanged as the last argument.
            SegmentItem(
                it.getId(),
                it.getName(),
                sequence.toString() + (separator[0] as String).intern() + it.getName(),
                Duration.millis(it.getStartTimeOffset()).toStandardSeconds(),
                if (it.getLength() <= 0) null else Duration.millis(it.getLength()).toStandardSeconds(),
                it.getIconUrl(),
                it.getMetricsType() == RideSegment.MetricsType.FLOOR,
                isRunningOrWalkingSegment(it),
                it.getMETs().toDouble(),
                it.getMetricsType(),
                it.getSubsegmentsV2(),
            )
        }.sortedBy { it.startOffset }
    }

    private fun isRunningOrWalkingSegment(
        rideSegment: RideSegment,
    ): Boolean {
        return (
            rideSegment.getMetricsType() == RideSegment.MetricsType.RUNNING ||
                rideSegment.getMetricsType() == RideSegment.MetricsType.WALKING
            )
    }

    /**
     * Marker counterpart of isRunningOrWalkingSegment. The metrics type is fetched through
     * Marker.dispatch separately for each comparison.
     */
    private fun isRunningOrWalkingMarker(
        channelMarker: SegmentKeys.Marker,
    ): Boolean {
        return (
            SegmentKeys.Marker.dispatch(
                arrayOf<Any?>(channelMarker),
                363813958,
                -363813958,
                System.identityHashCode(channelMarker),
            ) as MarkerMetricsType == MarkerMetricsType.RUNNING ||
                SegmentKeys.Marker.dispatch(
                    arrayOf<Any?>(channelMarker),
                    363813958,
                    -363813958,
                    System.identityHashCode(channelMarker),
                ) as MarkerMetricsType == MarkerMetricsType.WALKING
            )
    }

    /**
     * durationSecs is already a String and is inserted as the first format argument. The
     * discipline display name is the second.
     */
    private fun buildSubtitle(
        builderParams: SessionKeys.ClassData,
        durationSecs: String,
    ): String {
        val stringProvider = this.stringProvider
        val bottomDrawerClassSubtitle = R.string.bottom_drawer_class_subtitle
        val formatArgs = arrayOf<Any?>(
            durationSecs,
            (
                SessionKeys.ClassData.dispatch(
                    arrayOf<Any?>(builderParams),
                    -1249787504,
                    1249787504,
                    System.identityHashCode(builderParams),
                ) as ClassInfo
                ).fitnessDiscipline.displayName,
        )
        // The lookup goes through StringProvider.dispatch with the provider, the resource id and
        // the format arguments. The resource id also serves as the last key, and the result is
        // cast to String.
        return StringProvider.dispatch(
            arrayOf<Any?>(stringProvider, bottomDrawerClassSubtitle, formatArgs),
            1461423449,
            -1461423443,
            bottomDrawerClassSubtitle,
        ) as String
    }

    /**
     * The when is exhaustive over ClassType with no else branch, so a new class type fails
     * compilation until it is mapped here. PREMIERE and ENCORE share Rebroadcast. LIVE and
     * UNKNOWN__ both become Scheduled carrying the given time, which may be null.
     */
    private fun toClassState(
        classType: ClassType,
        workoutSessionState: DateTime?,
    ): ClassState {
        return when (classType) {
            ClassType.SESSION -> ClassState.Session
            ClassType.PREMIERE -> ClassState.Rebroadcast
            ClassType.ENCORE -> ClassState.Rebroadcast
            ClassType.LIVE -> ClassState.Scheduled(workoutSessionState)
            ClassType.UNKNOWN__ -> ClassState.Scheduled(workoutSessionState)
        }
    }

    /**
     * Unlike buildClassDetails, this prefers the on-demand class. Whenever onDemandClass is set,
     * its original air time is returned, even if null, and scheduledClass is never read.
     */
    private fun scheduledStartTime(
        builderParams: SessionKeys.ClassData,
    ): DateTime? {
        builderParams
            .onDemandClass
            ?.let {
                return it.originalAirTime
            }

        val channelMapper = builderParams.scheduledClass
            ?: throw IllegalArgumentException(
                "Schedule start time mapper does not recognize class type",
            )

        // Passing null as the time is enough, because only the kind of state matters in this when,
        // not the time stored in Scheduled.
        return when (
            toClassState(
                classType = channelMapper.classType,
                workoutSessionState = null,
            )
        ) {
            ClassState.Rebroadcast -> {
                channelMapper.scheduledStartTime
            }
            ClassState.Session -> {
                channelMapper.scheduledStartTime
            }
            else -> {
                // LIVE and unknown class types, both mapped to Scheduled, read their start time
                // through ScheduledClass.dispatch instead of scheduledStartTime.
                SessionKeys.ScheduledClass.dispatch(
                    arrayOf<Any?>(channelMapper),
                    1111276858,
                    -1111276858,
                    System.identityHashCode(channelMapper),
                ) as DateTime?
            }
        }
    }

    /**
     * A plain, case-sensitive substring test: a path such as class.m4a?sig=1 matches, while .M4A
     * does not.
     */
    private fun isAudioFile(
        filePath: String,
        sessionPastState: ClassState,
    ): Boolean {
        return (
            filePath.contains(".m4a") &&
                (sessionPastState is ClassState.Session)
            )
    }

    /**
     * UNKNOWN__ maps to null, so callers must handle a missing discipline. Every other type maps
     * to the FitnessDiscipline value of the same name.
     */
    private fun toFitnessDiscipline(
        authorizationHead: ClassInfo.FitnessDisciplineInfo,
    ): FitnessDiscipline? = when (authorizationHead.type) {
        DisciplineType.CYCLING -> FitnessDiscipline.cycling
        DisciplineType.MEDITATION -> FitnessDiscipline.meditation
        DisciplineType.RUNNING -> FitnessDiscipline.running
        DisciplineType.STRENGTH -> FitnessDiscipline.strength
        DisciplineType.CAESAR -> FitnessDiscipline.caesar
        DisciplineType.CAESAR_BOOTCAMP -> FitnessDiscipline.caesar_bootcamp
        DisciplineType.STRETCHING -> FitnessDiscipline.stretching
        DisciplineType.YOGA -> FitnessDiscipline.yoga
        DisciplineType.BIKE_BOOTCAMP -> FitnessDiscipline.bike_bootcamp
        DisciplineType.CARDIO -> FitnessDiscipline.cardio
        DisciplineType.CIRCUIT -> FitnessDiscipline.circuit
        DisciplineType.WALKING -> FitnessDiscipline.walking
        DisciplineType.BEYOND_THE_RIDE -> FitnessDiscipline.beyond_the_ride
        DisciplineType.UNKNOWN__ -> null
    }

    /**
     * NONE and UNKNOWN__ both collapse to MetricsType.NONE, so they cannot be told apart after
     * conversion. The other four map one to one.
     */
    private fun toMetricsType(
        segmentMarkerType: MarkerMetricsType,
    ): RideSegment.MetricsType {
        return when (segmentMarkerType) {
            MarkerMetricsType.CAESAR -> RideSegment.MetricsType.CAESAR
            MarkerMetricsType.CYCLING -> RideSegment.MetricsType.CYCLING
            MarkerMetricsType.NONE,
            MarkerMetricsType.UNKNOWN__,
            -> RideSegment.MetricsType.NONE
            MarkerMetricsType.FLOOR -> RideSegment.MetricsType.FLOOR
            MarkerMetricsType.RUNNING -> RideSegment.MetricsType.RUNNING
            MarkerMetricsType.WALKING -> RideSegment.MetricsType.WALKING
        }
    }

    /**
     * The first two keys sum to 2, which makes the companion dispatch select createPlaylist. The
     * identity hash passed last does not affect the choice.
     */
    private fun playlist(
        builderParams: SessionKeys.ClassData,
    ): Playlist? {
        return dispatch(
            arrayOf<Any?>(this, builderParams),
            689159069,
            -689159067,
            System.identityHashCode(this),
        ) as Playlist?
    }

    /**
     * The keys sum to 0, which matches no case, so dispatch falls through to createCaptionLocales.
     */
    private fun captionLocales(
        builderParams: SessionKeys.ClassData,
    ): List<Locale> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(
            arrayOf<Any?>(this, builderParams),
            585863505,
            -585863505,
            System.identityHashCode(this),
        ) as List<Locale>
    }

    /**
     * The keys sum to 1, which selects findLiveStartTime.
     */
    private fun liveStartTime(
        builderParams: SessionKeys.ClassData,
    ): DateTime? {
        return dispatch(
            arrayOf<Any?>(this, builderParams),
            1266915571,
            -1266915570,
            System.identityHashCode(this),
        ) as DateTime?
    }

    /**
     * The keys sum to 3, which selects containsRunningMarker. That helper checks RUNNING markers
     * only, not WALKING.
     */
    private fun hasRunningMarker(segmentData: SegmentKeys.SegmentData?): Boolean {
        return dispatch(
            arrayOf<Any?>(this, segmentData),
            -1826181960,
            1826181963,
            System.identityHashCode(this),
        ) as Boolean
    }

    public companion object {
        /**
         * Shared by every decode call across all instances, and kept within 0 to 127 by the modulo
         * updates. The parity of cipherCounterHigh decides where the pair loop in decode starts.
         */
        private var cipherCounterLow = 0
        private var cipherCounterHigh = 1
        /**
         * The table characters and the key are both passed through a reflected method before
         * decode uses them, so their stored values are not the ones the cipher works with.
         */
        private val cipherTable = charArrayOf('\u7dfe')
        private val cipherKey = '\u4845'

        // Routes to one of the helpers below; the selector is derived from the three keys.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, keyLow: Int, keyHigh: Int, keyMask: Int): Any? {
            val notKeyLow = keyLow.inv()
            val mixed = (notKeyLow or keyMask).inv() or (keyHigh.inv() or notKeyLow).inv()
            // Checked bit by bit over all eight combinations of key bits, this expression reduces
            // to keyLow + keyHigh, and keyMask cancels out. For example, 1266915571 + -1266915570
            // = 1 picks findLiveStartTime. Any sum other than 1, 2 or 3 picks
            // createCaptionLocales.
            val selector = keyLow * -495 + keyHigh * -495 + mixed * 992 +
                ((keyLow or keyMask.inv() or keyHigh).inv() or mixed) * -496 + (keyHigh or keyMask) * 496
            return when (selector) {
                1 -> findLiveStartTime(args)
                2 -> createPlaylist(args)
                3 -> containsRunningMarker(args)
                else -> createCaptionLocales(args)
            }
        }

        /**
         * Reads the class data from args[1]; args[0] is the mapper instance and is unused. An
         * on-demand class decides the source whenever it is present, so if its music or playlist
         * is null the result is null, with no fallback to the scheduled class.
         */
        private fun createPlaylist(args: Array<Any?>): Playlist? {
            val builderParams = args[1] as SessionKeys.ClassData
            val playlistData = when {
                builderParams.onDemandClass != null -> builderParams.onDemandClass?.music?.playlist
                builderParams.scheduledClass != null -> builderParams.scheduledClass?.music?.playlist
                else -> null
            } ?: return null

            // Copies each song's artists, album and optional album image URL into the music DTOs.
            // Two Int values, one from SongData.dispatch and the cue time, are widened to Long and
            // stay null when null.
            val songs = playlistData.songs.map { entry ->
                val song = entry.song
                PlaylistSong(
                    song.id,
                    song.title,
                    song.artists.map { artist ->
                        PlaylistArtist(artist.id, artist.name)
                    },
                    PlaylistAlbum(song.album.name, song.album.image?.url, song.album.id),
                    (
                        SongData.dispatch(
                            arrayOf<Any?>(song),
                            -788113221,
                            788113221,
                            System.identityHashCode(song),
                        ) as Int?
                        )?.toLong(),
                    song.cueTime?.toLong(),
                    song.isExplicit,
                    song.position,
                )
            }
            // The playlist takes the class title, not a name from the music data.
            return Playlist(
                title = (
                    SessionKeys.ClassData.dispatch(
                        arrayOf<Any?>(builderParams),
                        -1249787504,
                        1249787504,
                        System.identityHashCode(builderParams),
                    ) as ClassInfo
                    ).title,
                isMusicShown = playlistData.isMusicShown,
                songs = songs,
            )
        }

        /**
         * Returns false for null segment data, null markers or an empty list. Returns true as soon
         * as one marker's metrics type is RUNNING.
         */
        private fun containsRunningMarker(args: Array<Any?>): Boolean {
            val segmentData = args[1] as SegmentKeys.SegmentData?
            val markers = segmentData?.markers ?: return false
            return markers.any {
                (
                    SegmentKeys.Marker.dispatch(
                        arrayOf<Any?>(it),
                        363813958,
                        -363813958,
                        System.identityHashCode(it),
                    ) as MarkerMetricsType
                    ) == MarkerMetricsType.RUNNING
            }
        }

        private fun createCaptionLocales(args: Array<Any?>): List<Locale> {
            val builderParams = args[1] as SessionKeys.ClassData
            // Unlike createPlaylist, this falls back to the scheduled class when the on-demand
            // captions or locales are null. When both are null, it uses an empty list.
            val captions = builderParams.onDemandClass?.captions?.locales
                ?: builderParams.scheduledClass?.captions?.locales
                ?: emptyList()
            return captions.mapNotNull { caption ->
                try {
                    // A code such as en_US becomes Locale(en, US). Parts after the second are
                    // ignored, so pt_BR_x gives Locale(pt, BR).
                    val parts = caption.code.split("_")
                    Locale(parts[0], parts[1])
                } catch (e: Throwable) {
                    // A code without an underscore, such as en, throws IndexOutOfBoundsException
                    // on parts[1] and is dropped, so the result can be shorter than the input.
                    null
                }
            }
        }

        /**
         * Only a scheduled LIVE class yields a time. UNKNOWN__ also maps to Scheduled in
         * toClassState but returns null here, as do on-demand classes.
         */
        private fun findLiveStartTime(args: Array<Any?>): DateTime? {
            val builderParams = args[1] as SessionKeys.ClassData
            val channel = builderParams.scheduledClass
            return if (channel != null && channel.classType == ClassType.LIVE) {
                channel.scheduledStartTime
            } else {
                null
            }
        }

        // Decodes a protected string literal into out[0].
        private fun decode(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
            // CipherState carries the pair index, the two characters and their row and column
            // positions between the loop body and the reflected calls.
            val state = CipherState()
            // The working table has one entry per cipherTable character. Each entry is the result
            // of invoking a reflected static method, looked up once and then kept in
            // DecoderRuntime.methodCache.
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = try {
                    var method = DecoderRuntime.methodCache[1950548726]
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (
                            DecoderRuntime.loadClass(
                                offsetBefore,
                                17 - elapsedRealtime.compareTo(0L),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar(),
                            ) as Class<*>
                            ).getMethod("f", Int::class.javaPrimitiveType)
                        // The method is stored in the shared cache, so later decode calls in the
                        // process skip loading the class again.
                        DecoderRuntime.methodCache[1950548726] = method
                    }
                    (method as Method).invoke(null, cipherTable[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any thrown exception in InvocationTargetException.
                    // Rethrowing its cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
            }

            // The key is derived the same way from cipherKey, under the same cache key, so it
            // normally reuses the method that the table loop just stored.
            val key = try {
                var method = DecoderRuntime.methodCache[1950548726]
                if (method == null) {
                    method = (
                        DecoderRuntime.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                            (58394 - View.MeasureSpec.getMode(0)).toChar(),
                        ) as Class<*>
                        ).getMethod("f", Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache[1950548726] = method
                }
                ((method as Method).invoke(null, cipherKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output has exactly length characters, and input must be at least that long or
            // indexing fails.
            val result = CharArray(length)
            val pairLength: Int
            // With an odd length, the last character is handled alone by subtracting offset, so
            // the pair loop covers only the even prefix. For length 5, the pairs are 0-1 and 2-3,
            // and index 4 is single.
            if (length % 2 != 0) {
                val counter = cipherCounterLow + 79
                cipherCounterHigh = counter % 128
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }

            // The loop starts at index 1 when cipherCounterHigh + 23 is odd. The shared counters
            // can therefore shift which characters are paired from one call to the next.
            if (pairLength > 1) {
                val counter = cipherCounterHigh + 23
                cipherCounterLow = counter % 128
                state.index = if (counter % 2 != 0) 1 else 0
                while (state.index < pairLength) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical characters skips the table, and both are shifted down by
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The reflected call receives the state and key several times and returns
                        // a column. Comparing that column with secondColumn selects one of the
                        // three substitution rules below.
                        val column = try {
                            var method = DecoderRuntime.methodCache[-748540928]
                            if (method == null) {
                                method = (
                                    DecoderRuntime.loadClass(
                                        Color.green(0),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                        (58394 - Color.alpha(0)).toChar(),
                                    ) as Class<*>
                                    ).getMethod(
                                    "g",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                DecoderRuntime.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key,
                                state, state, key,
                                state, state, key,
                                state, state, key,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Matching column: the first index comes from another reflected call, and
                        // the second is read directly at the second character's row and column.
                        if (column == state.secondColumn) {
                            val stepCounter = cipherCounterHigh + 19
                            cipherCounterLow = stepCounter % 128
                            val firstIndex = try {
                                var method = DecoderRuntime.methodCache[577339667]
                                if (method == null) {
                                    val longPressShift = ViewConfiguration.getLongPressTimeout() shr 16
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    method = (
                                        DecoderRuntime.loadClass(
                                            longPressShift,
                                            16 - packedPositionForGroup.compareTo(0L),
                                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar(),
                                        ) as Class<*>
                                        ).getMethod(
                                        "i",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    DecoderRuntime.methodCache[577339667] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key, key,
                                    state, state, key, key,
                                    state, key, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indexes treat the table as a grid with key columns: with a key of 5,
                            // row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left, wrapping around, so with
                            // a key of 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val stepCounter = cipherCounterHigh + 11
                            cipherCounterLow = stepCounter % 128
                        } else {
                            // Otherwise the two positions swap columns: each character keeps its
                            // own row and takes the other character's column.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Each pair advances the index by two, and cipherCounterHigh is then refreshed
                    // from cipherCounterLow modulo 128.
                    state.index += 2
                    val stepCounter = cipherCounterLow + 1
                    cipherCounterHigh = stepCounter % 128
                }
            }

            // Every output character, including a trailing single and any equal pair, is XORed
            // with 0x359a as the last step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The text is returned only through out[0]. Callers cast it to String and intern it
            // before building labels.
            out[0] = String(result)
        }
    }
}
