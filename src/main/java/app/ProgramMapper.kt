/*
 * Turns program query and mutation results into app models: full programs, previews, summaries and
 * join or load outcomes. A full program flows from mapProgram through mapWeeks, mapDays and
 * mapClasses down to mapRide. Each week's status is passed down so every class status is derived
 * from it, and membership tiering info is passed down so every class gets a gating state. Week
 * status and intensity, class status, locale and gating come from injected collaborators or helper
 * objects. A companion-level decoder, set up once when the companion initializes, yields the
 * separator mapInstructors uses to join names.
 */
package app

import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.ContentProvider
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import java.lang.reflect.Method

/**
 * The four injected collaborators are used only for week status and intensity, class status,
 * locale and gating; instances keep no mutable state, so each call maps its input independently.
 */
class ProgramMapper @Injected constructor(
    private val power: Power,
    private val favoriteIconUrl: FavoriteIconUrl,
    private val wpmParser: WpmParser,
    private val workoutTrainingTypeMapper: WorkoutTrainingTypeMapper
) {

    /**
     * Unwraps the fragment nested under data.program so both full-program entry points share one
     * mapping.
     */
    fun mapProgramQuery(data: ProgramQuery.Data, membershipTieringInfo: MembershipTieringInfo?): Program =
        mapProgram(data.program.programFragment, membershipTieringInfo)

    fun mapProgram(
        fragment: ProgramFragment,
        membershipTieringInfo: MembershipTieringInfo?
    ): Program {
        // The fragment id, not info.programId, is what mapWeeks hands down as each class's
        // programId; the Program itself stores both values separately.
        return Program(
            fragment.id,
            fragment.info.programId,
            fragment.info.title.trim().toString(),
            fragment.startTime,
            fragment.endTime,
            mapProgramMetrics(fragment.info.metrics),
            mapWeeks(
                fragment.info.schedule.weeks,
                fragment.id,
                membershipTieringInfo
            ),
            mapDisciplines(fragment),
            mapInstructors(fragment.info.instructors)
        )
    }

    fun mapJoinResult(data: JoinProgramMutation.Data): JoinProgramResult {
        // Checks run in order and the first non-null branch wins, so success outranks
        // already-joined and not-found if several are set; none set yields UNKNOWN.
        val result = data.joinProgram
        return when {
            result.onSuccess != null -> JoinProgramResult.SUCCESS
            result.onAlreadyJoined != null -> JoinProgramResult.ALREADY_EXISTS
            result.onNotFound != null -> JoinProgramResult.NOT_FOUND
            else -> JoinProgramResult.UNKNOWN
        }
    }

    fun mapProgramResult(
        data: UserProgramQuery.Data,
        membershipTieringInfo: MembershipTieringInfo?
    ): ProgramResult {
        // The fragment is null when either onSuccess or its program is absent, and only then are
        // the other response branches inspected.
        val fragment = data.userProgram.onSuccess?.program?.programFragment
        if (fragment == null) {
            return when {
                // NotFound is checked before Unavailable; a response with neither branch counts as
                // Failed.
                data.userProgram.onNotFound != null -> ProgramResult.NotFound
                data.userProgram.onUnavailable != null -> ProgramResult.Unavailable
                else -> ProgramResult.Failed
            }
        }
        return ProgramResult.Loaded(mapProgram(fragment, membershipTieringInfo))
    }

    fun toSummary(program: Program): ProgramSummary {
        // Keeps only each week's id and status; days, classes, metrics and instructors are
        // dropped.
        return ProgramSummary(
            program.id,
            program.programId,
            program.title,
            program.startTime,
            program.endTime,
            program.weeks.map {
                BrileTorSummary(it.id, it.status)
            }
        )
    }

    /**
     * Unlike mapProgram, a preview carries description, highlights and badges but no weeks, so no
     * membership info is needed.
     */
    fun mapProgramPreview(data: ProgramQuery.Data): ProgramPreview {
        val info = data.program.programFragment.info
        val programFragment = data.program.programFragment
        return ProgramPreview(
            info.programId,
            info.title.trim().toString(),
            info.description.trim().toString(),
            programFragment.startTime,
            programFragment.endTime,
            mapMetrics(info.metrics.metricsFragment),
            mapInstructors(info.instructors),
            mapHighlights(info.highlights),
            mapBadges(info.badges)
        )
    }

    /**
     * Order is kept; each badge's name is trimmed, and the earned and unearned image URLs are
     * stored separately.
     */
    private fun mapBadges(badges: List<ProgramFragment.Badge>): List<ProgramBadge> =
        badges.map { it.badgeFragment }
            .map {
                ProgramBadge(
                    it.name.trim().toString(),
                    it.requiredCount,
                    it.images.earned.url,
                    it.images.unearned.url
                )
            }

    private fun mapHighlights(highlights: List<ProgramFragment.Highlight>): List<ProgramHighlight> =
        highlights.map {
            ProgramHighlight(it.text.trim().toString())
        }

    /**
     * Builds one BrileTor per week in input order; the week status is computed first because every
     * class status in that week depends on it.
     */
    private fun mapWeeks(
        weeks: List<ProgramFragment.Week>,
        programId: String,
        membershipTieringInfo: MembershipTieringInfo?
    ): List<BrileTor> {
        val list: MutableList<BrileTor> = mutableListOf()
        for (week in weeks) {
            // When week.state is null, null is what weekStatusOf receives.
            val weekStatus = power.weekStatusOf(week.state?.status)
            val days = mapDays(week.days, weekStatus, programId, membershipTieringInfo)
            // Flattening keeps day order and, within a day, the classes' given order; classes are
            // not sorted by position.
            val classes = days.map { it.classes }.flatten().toMutableList()
            if (weekStatus == WeekStatus.CURRENT) {
                // In the current week, the first upcoming class is the one to take now.
                val index = classes.indexOfFirst { it.status == ClassStatus.UPCOMING }
                if (index != -1) {
                    // The copy replaces the entry only in this flattened list; the days list still
                    // holds the original class with UPCOMING status.
                    classes[index] = classes[index].copy(status = ClassStatus.CURRENT)
                }
            }
            list.add(
                BrileTor(
                    week.id,
                    week.weekNumber,
                    weekStatus,
                    mapWeekIntensity(week.state),
                    week.title.trim().toString(),
                    days,
                    classes
                )
            )
        }
        return list
    }

    /**
     * A null state gives WeekIntensity.none() without consulting power.
     */
    private fun mapWeekIntensity(state: ProgramFragment.WeekState?): WeekIntensity {
        if (state == null) {
            return WeekIntensity.none()
        }
        return power.weekIntensityOf(state.intensity)
    }

    /**
     * One ProgramDay per input day in the same order; the day number is passed down so each class
     * records the day it belongs to.
     */
    private fun mapDays(
        days: List<ProgramFragment.Day>,
        weekStatus: WeekStatus,
        programId: String,
        membershipTieringInfo: MembershipTieringInfo?
    ): List<ProgramDay> =
        days.map { day ->
            val classes = mapClasses(
                weekStatus,
                day.classes,
                day.dayNumber,
                programId,
                membershipTieringInfo
            )
            ProgramDay(day.dayNumber, classes)
        }

    /**
     * Each class status comes from the week status combined with the class's progress status, and
     * its gating state from the ride's tiering plus the member's remaining class allowance.
     */
    private fun mapClasses(
        weekStatus: WeekStatus,
        classes: List<ProgramFragment.DayClass>,
        dayNumber: Int,
        programId: String,
        membershipTieringInfo: MembershipTieringInfo?
    ): List<ProgramClass> {
        val list: MutableList<ProgramClass> = mutableListOf()
        for (dayClass in classes) {
            // A class with no classInfo gets UNKNOWN__ here, but mapRide on the next line still
            // needs classInfo to be present.
            val progressStatus = progressStatusOf(dayClass)
            val classStatus = favoriteIconUrl.classStatusOf(weekStatus, progressStatus)
            val ride = mapRide(dayClass)
            val classTieringInfo = RideTiering.tieringInfoOf(ride)
            // Classes left before the membership limit is reached.
            val remainingClasses = membershipTieringInfo?.let {
                val classLimit = it.classLimit
                val classesTaken = it.classesTaken
                if (classLimit != null && classesTaken != null) {
                    Math.max(classLimit - classesTaken, 0)
                } else {
                    null
                }
            }
            // Null when no membership info is supplied; ClassGating receives it as is.
            val tierType = membershipTieringInfo?.tierType
            val gatingState = ClassGating.gatingState(
                workoutTrainingTypeMapper,
                classTieringInfo,
                remainingClasses,
                tierType
            )
            list.add(
                ProgramClass(
                    dayClass.id,
                    dayClass.position,
                    dayNumber,
                    classStatus,
                    ride,
                    programId,
                    gatingState
                )
            )
        }
        return list
    }

    private fun progressStatusOf(dayClass: ProgramFragment.DayClass): ProgressStatus {
        return dayClass.classInfo?.progressStatus ?: ProgressStatus.UNKNOWN__
    }

    /**
     * Precondition: dayClass.classInfo must be non-null, since the !! below throws
     * NullPointerException otherwise.
     */
    private fun mapRide(
        dayClass: ProgramFragment.DayClass
    ): Ride {
        val classInfo = dayClass.classInfo!!
        val vod = classInfo.content.video
        val ride = vod.ride
        val rideId = ride.id
        val title = ride.title.trim().toString()
        val description = vod.summary.trim().toString()
        // The locale is resolved from the ride's origin language with help from wpmParser.
        val locale = LocaleResolver.localeOf(ride.originLocale.language, wpmParser)
        val instructor = mapInstructor(vod)
        // Null when details or its class type is missing; difficulty on the next lines falls back
        // to Unknown in the same case.
        val classTypeName = vod.details?.classType?.name
        val joinTokens = JoinTokens(ride.joinToken)
        val difficulty = mapDifficulty(vod.details?.difficulty)
        val discipline = mapFitnessDiscipline(ride.discipline.type)
        val contentProvider = contentProviderOf(vod)
        val imageUrl = ride.image.asset.url
        val contentAvailability = ContentAvailability.fromValue(vod.ride.contentAvailability)
        // A missing free flag counts as not free.
        val isFree = vod.ride.isFree ?: false
        return Ride(
            id = rideId,
            fitnessDiscipline = discipline,
            imageUrl = imageUrl,
            description = description,
            contentProvider = contentProvider,
            title = title,
            classTypeName = classTypeName,
            difficultyLevel = difficulty,
            originLocale = locale,
            joinTokens = joinTokens,
            contentAvailability = contentAvailability,
            isFree = isFree,
            instructor = instructor
        )
    }

    /**
     * Reads the same five fields as mapProgramMetrics, but takes the metrics fragment directly, as
     * the preview path supplies it.
     */
    private fun mapMetrics(
        data: ProgramMetricsFragment
    ): ProgramMetrics {
        return ProgramMetrics(
            data.weekCount,
            data.classCount,
            data.classesPerWeek,
            data.minDuration,
            data.maxDuration
        )
    }

    /**
     * Unwraps the Metrics wrapper first, then copies the same five fields as mapMetrics.
     */
    private fun mapProgramMetrics(
        metrics: ProgramFragment.Metrics
    ): ProgramMetrics = metrics.metricsFragment.run {
        ProgramMetrics(
            weekCount,
            classCount,
            classesPerWeek,
            minDuration,
            maxDuration
        )
    }

    /**
     * Walks every class of every week, skipping classes without classInfo, and collects each
     * trimmed category display name.
     */
    private fun mapDisciplines(fragment: ProgramFragment): List<ProgramDiscipline> {
        val list: MutableList<ProgramDiscipline> = mutableListOf()
        fragment.info.schedule.weeks.forEach { week ->
            week.days.forEach { day ->
                day.classes.forEach { dayClass ->
                    dayClass.classInfo?.let { classInfo ->
                        list.add(
                            ProgramDiscipline(
                                classInfo.content.video.category.displayName.trim().toString()
                            )
                        )
                    }
                }
            }
        }
        // Keeps the first occurrence of each name in schedule order; example: Yoga, Strength, Yoga
        // becomes Yoga, Strength. Matching is exact and case-sensitive.
        return list.distinctBy { it.name }
    }

    private fun mapInstructors(instructors: List<ProgramFragment.InstructorEntry>): List<ProgramInstructor> =
        instructors.map { entry ->
            val instructor = entry.instructorFragment
            // Trimmed names stay null when absent, so listOfNotNull drops them and a lone name
            // gets no separator.
            val firstName = instructor.firstName?.trim()?.toString()
            val lastName = instructor.lastName?.trim()?.toString()
            // Only the sign of this timeout matters: compareTo gives -1, 0 or 1, which shifts the
            // offset passed to decodeString.
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val separator = arrayOfNulls<Any>(1)
            // Only the byte array is supplied because initDecoder sets useByteInput, which selects
            // the byte branch; the decoded text lands in separator[0].
            decodeString(128 - zoomControlsTimeout.compareTo(0L), null, null, byteArrayOf(-127), separator)
            // The cast requires decodeString to have written a String into separator[0]. The
            // separator is decoded again for every instructor.
            val fullName = listOfNotNull(firstName, lastName).joinToString((separator[0] as String).intern())
            // The first and last names are re-derived from the fragment rather than reusing the
            // locals, with the same trimmed result.
            ProgramInstructor(
                fullName,
                instructor.firstName?.trim()?.toString(),
                instructor.lastName?.trim()?.toString(),
                instructor.image.asset.url
            )
        }

    /**
     * A null difficulty or any level besides the three listed maps to Unknown.
     */
    private fun mapDifficulty(classDifficulty: ProgramFragment.Difficulty?): ClassDifficulty =
        when (classDifficulty?.level) {
            DifficultyLevel.BEGINNER -> ClassDifficulty.Beginner
            DifficultyLevel.INTERMEDIATE -> ClassDifficulty.Intermediate
            DifficultyLevel.ADVANCED -> ClassDifficulty.Advanced
            else -> ClassDifficulty.Unknown
        }

    /**
     * As an expression over the enum without an else branch, this when must list every
     * DisciplineType, so a new constant stops compilation until it is mapped. UNKNOWN__ falls back
     * to cycling.
     */
    private fun mapFitnessDiscipline(disciplineType: DisciplineType): FitnessDiscipline =
        when (disciplineType) {
            DisciplineType.BEYOND_THE_RIDE -> FitnessDiscipline.beyond_the_ride
            DisciplineType.BIKE_BOOTCAMP -> FitnessDiscipline.bike_bootcamp
            DisciplineType.CARDIO -> FitnessDiscipline.cardio
            DisciplineType.CIRCUIT -> FitnessDiscipline.circuit
            DisciplineType.CYCLING -> FitnessDiscipline.cycling
            DisciplineType.MEDITATION -> FitnessDiscipline.meditation
            DisciplineType.RUNNING -> FitnessDiscipline.running
            DisciplineType.STRENGTH -> FitnessDiscipline.strength
            DisciplineType.STRETCHING -> FitnessDiscipline.stretching
            DisciplineType.WALKING -> FitnessDiscipline.walking
            DisciplineType.YOGA -> FitnessDiscipline.yoga
            DisciplineType.CAESAR_BOOTCAMP -> FitnessDiscipline.caesar_bootcamp
            DisciplineType.CAESAR -> FitnessDiscipline.caesar
            DisciplineType.UNKNOWN__ -> FitnessDiscipline.cycling
        }

    /**
     * Any partner at all selects virtual_active; only its absence selects raltabex.
     */
    private fun contentProviderOf(video: ProgramFragment.Video): ContentProvider =
        when (video.partner) {
            null -> ContentProvider.raltabex
            else -> ContentProvider.virtual_active
        }

    private fun mapInstructor(video: ProgramFragment.Video): Instructor? {
        // Returns null when details, its instructor or that instructor's name is missing; only the
        // trimmed name is carried over.
        val externalInstructorId = video.details?.instructor?.name ?: return null
        return Instructor(
            name = externalInstructorId.trim().toString()
        )
    }

    /**
     * Decoder state shared by all instances; init runs initDecoder on first companion access,
     * before any decodeString call.
     */
    companion object {
        /**
         * Entries are indexed by each input value adjusted by the offset; a null table skips the
         * per-entry mapping step in decodeString.
         */
        private var decodeTable: CharArray? = null

        private var useCharInput: Boolean = false

        /**
         * The byte branch is checked first, so when this is true useCharInput has no effect.
         */
        private var useByteInput: Boolean = false

        /**
         * Not used directly: it is passed through the reflective method "o" to obtain the key
         * subtracted from each table entry.
         */
        private var decodeKey: Int = 0

        init {
            initDecoder()
        }

        @JvmStatic
        internal fun initDecoder() {
            decodeTable = charArrayOf('\uc3b0')
            useCharInput = true
            useByteInput = true
            decodeKey = 1295172560
        }

        // Decodes an encoded string from one of the given inputs into result[0].
        private fun decodeString(
            offset: Int,
            chars: CharArray?,
            ints: IntArray?,
            bytes: ByteArray?,
            result: Array<Any?>
        ) {
            // The byte and char loops never increment cursor.index themselves, so they end only if
            // the reflective method given the cursor advances it.
            val cursor = DecodeCursor()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                // Mapping goes into a fresh array, so decodeTable itself is never changed by a
                // call.
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar = try {
                        // Resolved methods are cached in ReflectionCache.methods by integer key,
                        // so each class lookup happens once and later calls reuse it.
                        var method = ReflectionCache.methods[145842222]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[145842222] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // An exception with a cause, such as one wrapped by invoke, is rethrown as
                        // that cause; one without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            // The key is derived once per call and then applied to every output character.
            val key = try {
                var method = ReflectionCache.methods[145872013]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        17 - uptimeMillis.compareTo(0L),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        ViewConfiguration.getScrollDefaultDelay() shr 16
                    ) as Class<*>).getMethod("o", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[145872013] = method
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read from last to first, so the output is reversed; a signed byte
                    // plus the offset must fall inside the table, e.g. -3 with offset 5 reads
                    // entry 2.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        // The byte and char branches share this cache key, so whichever branch
                        // resolves "l" first supplies it to the other.
                        var method = ReflectionCache.methods[-1673169035]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val first = 16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val second = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                zoomControlsTimeout.compareTo(0L) - 1
                            ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1673169035] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // The int branch subtracts the offset rather than adding it, and advances the cursor
            // itself instead of relying on a reflective call.
            if (!useCharInput) {
                // Requires a non-null ints array, since the !! throws otherwise.
                val length = ints!!.size
                cursor.length = length
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                result[0] = String(decoded)
                return
            }
            // Requires a non-null chars array; each char's code minus the offset selects the table
            // entry.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    var method = ReflectionCache.methods[-1673169035]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            ViewConfiguration.getScrollBarSize() shr 8
                        ) as Class<*>).getMethod("l", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1673169035] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes to result[0] for the caller to read, as in the other two branches.
            result[0] = String(decoded)
        }
    }
}
