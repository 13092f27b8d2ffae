/*
 * Supplies a fixed list of challenge tiers to a tier list view and converts server response
 * objects into circuit workout models. ChallengeTierListSection holds the tiers given to its
 * constructor, builds a ChallengeTierList in createView, and pushes the same tiers into a view in
 * applyToView. CircuitsDataMapper walks nullable response chains with safe calls, so a missing
 * link yields null. The data it reaches is mapped field by field through private extension
 * functions. Unrecognized workout types, group types, split values and numeric tag values throw,
 * while unknown difficulties become null.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.challenges.platform.digital.tiers.ChallengeTierList
import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import com.calmevan.circuits.dto.CircuitsMovementFullData
import com.calmevan.circuits.dto.CircuitsMovementGroupFullData
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData
import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementRepsOrDurationData
import com.calmevan.circuits.dto.CircuitsMovementSummaryData
import com.calmevan.circuits.dto.CircuitsPageInfoForBrowse
import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.circuits.dto.CircuitsWorkoutType
import com.calmevan.circuits.dto.MovementGroupType
import com.calmevan.circuits.dto.MovementPattern
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.challenges.ChallengeTier
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.timeline.MovementStub
import java.lang.reflect.Method
import java.util.Locale
import java.util.regex.Pattern

/**
 * The string passed to TierListSection is this section's fixed id, so every instance reports the
 * same id.
 */
class ChallengeTierListSection(private val tiers: List<ChallengeTier>) : TierListSection("challenge-tier-list-id") {

    /**
     * Wraps the single constructor list in a one-element array, so items always exposes exactly
     * one list.
     */
    private val tierLists = arrayOf(tiers)

    /**
     * Returns the same array instance on every read rather than building a new one.
     */
    protected override val items: Array<List<ChallengeTier>>?
        get() = tierLists

    /**
     * Returns a fresh ChallengeTierList each call; tiers are filled in later by applyToView, not
     * here.
     */
    override fun createView(parent: Context): View {
        return createList(parent)
    }

    /**
     * Sets the list held since construction, so applying to several views gives each the same
     * tiers.
     */
    override fun applyToView(view: ChallengeTierList) {
        applyTiers(view)
    }

    fun createList(context: Context): ChallengeTierList {
        return ChallengeTierList(context)
    }

    fun applyTiers(view: ChallengeTierList) {
        view.setTiers(tiers)
    }

    /**
     * attach only assigns the delegate, so passing null leaves the view with a null delegate.
     */
    class ChallengeTierListInjector : TierListHolder<ChallengeTierList> {
        companion object {

            @JvmStatic
            fun attach(view: ChallengeTierList, delegate: TierListDelegate?) {
                view.delegate = delegate
            }
        }
    }

    class CircuitsDataMapper @Injectable constructor() {
        /**
         * Returns null when the holder has no value or the value has no items; otherwise each
         * page's position becomes its id, so the third page gets "2".
         */
        fun toBrowseCategories(resultHolder: ResultHolder<CircuitsPageResponse>): List<BrowseCategory>? {
            return resultHolder.value?.items()
                ?.mapIndexed { i, page ->
                    page.toBrowseCategory(i)
                }
        }

        /**
         * Each edge is reduced to its workout summary, and the page's cursors and total count are
         * copied into the paginated model; null anywhere in the chain gives null.
         */
        fun toDetailBrowseModel(resultHolder: ResultHolder<DetailResponse>): BrowseCircuitsPaginatedModel<CircuitsWorkoutSummaryData>? {
            return resultHolder.value
                ?.circuits()
                ?.page()?.run {
                    BrowseCircuitsPaginatedModel(
                        pageInfo().toPageInfo(),
                        edges().map { edge ->
                            edge.node().workout().workoutSummary()
                        },
                        totalCount()
                    )
                }
        }

        /**
         * Same shape as the detail mapping but reads the schedule response and its own page info
         * type.
         */
        fun toScheduleBrowseModel(resultHolder: ResultHolder<ScheduleResponse>): BrowseCircuitsPaginatedModel<CircuitsWorkoutSummaryData>? {
            return resultHolder.value?.circuits()?.page()?.let {
                BrowseCircuitsPaginatedModel(
                    it.pageInfo().toPageInfo(),
                    it.edges().map {
                        it.node().workout().workoutSummary()
                    },
                    it.totalCount()
                )
            }
        }

