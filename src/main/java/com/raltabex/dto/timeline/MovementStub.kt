/*
 * Holds a movement's display data: names, skill level, media URLs, muscle groups, accessibility
 * text and orientation. Its helpers pick one entry from movementVideos by comparing each video's
 * type with a string built by the companion's decode routine.
 */
package com.raltabex.dto.timeline

import android.graphics.ImageFormat
import com.raltabex.dto.movements.SkillLevel

data class MovementStub(
    val id: String,
    val name: String,
    val note: String?,
    val slug: String?,
    val skillLevel: SkillLevel?,
    val imageUrl: String?,
    val shortVideoUrl: String?,
    val longVideoUrl: String?,
    val movementVideos: List<MovementVideo>?,
    val muscleGroups: List<MuscleGroup> = emptyList(),
    val talkbackDescription: String?,
    val isEncouraged: Boolean?,
    val orientation: Int?
) {
    /**
     * Returns the first video whose type equals the decoded string, or null when movementVideos is
     * null, empty or has no match.
     */
    fun getShortMovementVideoOrNull(): MovementVideo? =
        movementVideos?.firstOrNull { it.type == decode(4 - ImageFormat.getBitsPerPixel(0), charArrayOf()) }

    /**
     * Runs the same search again on each call rather than caching a result.
     */
    fun hasShortMovementVideo(): Boolean = getShortMovementVideoOrNull() != null

    data class MuscleGroup(
        val muscleGroup: String,
        val displayName: String,
        val ranking: Int
    )

    data class MovementVideo(
        val id: String,
        val type: String,
        val url: String
    )

    private companion object {
        private const val TEA_INITIAL_SUM = 58224
        private const val TEA_DELTA = 40503
        private const val KEY_0 = 0x5a4f
        private const val KEY_1 = 0x91d7
        private const val KEY_2 = 0x641c
        private const val KEY_3 = 0x2f45

        // Deciphers a string stored as pairs of chars with 16 rounds of a 16-bit TEA variant.
        private fun decode(length: Int, data: CharArray): String {
            val decoded = CharArray(data.size)
            val block = CharArray(2)
            var index = 0
            // Works on two chars per pass, so data must have an even size or data[index + 1]
            // throws.
            while (index < data.size) {
                block[0] = data[index]
                block[1] = data[index + 1]
                // Each pair restarts sum, so pairs are deciphered independently of one another.
                var sum = TEA_INITIAL_SUM
                for (round in 0 until 16) {
                    val first = block[0].code
                    // Char codes are 16 bits and toChar keeps only the low 16, so these
                    // subtractions wrap modulo 65536.
                    block[1] = (block[1].code -
                        (((first + sum) xor ((first shl 4) + KEY_0)) xor ((first ushr 5) + KEY_1))).toChar()
                    val second = block[1].code
                    // Uses the block[1] value just updated above, so the two half-steps must stay
                    // in this order.
                    block[0] = (block[0].code -
                        (((second + sum) xor ((second shl 4) + KEY_2)) xor ((second ushr 5) + KEY_3))).toChar()
                    sum -= TEA_DELTA
                }
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // Throws if length is negative or exceeds data.size; otherwise only the first length
            // chars are kept.
            return String(decoded, 0, length)
        }
    }
}
