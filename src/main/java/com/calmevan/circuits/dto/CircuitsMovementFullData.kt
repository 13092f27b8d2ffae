/*
 * Holds the full description of one circuit movement and turns it into CircuitsMovementUiData for
 * a given group position. toUiData matches the movement against the workout log entry at the same
 * group and movement index, builds display rows for logged rounds, derives a position-based local
 * id, and asks createRoundsList for per-round logging rows. createRoundsList picks the ladder or
 * regular builder by group type, and both end in createRoundLoggingData. Display strings and
 * toString labels are rebuilt at run time by the companion's decode and decodeMasked, which read
 * shared character arrays and call helper methods looked up through reflection and cached by an
 * integer key.
 */
package com.calmevan.circuits.dto

import com.raltabex.dto.circuits.GymWeightData
import com.raltabex.dto.timeline.MovementStub
import o.DecodeCursor
import o.DecodeIndex
import common.DurationConverter
import o.ReflectionCache
import common.WorkoutLogResponse
import java.lang.reflect.Method
import org.joda.time.DateTime

data class CircuitsMovementFullData(
    val id: String,
    val name: String,
    val repsOrDurationData: CircuitsMovementRepsOrDurationData,
    val isWeightTrackable: Boolean,
    val description: String?,
    val muscleGroups: List<MovementStub.MuscleGroup>,
    val imageUrl: String?,
    val shortVideoId: String?,
    val shortVideoTokenExpiresAt: DateTime?,
    val shortVideoUrl: String?
) {

    fun toUiData(
        roundCount: Int,
        movementIndex: Int,
        groupType: MovementGroupType,
        groupTags: List<CircuitsMovementGroupTag>,
        selectedWorkoutDetails: WorkoutLogResponse.WorkoutLog? = null
    ): CircuitsMovementUiData {
        // getOrNull checks both indexes, so a log with fewer groups or movements than the plan
        // gives null instead of throwing; roundCount is used directly as the index into the log's
        // groups.
        val userData = selectedWorkoutDetails?.groups?.getOrNull(roundCount)?.movements?.getOrNull(movementIndex)
        // Logged data is used only when the entry at that position is this same movement; any
        // other entry gives an empty list.
        val nonEditableRepsList = if (userData != null && userData.movementId == id) {
            // Each column is switched on for the whole list when any round has a value, so every
            // row then gets a value or placeholder text in it, and null when the column is off.
            val showMicDetection = userData.rounds.any { it.micDetection != null }
            val showWatts = userData.rounds.any { it.watts.value != null }

            // Rounds up to the highest logged one that have no logged entry get placeholder scores
            val completedRounds = userData.rounds.map { it.roundNumber }
            // Example: logged rounds 1, 3 and 4 give maxRound 4 and missing round 2; with no
            // logged rounds maxRound is 0 and 1..0 is empty, so no placeholder rows are made.
            val maxRound = completedRounds.maxOrNull() ?: 0
            val incompleteRounds = (1..maxRound).minus(completedRounds.toSet())
                .map { roundNumber ->
                    val placeholder = decode(0.toChar(), 1, 120).intern()
                    // A placeholder row keeps its round number and fills each switched-on column
                    // with decoded placeholder text.
                    CircuitsMovementUiData.NonEditable(
                        roundNumber,
                        if (showMicDetection) decode(0.toChar(), 1, 120).intern() else null,
                        if (showWatts) placeholder else null
                    )
                }

            // A logged round with no mic value falls back to the same placeholder text, so the
            // column never shows a blank.
            val roundScores = userData.rounds.map { round ->
                CircuitsMovementUiData.NonEditable(
                    round.roundNumber,
                    if (showMicDetection) round.micDetection?.toString() ?: decode(0.toChar(), 1, 120).intern() else null,
                    if (showWatts) round.watts.displayValue else null
                )
            }

            (roundScores + incompleteRounds).sortedBy { it.roundNumber }
        } else {
            emptyList()
        }

        val userSubmittedAt = selectedWorkoutDetails?.submittedAt

        // The local id joins the movement id, roundCount and movementIndex with a decoded
        // separator, so the same movement at two positions, such as index 0 and index 1 of one
        // group, gets two different ids.
        val separator = decodeMasked(false, byteArrayOf(1, 0), intArrayOf()).intern()
        val uniqueId = id + separator + roundCount + decodeMasked(false, byteArrayOf(1, 0), intArrayOf()).intern() + movementIndex

        val roundsList = createRoundsList(groupType, groupTags)

        return CircuitsMovementUiData(
                id = id,
                name = name,
                repsOrDurationData = repsOrDurationData,
                description = description,
                muscleGroups = muscleGroups,
                imageUrl = imageUrl,
                shortVideoId = shortVideoId,
                shortVideoTokenExpiresAt = shortVideoTokenExpiresAt,
                localId = uniqueId,
                movementGroupType = groupType,
                shortVideoUrl = shortVideoUrl,
        )
    }

    private fun createRoundsList(groupType: MovementGroupType, groupTags: List<CircuitsMovementGroupTag>): List<CircuitsMovementUiData.CircuitsMovementRoundUiData> {
        // Round count depends on the group type: ladders follow their composition tag, timed
        // groups derive rounds from their duration, and other types use the total-rounds tag.
        return when (groupType) {
            MovementGroupType.LADDER -> createRoundsListForLadder(groupTags)
            MovementGroupType.AMRAP -> {
                // AMRAP rounds are capped at 5, so a duration that converts to 8 rounds gives 5
                // rows; a missing duration gives 0 rows.
                val block = minOf(groupTags.getDurationAsIntOrNull()?.let { DurationConverter.toRoundCount(it).toInt() } ?: 0, 5)
                createRoundsListForRegular(block)
            }
            // EMOM uses the converted round count with no cap, and a missing duration gives 0
            // rows.
            MovementGroupType.EMOM -> createRoundsListForRegular(groupTags.getDurationAsIntOrNull()?.let { DurationConverter.toRoundCount(it).toInt() } ?: 0)
            else -> createRoundsListForRegular(groupTags.getTotalRoundsAsIntOrNull() ?: 1)
        }
    }

    private fun createRoundsListForLadder(firstTagOrNull: List<CircuitsMovementGroupTag>): List<CircuitsMovementUiData.CircuitsMovementRoundUiData> {
        // Only the first LADDER_COMPOSITION tag is read; its raw value is split on a decoded
        // separator, and a missing tag or raw value gives an empty list.
        val roundCompositionMap = firstTagOrNull.firstOrNull { it is CircuitsMovementGroupTag.LADDER_COMPOSITION }?.rawValue?.split(
            decode(41366.toChar(), 1, 0).intern()
        ) ?: emptyList()
        // Each piece is trimmed and parsed, and pieces that are not integers are dropped; pieces
        // "10", " x" and "8 " give rounds with 10 and 8 reps.
        return roundCompositionMap.mapNotNull {
            val number = it.trim().toIntOrNull()
            number?.let {
                createRoundLoggingData(number)
            }
        }
    }

    private fun createRoundsListForRegular(block: Int): List<CircuitsMovementUiData.CircuitsMovementRoundUiData> {
        // Every round gets the same target reps, and block is the list capacity as well as the
        // loop bound.
        val roundsList = ArrayList<CircuitsMovementUiData.CircuitsMovementRoundUiData?>(block)
        for (round in 0 until block) {
            // For the EACH pattern the target is doubled (12 reps becomes 24), while null reps
            // stay null.
            val reps = if(repsOrDurationData.movementPattern == MovementPattern.EACH) {
                repsOrDurationData.reps?.times(2)
            } else repsOrDurationData.reps

            roundsList.add(createRoundLoggingData(reps))
        }
        // Rounds for which createRoundLoggingData returned null are dropped, so a non-trackable
        // movement with no reps yields an empty list.
        return roundsList.filterNotNull()
    }

    private fun createRoundLoggingData(correctNumber: Int?): CircuitsMovementUiData.CircuitsMovementRoundUiData? {
        // Four cases: reps with weight tracking gives RepsAndWeights with empty weight data, reps
        // alone gives RepsOnly, weight tracking alone gives WeightsOnly, and neither gives null.
        return if(correctNumber != null && isWeightTrackable) {
            CircuitsMovementUiData.CircuitsMovementRoundUiData.RepsAndWeights(GymWeightData(), correctNumber)
        }
        else {
            if (correctNumber != null) {
                CircuitsMovementUiData.CircuitsMovementRoundUiData.RepsOnly(correctNumber)
            }
            else {
                if (isWeightTrackable) {
                    CircuitsMovementUiData.CircuitsMovementRoundUiData.WeightsOnly(GymWeightData())
                }
                else {
                    null
                }
            }
        }
    }

    override fun toString(): String {
        // Each field is preceded by a label decoded at call time, so every toString call runs the
        // decoders and their reflective calls.
        return decode(18791.toChar(), 28, 1).intern() + id +
            decode(35371.toChar(), 7, 29).intern() + name +
            decode(20271.toChar(), 21, 36).intern() + repsOrDurationData +
            decode(0.toChar(), 20, 57).intern() + isWeightTrackable +
            decodeMasked(true, byteArrayOf(), intArrayOf()).intern() + description +
            decode(49017.toChar(), 15, 77).intern() + muscleGroups +
            decode(0.toChar(), 11, 92).intern() + imageUrl +
            decodeMasked(true, byteArrayOf(), intArrayOf()).intern() + shortVideoId +
            decodeMasked(false, byteArrayOf(), intArrayOf()).intern() + shortVideoTokenExpiresAt +
            decode(0.toChar(), 16, 103).intern() + shortVideoUrl +
            decode(0.toChar(), 1, 119).intern()
    }

    companion object {
        /**
         * The key passed into every per-character step of decode; the same value is shared by all
         * decoding.
         */
        private var scrambledKey: Long = -2542159369422558940L
        /**
         * Source characters for decode, which reads a length-long run starting at an offset.
         */
        private var scrambledChars: CharArray = charArrayOf()
        /**
         * Source characters for decodeMasked, which maps the whole array on every call before
         * taking a slice.
         */
        private var scrambledTable: CharArray = charArrayOf()

        // Looks up (and caches) a method of the runtime helper class and invokes it, rethrowing the original cause
        private fun invokeCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // Method lookups are cached by key, so reflection resolves each helper only once
                // across all decoding.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means the helper is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failure inside the helper arrives wrapped with the real exception as its
                // cause, so the cause is rethrown, or the throwable itself when it has none.
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string of the given length from scrambledChars, starting at offset
        private fun decode(key: Char, length: Int, offset: Int): String {
            // index is a mutable holder so the reflective helper can receive it as an argument.
            val index = DecodeIndex()
            val decoded = LongArray(length)
            index.value = 0
            while (index.value < length) {
                val position = index.value
                val encoded = scrambledChars[offset + index.value]
                // Each source character goes through two helper calls: one widens its code to a
                // long, the other combines that with the position, scrambledKey and the key
                // argument.
                val mixed = invokeCached(1949535832, arrayOf<Class<*>>(Int::class.java), encoded.code) as Long
                decoded[position] = invokeCached(
                    293044877,
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mixed, index.value.toLong(), scrambledKey, key.code
                ) as Long
                // index.value is changed only through this call, so each loop ends only if the
                // helper advances it.
                invokeCached(1108797586, arrayOf<Class<*>>(Any::class.java, Any::class.java), index, index)
            }
            val chars = CharArray(length)
            index.value = 0
            while (index.value < length) {
                // Narrowing the long to Int and then to Char keeps only its low 16 bits as the
                // output character.
                chars[index.value] = decoded[index.value].toInt().toChar()
                invokeCached(1108797586, arrayOf<Class<*>>(Any::class.java, Any::class.java), index, index)
            }
            return String(chars)
        }

        // Rebuilds an encoded string from scrambledTable; table holds start, length, shift and rotation
        private fun decodeMasked(reversed: Boolean, mask: ByteArray?, table: IntArray): String {
            val cursor = DecodeCursor()
            // table must hold at least four entries: start, length, shift and rotation in that
            // order.
            val start = table[0]
            val length = table[1]
            val shift = table[2]
            val rotation = table[3]
            var source = scrambledTable
            val mapped = CharArray(source.size)
            for (i in source.indices) {
                mapped[i] = invokeCached(1950906218, arrayOf<Class<*>>(Int::class.java), source[i].code) as Char
            }
            source = mapped
            var chars = CharArray(length)
            // The slice from start to start + length must lie inside the mapped table, or
            // arraycopy throws.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    // A mask byte of 1 picks one helper and any other byte picks the other; both
                    // also take the previous output character, so each character depends on the
                    // one before it, and mask must be at least length long.
                    if (mask[cursor.position] == 1.toByte()) {
                        masked[position] = invokeCached(
                            -939239366,
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            chars[cursor.position].code, previous.code
                        ) as Char
                    } else {
                        masked[position] = invokeCached(
                            1723271677,
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            chars[cursor.position].code, previous.code
                        ) as Char
                    }
                    previous = masked[cursor.position]
                    invokeCached(-1367509575, arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
                }
                chars = masked
            }
            // Rotation moves the first rotation characters to the end: with length 5 and rotation
            // 2, split is 3, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps must stay in this order to give the
            // same result.
            if (reversed) {
                val reversedChars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversedChars[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position = cursor.position + 1
                }
                chars = reversedChars
            }
            // The last step subtracts the shift amount from every character code.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - table[2]
                    cursor.position++
                }
            }
            return String(chars)
        }
    }
}
