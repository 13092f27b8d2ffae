/*
 * Translates integer codes through fixed lookup tables. Most tables map each key to itself, while
 * mainCodeTable and crossCodeTable renumber codes. Each table is built once, when the generated
 * Java class is initialized, together with a reverse map derived from it. The Int extension
 * functions at the end read only the forward tables. Nothing is mutated after initialization, so
 * calls need no particular order.
 */
@file:JvmName("CardioMovement")

package o

// Code translation tables, each paired with its inverse (value -> key).

val identityCodes1To6: Map<Int, Int> = mapOf(5 to 5, 1 to 1, 2 to 2, 3 to 3, 4 to 4, 6 to 6)
/**
 * The inverse is built with associate, which keeps the last key when a value repeats; for an
 * identity table the inverse equals the table itself. It must stay below its forward table,
 * because top-level initializers run top to bottom and an earlier position would read the table
 * before it is set.
 */
val reversedIdentityCodes1To6: Map<Int, Int> = identityCodes1To6.entries.associate { it.value to it.key }

val identityCodes1To4: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4)
val reversedIdentityCodes1To4: Map<Int, Int> = identityCodes1To4.entries.associate { it.value to it.key }

/**
 * Renumbers sparse keys from 0 to 83 into values 1 to 61, with no value repeated, so the inverse
 * keeps every entry. For example, 25 maps to 60 and 0 maps to 58, while gaps such as 1 or 3 have
 * no entry.
 */
val mainCodeTable: Map<Int, Int> = mapOf(
    0 to 58, 2 to 1, 4 to 2, 5 to 3, 8 to 4, 9 to 5, 10 to 6, 11 to 7, 13 to 8, 14 to 9,
    16 to 10, 25 to 60, 26 to 11, 27 to 12, 28 to 13, 29 to 14, 31 to 15, 32 to 16, 33 to 17, 34 to 18,
    35 to 19, 36 to 20, 37 to 21, 38 to 22, 39 to 23, 44 to 24, 46 to 25, 47 to 26, 48 to 27, 50 to 28,
    51 to 29, 52 to 30, 53 to 31, 54 to 61, 55 to 32, 56 to 33, 57 to 34, 58 to 35, 59 to 36, 60 to 37,
    61 to 38, 62 to 39, 63 to 40, 64 to 41, 65 to 42, 66 to 43, 68 to 44, 69 to 59, 70 to 45, 71 to 46,
    72 to 47, 73 to 48, 74 to 49, 75 to 50, 76 to 51, 78 to 52, 79 to 53, 80 to 54, 81 to 55, 82 to 56,
    83 to 57
)
/**
 * Here 60 gives 25 and 58 gives 0, so in this inverse a value of 0 is a real key rather than a
 * miss.
 */
val reversedMainCodeTable: Map<Int, Int> = mainCodeTable.entries.associate { it.value to it.key }

val identityCodes1To4B: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4)
val reversedIdentityCodes1To4B: Map<Int, Int> = identityCodes1To4B.entries.associate { it.value to it.key }

val identityCodes1To5: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4, 5 to 5)
val reversedIdentityCodes1To5: Map<Int, Int> = identityCodes1To5.entries.associate { it.value to it.key }

val identityCodes1To3: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3)
val reversedIdentityCodes1To3: Map<Int, Int> = identityCodes1To3.entries.associate { it.value to it.key }

val identityCodes1To10: Map<Int, Int> = mapOf(
    1 to 1, 2 to 2, 3 to 3, 4 to 4, 5 to 5, 6 to 6, 7 to 7, 8 to 8, 9 to 9, 10 to 10
)
val reversedIdentityCodes1To10: Map<Int, Int> = identityCodes1To10.entries.associate { it.value to it.key }

val identityCodes1To4C: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4)
val reversedIdentityCodes1To4C: Map<Int, Int> = identityCodes1To4C.entries.associate { it.value to it.key }

/**
 * Unlike the other identity tables, this one holds 0, so lookupIdentityCodes0To3 returns 0 both
 * for input 0 and for a code that is absent.
 */
val identityCodes0To3: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 0 to 0)
val reversedIdentityCodes0To3: Map<Int, Int> = identityCodes0To3.entries.associate { it.value to it.key }

val identityCodes1To3B: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3)
val reversedIdentityCodes1To3B: Map<Int, Int> = identityCodes1To3B.entries.associate { it.value to it.key }

val identityCodes1To2: Map<Int, Int> = mapOf(1 to 1, 2 to 2)
val reversedIdentityCodes1To2: Map<Int, Int> = identityCodes1To2.entries.associate { it.value to it.key }

