/*
 * Holds fixed Int-to-Int tables, each private and read through a public lookup function that
 * returns the mapped value, or 0 when the key is missing. All but two tables map each key to
 * itself; mainMap and mainMap2 renumber sparse key sets into other ranges. Every table also gets a
 * reversed copy, built by invert while the file's top-level properties initialize.
 */
package o

/**
 * Maps 1 to 6 onto themselves, so lookupSmall(5) gives 5 and lookupSmall(7) falls back to 0.
 */
private val smallMap: Map<Int, Int> = mapOf(
    5 to 5,
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4,
    6 to 6
)

/**
 * Each inverse must stay declared below its forward map: top-level properties initialize in text
 * order, and reading a map that is not yet set fails.
 */
private val smallMapInverse: Map<Int, Int> = invert(smallMap)

fun lookupSmall(key: Int): Int = smallMap[key] ?: 0

private val identityMap4: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4
)

private val identityMap4Inverse: Map<Int, Int> = invert(identityMap4)

fun lookupIdentity4(key: Int): Int = identityMap4[key] ?: 0

/**
 * Keys are sparse, with gaps such as 1, 3, 6 and 7, and key 0 maps to 58 rather than to 0. No
 * value here is 0, so a 0 from lookupMain always means the key was absent.
 */
private val mainMap: Map<Int, Int> = mapOf(
    0 to 58,
    2 to 1,
    4 to 2,
    5 to 3,
    8 to 4,
    9 to 5,
    10 to 6,
    11 to 7,
    13 to 8,
    14 to 9,
    16 to 10,
    25 to 60,
    26 to 11,
    27 to 12,
    28 to 13,
    29 to 14,
    31 to 15,
    32 to 16,
    33 to 17,
    34 to 18,
    35 to 19,
    36 to 20,
    37 to 21,
    38 to 22,
    39 to 23,
    44 to 24,
    46 to 25,
    47 to 26,
    48 to 27,
    50 to 28,
    51 to 29,
    52 to 30,
    53 to 31,
    54 to 61,
    55 to 32,
    56 to 33,
    57 to 34,
    58 to 35,
    59 to 36,
    60 to 37,
    61 to 38,
    62 to 39,
    63 to 40,
    64 to 41,
    65 to 42,
    66 to 43,
    68 to 44,
    69 to 59,
    70 to 45,
    71 to 46,
    72 to 47,
    73 to 48,
    74 to 49,
    75 to 50,
    76 to 51,
    78 to 52,
    79 to 53,
    80 to 54,
    81 to 55,
    82 to 56,
    83 to 57
)

private val mainMapInverse: Map<Int, Int> = invert(mainMap)

/**
 * Example: lookupMain(25) returns 60, while lookupMain(7) returns 0 because 7 has no entry.
 */
fun lookupMain(key: Int): Int = mainMap[key] ?: 0

private val identityMapB: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4
)

private val identityMapBInverse: Map<Int, Int> = invert(identityMapB)

fun lookupIdentityB(key: Int): Int = identityMapB[key] ?: 0

private val identityMapC: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4,
    5 to 5
)

private val identityMapCInverse: Map<Int, Int> = invert(identityMapC)

fun lookupIdentityC(key: Int): Int = identityMapC[key] ?: 0

private val identityMapD: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3
)

private val identityMapDInverse: Map<Int, Int> = invert(identityMapD)

fun lookupIdentityD(key: Int): Int = identityMapD[key] ?: 0

private val identityMapE: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4,
    5 to 5,
    6 to 6,
    7 to 7,
    8 to 8,
    9 to 9,
    10 to 10
)

private val identityMapEInverse: Map<Int, Int> = invert(identityMapE)

/**
 * Covers 1 to 10; lookupIdentityE(11) returns 0.
 */
fun lookupIdentityE(key: Int): Int = identityMapE[key] ?: 0

private val identityMapF: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4
)

private val identityMapFInverse: Map<Int, Int> = invert(identityMapF)