        /**
         * Yields null if any link from value to detail is missing; the conversion itself can throw
         * on an unknown workout type or group type.
         */
        fun toWorkoutFullData(resultHolder: ResultHolder<WorkoutRequest.Channel>): CircuitsWorkoutFullData? {
            return resultHolder.value?.circuits()?.workout()?.detail()?.workoutFull()
        }

        /**
         * Arguments are positional, so the name, index string, title and description must stay in
         * BrowseCategory's constructor order with null in the first and fifth slots.
         */
        private fun CircuitsPageItem.toBrowseCategory(index: Int): BrowseCategory {
            return BrowseCategory(
                null,
                name(),
                index.toString(),
                title(),
                null,
                description()
            )
        }

        /**
         * Copies end cursor, next flag, previous flag and start cursor in that order, matching
         * CircuitsPageInfoForBrowse's parameters.
         */
        private fun DetailPageInfo.toPageInfo(): CircuitsPageInfoForBrowse {
            return CircuitsPageInfoForBrowse(
                endCursor(),
                hasNextPage(),
                hasPreviousPage(),
                startCursor()
            )
        }

        /**
         * Duplicate of the detail page info mapping because the schedule response uses a distinct
         * type.
         */
        private fun SchedulePageInfo.toPageInfo(): CircuitsPageInfoForBrowse {
            return CircuitsPageInfoForBrowse(
                endCursor(),
                hasNextPage(),
                hasPreviousPage(),
                startCursor()
            )
        }

        /**
         * A difficulty that is absent or unrecognized becomes null, but an unknown movement group
         * type throws while mapping the groups.
         */
        private fun WorkoutSummary.workoutSummary() = CircuitsWorkoutSummaryData(
            slug(),
            isActive(),
            isPublished(),
            difficulty()?.toDifficulty(),
            startDate(),
            title(),
            duration(),
            workoutCount(),
            instructor()
                .toInstructor(),
            movementGroups()
                .toGroupSummaries()
        )

        /**
         * workoutType must equal the slug of some CircuitsWorkoutType, otherwise error throws
         * IllegalStateException and the whole mapping fails.
         */
        private fun WorkoutDetail.workoutFull() = CircuitsWorkoutFullData(
            slug(),
            isActive(),
            isPublished(),
            difficulty()?.toDifficulty(),
            startDate(),
            title(),
            duration(),
            workoutCount(),
            instructor()
                .toDetailInstructor(),
            movementGroups()
                .toGroupFulls(),
            muscleGroupScores()
                .toMuscleScores(),
            description(),
            ratingAverage(),
            CircuitsWorkoutType.values()
                .firstOrNull { it.slug == workoutType() }
                ?: error("$this is not a valid workout type."),
            equipment()
                .toEquipment()
        )

        /**
         * A null instructor maps to null; the avatar image URL is stored in the username field.
         */
        private fun WorkoutSummary.Instructor?.toInstructor() =
            this?.run {
                Instructor(
                    name = name(),
                    username = avatar().image().url()
                )
            }

        /**
         * Like the summary mapping but also carries the instructor's about text and title.
         */
        private fun WorkoutDetail.Instructor?.toDetailInstructor() = this?.run {
            Instructor(
                name = name(),
                about = about(),
                title = title(),
                username = avatar().image().url()
            )
        }

        /**
         * Each group's type string goes through movementGroupType, which throws for an unmatched
         * value.
         */
        private fun List<WorkoutSummary.Group>.toGroupSummaries() = map { group ->
            CircuitsMovementGroupSummaryData(
                group.id(),
                group.name(),
                group.movements().toMovementSummaries(),
                group.groupType().movementGroupType(),
                group.tags().movementTags()
            )
        }

        /**
         * Adds rounds and description to the summary fields and converts movements and tags with
         * their full-detail variants.
         */
        private fun List<WorkoutDetail.Group>.toGroupFulls(): List<CircuitsMovementGroupFullData> = map { group ->
            CircuitsMovementGroupFullData(
                group.id(),
                group.name(),
                group.movements().toMovementFulls(),
                group.groupType().movementGroupType(),
                group.rounds(),
                group.tags().toTags(),
                group.description()
            )
        }

        /**
         * Summary movements carry no pattern, so repsOrDuration falls back to TOTAL.
         */
        private fun List<WorkoutSummary.Movement>.toMovementSummaries() = map { movement ->
            CircuitsMovementSummaryData(
                movement.id(),
                movement.name(),
                repsOrDuration(
                    reps = movement.reps(),
                    duration = movement.duration()
                )
            )
        }