val identityCodes1To6B: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4, 5 to 5, 6 to 6)
val reversedIdentityCodes1To6B: Map<Int, Int> = identityCodes1To6B.entries.associate { it.value to it.key }

val identityCodes1To4D: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4)
val reversedIdentityCodes1To4D: Map<Int, Int> = identityCodes1To4D.entries.associate { it.value to it.key }

val identityCodes1To7: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3, 4 to 4, 5 to 5, 6 to 6, 7 to 7)
val reversedIdentityCodes1To7: Map<Int, Int> = identityCodes1To7.entries.associate { it.value to it.key }

/**
 * A permutation of 1 to 67, in which every key and every value in that range occurs exactly once,
 * so its inverse covers the same range. For example, 4 maps to 1, and reversedCrossCodeTable maps
 * 1 back to 4.
 */
val crossCodeTable: Map<Int, Int> = mapOf(
    1 to 26, 2 to 27, 3 to 28, 4 to 1, 5 to 29, 6 to 2, 7 to 3, 8 to 4, 9 to 30, 10 to 31,
    11 to 32, 12 to 33, 13 to 5, 14 to 6, 15 to 7, 16 to 8, 17 to 34, 18 to 9, 19 to 10, 20 to 11,
    21 to 12, 22 to 13, 23 to 35, 24 to 62, 25 to 36, 26 to 37, 27 to 38, 28 to 39, 29 to 40, 30 to 41,
    31 to 42, 32 to 43, 33 to 44, 34 to 45, 35 to 46, 36 to 47, 37 to 48, 38 to 64, 39 to 67, 40 to 14,
    41 to 49, 42 to 50, 43 to 51, 44 to 66, 45 to 15, 46 to 16, 47 to 17, 48 to 52, 49 to 53, 50 to 54,
    51 to 55, 52 to 18, 53 to 19, 54 to 20, 55 to 57, 56 to 58, 57 to 59, 58 to 56, 59 to 60, 60 to 21,
    61 to 61, 62 to 22, 63 to 23, 64 to 24, 65 to 63, 66 to 25, 67 to 65
)
val reversedCrossCodeTable: Map<Int, Int> = crossCodeTable.entries.associate { it.value to it.key }

val identityCodes1To3C: Map<Int, Int> = mapOf(1 to 1, 2 to 2, 3 to 3)
val reversedIdentityCodes1To3C: Map<Int, Int> = identityCodes1To3C.entries.associate { it.value to it.key }

// Each lookup returns 0 for a code that is not in its table.
fun Int.lookupIdentityCodes1To6(): Int = identityCodes1To6[this] ?: 0

fun Int.lookupIdentityCodes1To4(): Int = identityCodes1To4[this] ?: 0

/**
 * A present key never yields 0, since no value in mainCodeTable is 0, so 0 always means a miss;
 * for example, 83 gives 57 and 84 gives 0.
 */
fun Int.lookupMainCodeTable(): Int = mainCodeTable[this] ?: 0

/**
 * Any Int outside 1 to 67, including 0 and negatives, gives 0; inside that range the result is
 * again 1 to 67, for example 24 gives 62.
 */
fun Int.lookupCrossCodeTable(): Int = crossCodeTable[this] ?: 0

fun Int.lookupIdentityCodes1To4B(): Int = identityCodes1To4B[this] ?: 0

fun Int.lookupIdentityCodes1To5(): Int = identityCodes1To5[this] ?: 0

fun Int.lookupIdentityCodes1To3(): Int = identityCodes1To3[this] ?: 0

/**
 * 10 gives 10 and 11 gives 0, so the result equals the receiver only within 1 to 10.
 */
fun Int.lookupIdentityCodes1To10(): Int = identityCodes1To10[this] ?: 0

fun Int.lookupIdentityCodes1To4C(): Int = identityCodes1To4C[this] ?: 0

fun Int.lookupIdentityCodes0To3(): Int = identityCodes0To3[this] ?: 0

fun Int.lookupIdentityCodes1To3B(): Int = identityCodes1To3B[this] ?: 0

fun Int.lookupIdentityCodes1To2(): Int = identityCodes1To2[this] ?: 0

fun Int.lookupIdentityCodes1To6B(): Int = identityCodes1To6B[this] ?: 0

fun Int.lookupIdentityCodes1To4D(): Int = identityCodes1To4D[this] ?: 0

fun Int.lookupIdentityCodes1To7(): Int = identityCodes1To7[this] ?: 0

/**
 * As with the other identity lookups, a present code comes back unchanged; for example, 3 gives 3
 * and 4 gives 0.
 */
fun Int.lookupIdentityCodes1To3C(): Int = identityCodes1To3C[this] ?: 0