fun lookupIdentityF(key: Int): Int = identityMapF[key] ?: 0

/**
 * Here 0 is a real key that maps to 0, so lookupZero4 returns 0 both for key 0 and for any missing
 * key, and the two cases cannot be told apart.
 */
private val zeroMap4: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    0 to 0
)

private val zeroMap4Inverse: Map<Int, Int> = invert(zeroMap4)

fun lookupZero4(key: Int): Int = zeroMap4[key] ?: 0

private val identityMapG: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3
)

private val identityMapGInverse: Map<Int, Int> = invert(identityMapG)

fun lookupIdentityG(key: Int): Int = identityMapG[key] ?: 0

private val identityMapH: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2
)

private val identityMapHInverse: Map<Int, Int> = invert(identityMapH)

fun lookupIdentityH(key: Int): Int = identityMapH[key] ?: 0

private val identityMapI: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4,
    5 to 5,
    6 to 6
)

private val identityMapIInverse: Map<Int, Int> = invert(identityMapI)

fun lookupIdentityI(key: Int): Int = identityMapI[key] ?: 0

private val identityMapJ: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4
)

private val identityMapJInverse: Map<Int, Int> = invert(identityMapJ)

fun lookupIdentityJ(key: Int): Int = identityMapJ[key] ?: 0

private val identityMapK: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3,
    4 to 4,
    5 to 5,
    6 to 6,
    7 to 7
)

private val identityMapKInverse: Map<Int, Int> = invert(identityMapK)

fun lookupIdentityK(key: Int): Int = identityMapK[key] ?: 0

/**
 * Covers every key from 1 to 67 with no gaps, so only keys outside that range fall back to 0.
 */
private val mainMap2: Map<Int, Int> = mapOf(
    1 to 26,
    2 to 27,
    3 to 28,
    4 to 1,
    5 to 29,
    6 to 2,
    7 to 3,
    8 to 4,
    9 to 30,
    10 to 31,
    11 to 32,
    12 to 33,
    13 to 5,
    14 to 6,
    15 to 7,
    16 to 8,
    17 to 34,
    18 to 9,
    19 to 10,
    20 to 11,
    21 to 12,
    22 to 13,
    23 to 35,
    24 to 62,
    25 to 36,
    26 to 37,
    27 to 38,
    28 to 39,
    29 to 40,
    30 to 41,
    31 to 42,
    32 to 43,
    33 to 44,
    34 to 45,
    35 to 46,
    36 to 47,
    37 to 48,
    38 to 64,
    39 to 67,
    40 to 14,
    41 to 49,
    42 to 50,
    43 to 51,
    44 to 66,
    45 to 15,
    46 to 16,
    47 to 17,
    48 to 52,
    49 to 53,
    50 to 54,
    51 to 55,
    52 to 18,
    53 to 19,
    54 to 20,
    55 to 57,
    56 to 58,
    57 to 59,
    58 to 56,
    59 to 60,
    60 to 21,
    61 to 61,
    62 to 22,
    63 to 23,
    64 to 24,
    65 to 63,
    66 to 25,
    67 to 65
)

private val mainMap2Inverse: Map<Int, Int> = invert(mainMap2)

/**
 * Example: lookupMain2(24) returns 62, and lookupMain2(0) returns 0 because the keys start at 1.
 */
fun lookupMain2(key: Int): Int = mainMap2[key] ?: 0

private val identityMapL: Map<Int, Int> = mapOf(
    1 to 1,
    2 to 2,
    3 to 3
)

private val identityMapLInverse: Map<Int, Int> = invert(identityMapL)

fun lookupIdentityL(key: Int): Int = identityMapL[key] ?: 0

/**
 * Swaps each key and value with associate. If two keys shared a value, the entry seen later would
 * win. Tables that map each key to itself come back equal to their input.
 */
private fun invert(map: Map<Int, Int>): Map<Int, Int> =
    map.entries.associate { (key, value) -> value to key }