        /**
         * When weightRange is null, the lower bound, update time and upper bound all become null;
         * the movement's own weight is passed through unchanged.
         */
        private fun List<WorkoutDetail.Movement>.toMovementFulls(): List<CircuitsMovementFullData> = map { movement ->
            CircuitsMovementFullData(
                movement.id(),
                movement.name(),
                repsOrDuration(
                    reps = movement.reps(),
                    duration = movement.duration(),
                    pattern = movement.pattern().patternKind()
                ),
                movement.imageUrl(),
                movement.muscles()
                    .muscleGroups(),
                movement.weight(),
                movement.weightRange()?.lowerBound(),
                movement.weightRange()?.updatedAt(),
                movement.weightRange()?.upperBound()
            )
        }

        /**
         * Copies id, name and value into MovementStub.MuscleGroup in that order.
         */
        private fun List<WorkoutDetail.MuscleGroup>.muscleGroups() = map { muscleGroup ->
            MovementStub.MuscleGroup(
                muscleGroup.id(),
                muscleGroup.name(),
                muscleGroup.value()
            )
        }

        /**
         * The value is lower-cased with Locale.ROOT before comparison, so "ADVANCED" and
         * "advanced" take the same branch; any value matching no apiValue returns null instead of
         * throwing.
         */
        private fun String.toDifficulty() = when (lowercase(Locale.ROOT)) {
            CircuitsWorkoutDifficulty.Beginner.apiValue -> CircuitsWorkoutDifficulty.Beginner
            CircuitsWorkoutDifficulty.Intermediate.apiValue -> CircuitsWorkoutDifficulty.Intermediate
            CircuitsWorkoutDifficulty.Advanced.apiValue -> CircuitsWorkoutDifficulty.Advanced
            else -> null
        }

        /**
         * Copies each score's five fields positionally into MuscleGroupScore.
         */
        private fun List<WorkoutDetail.Score>.toMuscleScores() = map { score ->
            MuscleGroupScore(
                score.name(),
                score.score(),
                score.percentage(),
                score.rank(),
                score.displayName()
            )
        }

        /**
         * Only the equipment name is kept.
         */
        private fun List<WorkoutDetail.EquipmentItem>.toEquipment() = map { equipment ->
            Equipment(
                name = equipment.name()
            )
        }

        /**
         * UNKNOWN__ maps to TOTAL, the same value repsOrDuration uses when no pattern is given.
         */
        private fun PatternKind.patternKind(): MovementPattern = when (this) {
            PatternKind.alternating -> MovementPattern.ALTERNATING
            PatternKind.each -> MovementPattern.EACH
            PatternKind.left -> MovementPattern.LEFT
            PatternKind.reciprocating -> MovementPattern.RECIPROCATING
            PatternKind.right -> MovementPattern.RIGHT
            PatternKind.simultaneous -> MovementPattern.SIMULTANEOUS
            PatternKind.total -> MovementPattern.TOTAL
            PatternKind.UNKNOWN__ -> MovementPattern.TOTAL
        }

        // Matches the type's slug after stripping a decoded token and underscores from the lower-cased value
        private fun String.movementGroupType() =
            MovementGroupType.values()
                .firstOrNull {
                    // Computed inside the predicate, so the lower-casing is repeated for each enum
                    // constant tried.
                    val lowered = lowercase(Locale.ROOT)
                    // One-slot array that decode fills with the resulting string.
                    val decoded = arrayOfNulls<Any>(1)
                    decode(charArrayOf('\u10fb'), TextUtils.indexOf("", '0', 0) + 4202, decoded)
                    // For a value such as "Ab_Cd" that lacks the decoded token, the comparison
                    // uses "abcd" against each slug.
                    lowered.replace((decoded[0] as String).intern(), "").replace("_", "") == it.slug
                }
                ?: throw IllegalArgumentException("$this is not a valid movement group type.")

        /**
         * pattern defaults to TOTAL so callers without pattern data can omit it.
         */
        private fun repsOrDuration(
            reps: Int?,
            duration: Int?,
            pattern: MovementPattern = MovementPattern.TOTAL
        ) = CircuitsMovementRepsOrDurationData(
            reps,
            duration,
            pattern
        )

        /**
         * Converts tags to key/value inputs so summary and detail tags share one parser.
         */
        private fun List<WorkoutSummary.Tag>.movementTags(): List<CircuitsMovementGroupTag> =
            map { MovementTagInput(it.slug(), it.value()) }
                .tagsFrom()

