/*
 * Models one GraphQL mutation that starts a workout class and the typed result it returns, as a
 * tree of small immutable value classes. The outer class carries the request: a StartClassInput,
 * the QUERY text, a fixed name and id, and an adapter that turns a response into Data. The adapter
 * builds Data, which holds a StartedClass, whose fields lead on to the workout, the class variant,
 * the instructor, captions, playlist and video stream objects below it. Every nested class only
 * stores constructor values behind getters and defines value equality, so two responses with the
 * same content compare equal and hash alike.
 */
package o

import org.joda.time.DateTime

/**
 * Equality and hashing depend on the input alone, because QUERY, name() and id() are the same for
 * every instance.
 */
class StartWorkoutMutation(
    private val input: StartClassInput,
) : GraphQlOperation<StartWorkoutMutation.Data> {
    /**
     * Returns the companion getter, so a new copy of the full document string is concatenated on
     * each call.
     */
    override fun query(): String = QUERY

    /**
     * Adds no logic of its own: it passes the writer, the context and this operation to
     * ResponseHandlers.handle, which decides what is done with them.
     */
    override fun execute(receiver: OutputWriter, sink: AdapterContext) {
        ResponseHandlers.handle(receiver, sink, this)
    }

    /**
     * The response type is fixed by this adapter; if fields are added to QUERY, the adapter must
     * be able to fill the matching classes below.
     */
    override fun adapter(): ResponseAdapter<Data> =
        StartWorkoutMutationAdapters.DataAdapter.toObjectAdapter()

    fun input(): StartClassInput = this.input

    /**
     * Matches the operation name declared after the mutation keyword in QUERY; keep the two
     * identical if either is renamed.
     */
    override fun name(): String = "startDigitalWorkout"

    /**
     * A fixed constant that is not derived from QUERY here, so editing the document text does not
     * change this value; keep them in step by hand.
     */
    override fun id(): String = "03694db1a41bff13abb40f81ae02e189a863b79f2b2f9b1efec86429b98c7a73"

    /**
     * Reference identity is checked first as a shortcut, then the inputs are compared with ==,
     * which calls StartClassInput.equals.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is StartWorkoutMutation && this.input == other.input)

    /**
     * Agrees with equals: instances whose inputs are equal get the same hash, which is the rule
     * for use as map keys or set members.
     */
    override fun hashCode(): Int = this.input.hashCode()

    /**
     * The printed label is a fixed literal that does not match the class or field name, so it
     * cannot be used to read field names back from logs.
     */
    override fun toString(): String = "r8lambdaHaOwXoUjEzZnk-lH_mxr5GiNmkQ(findIgnoreUnknownProperties=" + this.input + ")"

    /**
     * QUERY is a getter, not a stored constant, so each read builds the string again. The first
     * "$" is concatenated apart from "input" so that Kotlin does not read it as a template for a
     * variable named input; later uses write \$input, which is the escaped form of the same thing.
     * Either way the sent text contains the literal $input.
     */
    companion object {
        // GraphQL document sent for this operation.
        val QUERY: String
            get() = "mutation startDigitalWorkout($" + "input: StartClassInput!) { startRaltabexClass(input: \$input) { id activeWorkout { __typename ...ActiveWorkoutDetails } raltabexClass { __typename ...ClassInfo ...RideTimeline ... on LiveClass { instructor { id name assets { profileImage { location } } } scheduledStartTime scheduledStartTimeWithTapeDelay streamStartTime liveClassCategory captions { locales } playlist { __typename ...PlaylistData } } ... on OnDemandInstructorClass { instructor { id name assets { profileImage { location } } } airTime contentFormat captions { locales } playlist { __typename ...PlaylistData } } } videoStream { streamHistoryId multiChannel { location } singleChannel { location } } } }  fragment PauseInfoDetails on PauseInfo { isPaused pauseTimeElapsed pauseTimeLimit }  fragment ActiveWorkoutDetails on ActiveWorkout { workout { id } raltabex { raltabexId } actualStartTime isSkipIntroAvailable pauseInfo { __typename ...PauseInfoDetails } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment RideTimeline on RaltabexClass { timeline { startOffset endOffset videoEndOffset classSegments { id name startTimeOffset length icon { location } iconDetails { name slug } metricsType intensityInMets isDrill subsegments { id offset length type displayName scheduledOffset rounds movements { id name slug leonardoExerciseIds movementVariationId trackingType weightsAndArms repetitionType subsegmentMappingId targetNumber weightLevel isEncouraged orientation } } } targetMetrics { __typename ...TargetMetricsData } } }  fragment PlaylistSongDetails on Song { id title artists { id name } album { id image { location } name } cueTimeOffset startTimeOffset liked explicitRating }  fragment PlaylistData on Playlist { songs { __typename ...PlaylistSongDetails } isInClassMusicShown }" // ktlint-disable max-line-length
    }

    /**
     * Root of the result tree; it holds exactly one non-null StartedClass, mirroring the single
     * top-level selection in QUERY.
     */
    class Data(
        private val startedClass: StartedClass,
    ) : GraphQlOperation.Data {
        fun startedClass(): StartedClass = this.startedClass

        override fun equals(other: Any?): Boolean =
            this === other || (other is Data && this.startedClass == other.startedClass)

        override fun hashCode(): Int = this.startedClass.hashCode()

        /**
         * The label text is a literal and does not name the field; only the field value in it is
         * meaningful.
         */
        override fun toString(): String = "ChannelKtcollect1(findIgnoreUnknownProperties=" + this.startedClass + ")"
    }

    /**
     * All three fields are nullable, so a stream may lack a history id or either channel; callers
     * must check each one before use.
     */
    class VideoStream(
        private val streamHistoryId: String?,
        private val multiChannel: MultiChannel?,
        private val singleChannel: SingleChannel?,
    ) {
        fun streamHistoryId(): String? = this.streamHistoryId

        fun multiChannel(): MultiChannel? = this.multiChannel

        fun singleChannel(): SingleChannel? = this.singleChannel

        /**
         * Nullable fields are compared with ==, which in Kotlin treats two nulls as equal and a
         * null and a non-null as different.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (
                other is VideoStream &&
                    this.streamHistoryId == other.streamHistoryId &&
                    this.multiChannel == other.multiChannel &&
                    this.singleChannel == other.singleChannel
                )

        /**
         * Builds the hash in the usual 31-multiplier chain, with a null field counted as 0.
         * Example: id null, multiChannel hash 5, singleChannel null gives ((0 * 31) + 5) * 31 + 0
         * = 155. Int overflow simply wraps, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = this.streamHistoryId?.hashCode() ?: 0
            result = result * 31 + (this.multiChannel?.hashCode() ?: 0)
            result = result * 31 + (this.singleChannel?.hashCode() ?: 0)
            return result
        }

        /**
         * Field values appear in declaration order, but under literal labels that are not the
         * property names.
         */
        override fun toString(): String =
            "LocationPuck3DCreator(setIconSize=" + this.streamHistoryId + ", ProtoBufTypeBuilder=" + this.multiChannel +
                ", findIgnoreUnknownProperties=" + this.singleChannel + ")"
    }

    /**
     * typename holds the __typename value that QUERY requests alongside the ActiveWorkoutDetails
     * fragment, and the fragment's fields are grouped into one details object.
     */
    class ActiveWorkout(
        private val typename: String,
        private val activeWorkoutDetails: ActiveWorkoutDetails,
    ) {
        fun typename(): String = this.typename

        fun activeWorkoutDetails(): ActiveWorkoutDetails = this.activeWorkoutDetails

        override fun equals(other: Any?): Boolean =
            this === other || (
                other is ActiveWorkout &&
                    this.typename == other.typename &&
                    this.activeWorkoutDetails == other.activeWorkoutDetails
                )

        /**
         * Two-field form of the 31 chain: typename.hashCode() * 31 + details hash; for example 2
         * and 7 give 69.
         */
        override fun hashCode(): Int = this.typename.hashCode() * 31 + this.activeWorkoutDetails.hashCode()

        override fun toString(): String =
            "setIconSize(setIconSize=" + this.typename + ", ProtoBufTypeBuilder=" + this.activeWorkoutDetails + ")"
    }

    /**
     * Live and on-demand instructors each have their own assets and profile image classes even
     * though the fields are the same, so values from the two branches are never equal to each
     * other.
     */
    class LiveInstructorAssets(
        private val profileImage: LiveProfileImage,
    ) {
        fun profileImage(): LiveProfileImage = this.profileImage

        override fun equals(other: Any?): Boolean =
            this === other || (other is LiveInstructorAssets && this.profileImage == other.profileImage)

        override fun hashCode(): Int = this.profileImage.hashCode()

        override fun toString(): String = "findIgnoreUnknownProperties(setIconSize=" + this.profileImage + ")"
    }

    /**
     * Same shape as LiveInstructorAssets, but equals checks for this exact class, so a live asset
     * with the same image location is not equal to it.
     */
    class OnDemandInstructorAssets(
        private val profileImage: OnDemandProfileImage,
    ) {
        fun profileImage(): OnDemandProfileImage = this.profileImage

        override fun equals(other: Any?): Boolean =
            this === other || (other is OnDemandInstructorAssets && this.profileImage == other.profileImage)

        override fun hashCode(): Int = this.profileImage.hashCode()

        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=" + this.profileImage + ")"
    }

    /**
     * The locales list is compared and hashed by element order through List.equals and
     * List.hashCode, so the same locales in a different order count as different.
     */
    class LiveCaptions(
        private val locales: List<CaptionLocale>,
    ) {
        fun locales(): List<CaptionLocale> = this.locales

        override fun equals(other: Any?): Boolean =
            this === other || (other is LiveCaptions && this.locales == other.locales)

        override fun hashCode(): Int = this.locales.hashCode()

        override fun toString(): String = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + this.locales + ")"
    }

    /**
     * Same shape as LiveCaptions but a separate type, so caption objects from the live and
     * on-demand branches never compare equal.
     */
    class OnDemandCaptions(
        private val locales: List<CaptionLocale>,
    ) {
        fun locales(): List<CaptionLocale> = this.locales

        override fun equals(other: Any?): Boolean =
            this === other || (other is OnDemandCaptions && this.locales == other.locales)

        override fun hashCode(): Int = this.locales.hashCode()

        override fun toString(): String = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + this.locales + ")"
    }

    /**
     * Instructor data selected inside the LiveClass inline fragment of QUERY; id, name and assets
     * are all non-null here.
     */
    class LiveInstructor(
        private val id: String,
        private val name: String,
        private val assets: LiveInstructorAssets,
    ) {
        fun id(): String = this.id

        fun name(): String = this.name

        fun assets(): LiveInstructorAssets = this.assets

        override fun equals(other: Any?): Boolean =
            this === other || (
                other is LiveInstructor &&
                    this.id == other.id &&
                    this.name == other.name &&
                    this.assets == other.assets
                )

        /**
         * Three-field chain: (id * 31 + name) * 31 + assets. With hashes 1, 2 and 3 it gives (31 +
         * 2) * 31 + 3 = 1026.
         */
        override fun hashCode(): Int = (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.assets.hashCode()

        override fun toString(): String =
            "getCertificatePinner(BuiltInFictitiousFunctionClassFactory=" + this.id + ", findIgnoreUnknownProperties=" +
                this.name + ", ProtoBufTypeBuilder=" + this.assets + ")"
    }

    /**
     * Instructor data from the OnDemandInstructorClass inline fragment; the fields match
     * LiveInstructor, but the assets type differs.
     */
    class OnDemandInstructor(
        private val id: String,
        private val name: String,
        private val assets: OnDemandInstructorAssets,
    ) {
        fun id(): String = this.id

        fun name(): String = this.name

        fun assets(): OnDemandInstructorAssets = this.assets

        override fun equals(other: Any?): Boolean =
            this === other || (
                other is OnDemandInstructor &&
                    this.id == other.id &&
                    this.name == other.name &&
                    this.assets == other.assets
                )

        override fun hashCode(): Int = (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.assets.hashCode()

        override fun toString(): String =
            "getPurchaseDetailsMap(accessgetALLcp=" + this.id + ", BuiltInFictitiousFunctionClassFactory=" + this.name +
                ", ProtoBufTypeBuilder=" + this.assets + ")"
    }

    /**
     * Wraps the one location string that QUERY selects for the multi-channel stream; the value is
     * stored as given and not checked.
     */
    class MultiChannel(
        private val location: String,
    ) {
        fun location(): String = this.location

        override fun equals(other: Any?): Boolean =
            this === other || (other is MultiChannel && this.location == other.location)

        override fun hashCode(): Int = this.location.hashCode()

        override fun toString(): String = "buildTransitiondefault(BuiltInFictitiousFunctionClassFactory=" + this.location + ")"
    }

    /**
     * Fields selected by the inline fragment on LiveClass in QUERY. Both scheduled start times are
     * required, while streamStartTime, captions and playlist may be absent.
     */
    class LiveClass(
        private val instructor: LiveInstructor,
        private val scheduledStartTime: DateTime,
        private val scheduledStartTimeWithTapeDelay: DateTime,
        private val streamStartTime: DateTime?,
        private val liveClassCategory: LiveClassCategory,
        private val captions: LiveCaptions?,
        private val playlist: LivePlaylist?,
    ) {
        fun instructor(): LiveInstructor = this.instructor

        fun scheduledStartTime(): DateTime = this.scheduledStartTime

        fun scheduledStartTimeWithTapeDelay(): DateTime = this.scheduledStartTimeWithTapeDelay

        fun streamStartTime(): DateTime? = this.streamStartTime

        fun liveClassCategory(): LiveClassCategory = this.liveClassCategory

        fun captions(): LiveCaptions? = this.captions

        fun playlist(): LivePlaylist? = this.playlist

        /**
         * liveClassCategory is compared by reference (===), so equality holds only when both hold
         * the very same instance, while the other fields use ==. DateTime equality uses Joda's
         * equals, which also compares chronology and time zone, not only the instant.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (
                other is LiveClass &&
                    this.instructor == other.instructor &&
                    this.scheduledStartTime == other.scheduledStartTime &&
                    this.scheduledStartTimeWithTapeDelay == other.scheduledStartTimeWithTapeDelay &&
                    this.streamStartTime == other.streamStartTime &&
                    this.liveClassCategory === other.liveClassCategory &&
                    this.captions == other.captions &&
                    this.playlist == other.playlist
                )

        /**
         * Each field is folded into the 31 chain in declaration order, with the three nullable
         * fields counting 0 when absent; reordering these lines changes every hash value.
         */
        override fun hashCode(): Int {
            var result = this.instructor.hashCode()
            result = result * 31 + this.scheduledStartTime.hashCode()
            result = result * 31 + this.scheduledStartTimeWithTapeDelay.hashCode()
            result = result * 31 + (this.streamStartTime?.hashCode() ?: 0)
            result = result * 31 + this.liveClassCategory.hashCode()
            result = result * 31 + (this.captions?.hashCode() ?: 0)
            result = result * 31 + (this.playlist?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "updateHead(accessgetALLcp=" + this.instructor + ", BuiltInFictitiousFunctionClassFactory=" +
                this.scheduledStartTime + ", buildTransitiondefault=" + this.scheduledStartTimeWithTapeDelay +
                ", ChannelKtcollect1=" + this.streamStartTime + ", setIconSize=" + this.liveClassCategory +
                ", findIgnoreUnknownProperties=" + this.captions + ", ProtoBufTypeBuilder=" + this.playlist + ")"
    }

    /**
     * Fields selected by the inline fragment on OnDemandInstructorClass in QUERY; airTime and
     * contentFormat are required, while captions and playlist may be null.
     */
    class OnDemandClass(
        private val instructor: OnDemandInstructor,
        private val airTime: DateTime,
        private val contentFormat: ContentFormat,
        private val captions: OnDemandCaptions?,
        private val playlist: OnDemandPlaylist?,
    ) {
        fun instructor(): OnDemandInstructor = this.instructor

        fun airTime(): DateTime = this.airTime

        fun contentFormat(): ContentFormat = this.contentFormat

        fun captions(): OnDemandCaptions? = this.captions

        fun playlist(): OnDemandPlaylist? = this.playlist

        /**
         * contentFormat is compared by reference (===), like liveClassCategory in LiveClass; the
         * other fields are compared with ==.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (
                other is OnDemandClass &&
                    this.instructor == other.instructor &&
                    this.airTime == other.airTime &&
                    this.contentFormat === other.contentFormat &&
                    this.captions == other.captions &&
                    this.playlist == other.playlist
                )

        override fun hashCode(): Int {
            var result = this.instructor.hashCode()
            result = result * 31 + this.airTime.hashCode()
            result = result * 31 + this.contentFormat.hashCode()
            result = result * 31 + (this.captions?.hashCode() ?: 0)
            result = result * 31 + (this.playlist?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "scheduleImpl(accessgetALLcp=" + this.instructor + ", BuiltInFictitiousFunctionClassFactory=" + this.airTime +
                ", setIconSize=" + this.contentFormat + ", findIgnoreUnknownProperties=" + this.captions +
                ", ProtoBufTypeBuilder=" + this.playlist + ")"
    }

    /**
     * In GraphQL an inline fragment only applies when the object's concrete type matches it, so
     * liveClass and onDemandClass mirror the two fragments and may each be null. classInfo and
     * rideTimeline come from the fragments spread for every type and are required.
     */
    class WorkoutClass(
        private val typename: String,
        private val liveClass: LiveClass?,
        private val onDemandClass: OnDemandClass?,
        private val classInfo: ClassInfo,
        private val rideTimeline: RideTimeline,
    ) {
        fun typename(): String = this.typename

        fun liveClass(): LiveClass? = this.liveClass

        fun onDemandClass(): OnDemandClass? = this.onDemandClass

        fun classInfo(): ClassInfo = this.classInfo

        fun rideTimeline(): RideTimeline = this.rideTimeline

        /**
         * Both variant fields take part in equality, so two classes with the same info but
         * different variants are not equal.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (
                other is WorkoutClass &&
                    this.typename == other.typename &&
                    this.liveClass == other.liveClass &&
                    this.onDemandClass == other.onDemandClass &&
                    this.classInfo == other.classInfo &&
                    this.rideTimeline == other.rideTimeline
                )

        override fun hashCode(): Int {
            var result = this.typename.hashCode()
            result = result * 31 + (this.liveClass?.hashCode() ?: 0)
            result = result * 31 + (this.onDemandClass?.hashCode() ?: 0)
            result = result * 31 + this.classInfo.hashCode()
            result = result * 31 + this.rideTimeline.hashCode()
            return result
        }

        override fun toString(): String =
            "ViewportPluginDefaultImpls(findIgnoreUnknownProperties=" + this.typename + ", setIconSize=" + this.liveClass +
                ", BuiltInFictitiousFunctionClassFactory=" + this.onDemandClass + ", accessgetALLcp=" + this.classInfo +
                ", ProtoBufTypeBuilder=" + this.rideTimeline + ")"
    }

    /**
     * Pairs the __typename with the PlaylistData fragment for the live branch; the on-demand
     * branch has its own identical-looking class.
     */
    class LivePlaylist(
        private val typename: String,
        private val playlistData: PlaylistData,
    ) {
        fun typename(): String = this.typename

        fun playlistData(): PlaylistData = this.playlistData

        override fun equals(other: Any?): Boolean =
            this === other || (
                other is LivePlaylist &&
                    this.typename == other.typename &&
                    this.playlistData == other.playlistData
                )

        override fun hashCode(): Int = this.typename.hashCode() * 31 + this.playlistData.hashCode()

        override fun toString(): String =
            "registerStringToReplace(setIconSize=" + this.typename + ", ProtoBufTypeBuilder=" + this.playlistData + ")"
    }

    /**
     * Separate type from LivePlaylist so that equals, which checks the exact class, keeps the two
     * branches apart.
     */
    class OnDemandPlaylist(
        private val typename: String,
        private val playlistData: PlaylistData,
    ) {
        fun typename(): String = this.typename

        fun playlistData(): PlaylistData = this.playlistData

        override fun equals(other: Any?): Boolean =
            this === other || (
                other is OnDemandPlaylist &&
                    this.typename == other.typename &&
                    this.playlistData == other.playlistData
                )

        override fun hashCode(): Int = this.typename.hashCode() * 31 + this.playlistData.hashCode()

        override fun toString(): String =
            "accessconstructMessage(BuiltInFictitiousFunctionClassFactory=" + this.typename + ", setIconSize=" +
                this.playlistData + ")"
    }

    /**
     * Holds the profile image location from the live instructor selection; it is never null.
     */
    class LiveProfileImage(
        private val location: String,
    ) {
        fun location(): String = this.location

        override fun equals(other: Any?): Boolean =
            this === other || (other is LiveProfileImage && this.location == other.location)

        override fun hashCode(): Int = this.location.hashCode()

        override fun toString(): String =
            "getOperatorextension_style_release(BuiltInFictitiousFunctionClassFactory=" + this.location + ")"
    }

    /**
     * On-demand twin of LiveProfileImage; only the class type tells the two apart.
     */
    class OnDemandProfileImage(
        private val location: String,
    ) {
        fun location(): String = this.location

        override fun equals(other: Any?): Boolean =
            this === other || (other is OnDemandProfileImage && this.location == other.location)

        override fun hashCode(): Int = this.location.hashCode()

        override fun toString(): String = "ClassifierNamePolicySHORT(setIconSize=" + this.location + ")"
    }

    /**
     * Single-channel stream location, held apart from MultiChannel so that equals never mixes up
     * the two even when the locations are the same.
     */
    class SingleChannel(
        private val location: String,
    ) {
        fun location(): String = this.location

        override fun equals(other: Any?): Boolean =
            this === other || (other is SingleChannel && this.location == other.location)

        override fun hashCode(): Int = this.location.hashCode()

        override fun toString(): String = "printStackTrace(accessgetALLcp=" + this.location + ")"
    }

    /**
     * The started class as returned by the mutation: a required id, workout class and video
     * stream, and an activeWorkout that can be null, so callers must handle a start with no active
     * workout attached.
     */
    class StartedClass(
        private val id: String,
        private val activeWorkout: ActiveWorkout?,
        private val workoutClass: WorkoutClass,
        private val videoStream: VideoStream,
    ) {
        fun id(): String = this.id

        fun activeWorkout(): ActiveWorkout? = this.activeWorkout

        fun workoutClass(): WorkoutClass = this.workoutClass

        fun videoStream(): VideoStream = this.videoStream

        /**
         * Equality goes all the way down: it calls equals on every nested object, so comparing two
         * full responses walks the whole tree.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (
                other is StartedClass &&
                    this.id == other.id &&
                    this.activeWorkout == other.activeWorkout &&
                    this.workoutClass == other.workoutClass &&
                    this.videoStream == other.videoStream
                )

        /**
         * Hashing also walks the whole nested tree on each call, because no hash value is cached.
         */
        override fun hashCode(): Int {
            var result = this.id.hashCode()
            result = result * 31 + (this.activeWorkout?.hashCode() ?: 0)
            result = result * 31 + this.workoutClass.hashCode()
            result = result * 31 + this.videoStream.hashCode()
            return result
        }

        /**
         * Recursively prints every nested object through its own toString, so the output for a
         * full response can be very long.
         */
        override fun toString(): String =
            "readMillis(setIconSize=" + this.id + ", findIgnoreUnknownProperties=" + this.activeWorkout +
                ", accessgetALLcp=" + this.workoutClass + ", BuiltInFictitiousFunctionClassFactory=" + this.videoStream + ")"
    }
}
