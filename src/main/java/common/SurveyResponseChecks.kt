package common

@JvmName(name = "allResponsesDistinct")
fun allResponsesDistinct(
    key: String?,
    groups: List<SurveyResponseGroup>,
): Boolean {
    val defaultval = groups.distinctForFirstMatch(key)
    return defaultval
}

// True when the first group with the given key has no two responses sharing an id.
private fun List<SurveyResponseGroup>.distinctForFirstMatch(
    methodNonce: String?,
): Boolean {
    // Throws NoSuchElementException when no group has the key; later groups with the same key are
    // never checked.
    val match = first { it.key() == methodNonce }
    return match.responses().distinctBy { it.responseId() }.size == match.responses().size
}