        /**
         * Same conversion as the summary tags, for the detail tag type.
         */
        private fun List<WorkoutDetail.Tag>.toTags(): List<CircuitsMovementGroupTag> =
            map { MovementTagInput(it.slug(), it.value()) }
                .tagsFrom()

        /**
         * Tags with unrecognized keys are dropped by mapNotNull; totalRounds and durationSeconds
         * call toInt, which throws NumberFormatException on a non-integer value.
         */
        private fun List<MovementTagInput>.tagsFrom(): List<CircuitsMovementGroupTag> = mapNotNull {
            return@mapNotNull when (it.key) {
                "movementOrder" -> CircuitsMovementGroupTag.MOVEMENT_ORDER(it.value)
                "ladderComposition" -> CircuitsMovementGroupTag.LADDER_COMPOSITION(it.value)
                "groupType" -> CircuitsMovementGroupTag.GROUP_TYPE(it.value)
                "splits" -> {
                    // For "20/10" this yields 20 and 10, and the raw string is kept alongside
                    // them.
                    val (splitHigh, splitLow) = it.parseSplits()
                    CircuitsMovementGroupTag.SPLITS(it.value, splitHigh, splitLow)
                }
                "totalRounds" -> CircuitsMovementGroupTag.TOTAL_ROUNDS(it.value, it.value.toInt())
                "durationSeconds" -> CircuitsMovementGroupTag.DURATION_SECONDS(it.value, it.value.toInt())
                else -> null
            }
        }

        /**
         * Carries a tag's slug as key and its raw value for tagsFrom.
         */
        data class MovementTagInput(
            val key: String,
            val value: String
        )


        /**
         * check throws IllegalStateException if the key is not "splits". The anchored regex
         * requires the whole value to be digits, a slash and digits, so "20 / 10" fails with
         * error. Digit runs too large for Int make toInt throw.
         */
        private fun MovementTagInput.parseSplits(): SplitRatio {
            check(key == "splits") { "Unexpected slug: Expected \"splits\" but got \"$key\"" }
            /**
             * The pattern is compiled anew on every call.
             */
            val splitRegex = Pattern.compile("^(\\d+)/(\\d+)$")

            val splitMatcher = splitRegex.matcher(value)
            val (splitHigh, splitLow) = if (splitMatcher.find()) {
                splitMatcher.group(1).toInt() to splitMatcher.group(2).toInt()
            } else error("Unexpected value for \"splits\": Expected a string in the form of \"NN/MM\", for example \"20/10\"")

            return SplitRatio(splitHigh, splitLow)
        }

        /**
         * Destructured as high then low by callers, following first and second.
         */
        data class SplitRatio(
            val first: Int,
            val second: Int
        )

        companion object {
            /**
             * Mixed by XOR with a second constant to form the mask applied to each decoded code.
             */
            private val decodeKey = 4187298628484279037L

            // Decodes an obfuscated string literal into out[0]
            @JvmStatic
            private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                // One DecodeState carries the key and the current index through both loops and is
                // handed to each reflected call.
                val state = DecodeState()
                state.key = key
                val length = chars.size
                val codes = LongArray(length)
                state.index = 0
                // Nothing here increments state.index; the loop relies on the reflected method "D"
                // to advance it.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val code: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // The reflected Method is looked up once and stored in
                        // ReflectionCache.methodCache under this integer key; later calls reuse
                        // it.
                        var method = ReflectionCache.methodCache[-586130558]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                Color.alpha(0)
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-586130558] = method
                        }
                        // The reflected "z" takes the character code and the state and returns the
                        // raw code for this position.
                        code = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause when the reflected call wraps an
                        // exception, so callers see the original error.
                        throw e.cause ?: e
                    }
                    // Stored at the index captured before the call, since "D" may change
                    // state.index.
                    codes[index] = code xor (decodeKey xor 0x973e1b55eec53a26UL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Uses the same cache key as the second loop, so whichever loop runs first
                        // stores the Method for both.
                        var method = ReflectionCache.methodCache[-1556168883]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                globalActionKeyTimeout.compareTo(0L) + 15,
                                (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                                TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1556168883] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second loop keeps only the low 16 bits of each code, via toInt().toChar().
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = codes[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Shares the cache entry filled in the first loop, so the class lookup
                        // below normally does not run.
                        var method = ReflectionCache.methodCache[-1556168883]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                16 - TextUtils.indexOf("", "", 0),
                                Color.alpha(0).toChar(),
                                Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1556168883] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is written into out[0] rather than returned; callers cast it to
                // String.
                out[0] = String(result)
            }
        }
    }
}
