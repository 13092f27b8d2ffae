/*
 * Scores an entry's key: 0x0A for the expected key, 0x01 for a listed name, else 0.
 */
package app

public fun KeyedEntry.matchCode(names: List<String>, expected: String): Int {
  val field = key()

  return when {
    // The exact match is checked first, so a key that is both expected and listed scores 0x0A.
    field == expected -> 0x0A
    field in names -> 0x01
    else -> 0
  }
}
