package o

/** Merges the distinct, sorted values into ranges of consecutive numbers. */
fun List<Int>.toRanges(): List<IntRange> = toSet().sorted().fold(emptyList<IntRange>()) { acc, value ->
    val previous = acc.lastOrNull()
    when {
        previous != null && previous.last + 1 == value -> {
            acc.dropLast(1) + listOf(IntRange(previous.first, value))
        }

        else -> acc + listOf(IntRange(value, value))
    }
}
