@file:JvmName("PropertyNameChecks")

package o

/**
 * Checks whether the passed value equals the code of one of the [IgnorableCode] entries.
 *
 * @param resolution The value to check, may be null
 * @return True if one of the entries has this code
 */
fun isIgnorable(resolution: Int?): Boolean {
    // The code list is rebuilt on every call, and matching uses equals.
    return IgnorableCode.values()
        .map { it.code() }
        .contains(resolution)
}
