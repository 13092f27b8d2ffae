/*
 * Holds one instructor's profile as a serializable value and turns its discipline names into a
 * sorted list of FitnessDisciplineDto objects. Callers must call mapFitnessDisciplines with a
 * name-to-DTO map before they read fitnessDisciplineDtos. Equality and hashing use only the
 * seventeen constructor values, so the resolved DTO list never affects them. The companion object
 * fills its cipher tables once, when the class loads. It then derives coachTypeRaltabex and every
 * toString label at runtime through decodeStream and decodePairs, which reach their cipher steps
 * by reflection through callCipher.
 */
package com.raltabex.dto

import o.CipherCursor
import o.PairCipherState
import o.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Every constructor value has a default, so an instance can be built with no arguments; within
 * this class coachType is read by isRaltabexInstructor, equals, hashCode and toString.
 */
data class Instructor(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val jumbotronUrl: String? = null,
    val bio: String? = null,
    val shortBio: String? = null,
    val aboutImageUrl: String? = null,
    val isVisible: Boolean = false,
    val totalRides: Int = 0,
    val firstName: String? = null,
    val lastName: String? = null,
    val webInstructorListDisplayImageUrl: String? = null,
    internal val coachType: String? = null,
    val totalFollowers: Int = 0,
    val totalFollowing: Int = 0,
    val jumbotronUrlIos: String? = null,
    val fitnessDisciplines: List<String> = emptyList()
) : Serializable {
    // Filled by mapFitnessDisciplines; reading it earlier throws
    var fitnessDisciplineDtos: List<FitnessDisciplineDto>? = null
        get() {
            // checkNotNull throws IllegalStateException while the list is still null; its message
            // comes from decodePairs and is built only when the check fails.
            checkNotNull(field) { decodePairs(60, 110.toByte(), charArrayOf()) }
            return field ?: emptyList()
        }
        /**
         * The private setter leaves mapFitnessDisciplines as the only code here that fills the
         * list.
         */
        private set

    fun hasValidImageUrl(): Boolean {
        // Null and an empty URL both give false; any other text, even whitespace, counts as valid.
        return imageUrl != null && imageUrl.isNotEmpty()
    }

    fun hasWebInstructorListDisplayImageUrl(): Boolean {
        // Same rule as hasValidImageUrl, applied to the web instructor list image URL.
        return webInstructorListDisplayImageUrl != null && webInstructorListDisplayImageUrl.isNotEmpty()
    }

    fun isRaltabexInstructor(): Boolean {
        // The comparison ignores case, and because the receiver is never null, a null coachType
        // gives false.
        return coachTypeRaltabex.equals(coachType, ignoreCase = true)
    }

    fun mapFitnessDisciplines(fitnessDisciplineMap: Map<String, FitnessDisciplineDto>) {
        val mapped = ArrayList<FitnessDisciplineDto>()
        // Walks the names in their stored order; a name missing from the map is skipped, and a
        // repeated name adds its DTO again, so ["a","b","a"] with only "a" mapped yields two
        // copies of a's DTO.
        for (disciplineName in fitnessDisciplines) {
            fitnessDisciplineMap[disciplineName]?.let { mapped.add(it) }
        }
        // Sorting uses FitnessDisciplineDto's natural order, so the result does not follow the
        // order of fitnessDisciplines; an empty result is still stored, and later reads return it
        // without throwing.
        mapped.sort()
        // Calling again replaces the earlier list rather than adding to it.
        fitnessDisciplineDtos = mapped
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Instructor) {
            return false
        }
        // Compares all seventeen constructor values with ==, which is null-safe and compares the
        // list element by element; fitnessDisciplineDtos is left out.
        return id == other.id && name == other.name && imageUrl == other.imageUrl && jumbotronUrl == other.jumbotronUrl &&
                bio == other.bio && shortBio == other.shortBio && aboutImageUrl == other.aboutImageUrl &&
                isVisible == other.isVisible && totalRides == other.totalRides && firstName == other.firstName &&
                lastName == other.lastName && webInstructorListDisplayImageUrl == other.webInstructorListDisplayImageUrl &&
                coachType == other.coachType && totalFollowers == other.totalFollowers &&
                totalFollowing == other.totalFollowing && jumbotronUrlIos == other.jumbotronUrlIos &&
                fitnessDisciplines == other.fitnessDisciplines
    }

    override fun hashCode(): Int {
        // Combines the same seventeen values as equals, in the same order, multiplying by 31
        // before each one, and nulls add 0; an instance with every default reaches 1237 after
        // isVisible (false hashes to 1237), then 1237 * 31 = 38347 after totalRides.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (jumbotronUrl?.hashCode() ?: 0)
        result = result * 31 + (bio?.hashCode() ?: 0)
        result = result * 31 + (shortBio?.hashCode() ?: 0)
        result = result * 31 + (aboutImageUrl?.hashCode() ?: 0)
        result = result * 31 + isVisible.hashCode()
        result = result * 31 + totalRides
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (webInstructorListDisplayImageUrl?.hashCode() ?: 0)
        result = result * 31 + (coachType?.hashCode() ?: 0)
        result = result * 31 + totalFollowers
        result = result * 31 + totalFollowing
        result = result * 31 + (jumbotronUrlIos?.hashCode() ?: 0)
        result = result * 31 + fitnessDisciplines.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds a label plus value for each constructor value; the labels are decoded again on
        // every call, and null values print as "null" through string concatenation.
        return decodeStream(14, '\u0000', 0) + id +
                decodeStream(7, 58307.toChar(), 14) + name +
                decodeStream(11, 34153.toChar(), 21) + imageUrl +
                decodePairs(15, 98.toByte(), charArrayOf()) + jumbotronUrl +
                decodePairs(6, 73.toByte(), charArrayOf()) + bio +
                decodePairs(11, 1.toByte(), charArrayOf()) + shortBio +
                decodePairs(16, 52.toByte(), charArrayOf()) + aboutImageUrl +
                decodeStream(12, '\u0000', 32) + isVisible +
                decodePairs(13, 104.toByte(), charArrayOf()) + totalRides +
                decodeStream(12, 20185.toChar(), 44) + firstName +
                decodePairs(11, 21.toByte(), charArrayOf()) + lastName +
                decodeStream(35, 9440.toChar(), 56) + webInstructorListDisplayImageUrl +
                decodeStream(12, '\u0000', 91) + coachType +
                decodePairs(17, 32.toByte(), charArrayOf()) + totalFollowers +
                decodePairs(17, 50.toByte(), charArrayOf()) + totalFollowing +
                decodePairs(18, 56.toByte(), charArrayOf()) + jumbotronUrlIos +
                decodeStream(21, '\u0000', 103) + fitnessDisciplines +
                decodePairs(1, 21.toByte(), charArrayOf('\u35c8'))
    }

    companion object {
        // Tables used to decode the class's text at runtime
        private var pairTable: CharArray? = null
        /**
         * decodePairs passes this through the cipher to get the table width before use.
         */
        private var pairTableWidth: Char = '\u0000'
        private var streamTable: CharArray = CharArray(0)
        /**
         * Passed into every stream cipher step in decodeStream.
         */
        private var streamSeed: Long = 0L

        private val coachTypeRaltabex: String

        init {
            // Must run before coachTypeRaltabex is decoded, because decodePairs reads pairTable
            // and pairTableWidth.
            initCipherTables()
            // Decoded once when the class is initialized and reused by every isRaltabexInstructor
            // call.
            coachTypeRaltabex = decodePairs(13, 9.toByte(), charArrayOf())
        }

        private fun initCipherTables() {
            pairTable = charArrayOf()
            pairTableWidth = '\u4842'
            streamTable = charArrayOf()
            streamSeed = -8119818493980286036L
        }

        // Looks up a cached cipher method and calls it, rethrowing the cause of a failed call
        private fun callCipher(cacheKey: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // Methods are cached under their integer key, so the class load and the lookup
                // happen only on the first call for each key.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    // The method is chosen by its parameter types on the class that
                    // ReflectionCache.loadClass returns.
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A throwable from the invoked method arrives wrapped, usually in
                // InvocationTargetException, so its cause is rethrown; a throwable without a cause
                // is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes text character by character from the stream table
        private fun decodeStream(length: Int, key: Char, start: Int): String {
            // The stream table's data is not in this source: its text is empty.
            if (streamTable.isEmpty()) return ""
            // The first pass fills values from the table slice that begins at start, and the
            // second pass turns each value into a char, so start + length must stay within
            // streamTable.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop body writes cursor.index except the 1108797586 call, so that
            // call must advance it for the loop to end.
            while (cursor.index < length) {
                val position = cursor.index
                // Each table char code is mixed first, then combined with its position, streamSeed
                // and the key's code to give the value for that position.
                val mixed = callCipher(
                    1949535832, arrayOf(Int::class.java),
                    streamTable[start + cursor.index].code
                ) as Long
                values[position] = callCipher(
                    293044877,
                    arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mixed, cursor.index.toLong(), streamSeed, key.code
                ) as Long
                callCipher(1108797586, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            val output = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits survive toInt().toChar(), so 0x10041 becomes 0x0041.
                output[cursor.index] = values[cursor.index].toInt().toChar()
                callCipher(1108797586, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(output)
        }

        // Decodes text two characters at a time through the pair table
        private fun decodePairs(length: Int, offset: Byte, input: CharArray): String {
            // The pair table's data is not in this source: its text is empty.
            if (pairTable?.isEmpty() != false) return ""
            // state carries the index, the current pair of chars and the rows and columns that the
            // branches below read.
            val state = PairCipherState()
            val sourceTable = pairTable
            val table = if (sourceTable == null) {
                null
            } else {
                // The cipher remaps every table char on each call, so the working table is rebuilt
                // for every decode.
                CharArray(sourceTable.size) { i ->
                    callCipher(1950548726, arrayOf(Int::class.java), sourceTable[i].code) as Char
                }
            }
            // Width is the row length of the table: the char at row r and column c sits at r *
            // width + c.
            val width = (callCipher(1950548726, arrayOf(Int::class.java), pairTableWidth.code) as Char).code
            val output = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last char unpaired; it is only shifted down by offset and
            // then joins the final XOR, so for length 5 the pairs cover 0 to 3 and index 4 stands
            // alone.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                // Steps two chars at a time up to pairedLength, so index + 1 stays within the
                // paired part.
                while (state.index < pairedLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two identical chars are not looked up in the table; each is only shifted
                    // down by offset.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The returned column is compared with column2 to choose one of the three
                        // branches.
                        val pairColumn = callCipher(
                            -748540928,
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        if (pairColumn == state.column2) {
                            // In this branch the first position comes from another cipher call,
                            // while the second uses row2 and column2 unchanged.
                            val firstIndex = callCipher(
                                577339667,
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val secondIndex = state.row2 * width + state.column2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // On a shared row, both columns move one place left with wraparound;
                            // adding width - 1 keeps the remainder non-negative, so with width 5
                            // column 0 becomes 4.
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val firstIndex = state.row1 * width + state.column1
                            val secondIndex = state.row2 * width + state.column2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns and keep their rows; with width
                            // 5, row1 1, column1 3, row2 2 and column2 0, this gives positions 5
                            // and 13.
                            val firstIndex = state.row1 * width + state.column2
                            val secondIndex = state.row2 * width + state.column1
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every output char, including an unpaired last one, is XORed with the same 16-bit
                // mask.
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}
