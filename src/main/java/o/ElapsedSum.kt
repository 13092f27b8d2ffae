package o

/**
 * Sums the amounts of all items and packs the total together with the
 * negated conversion of 64.
 */
internal object ElapsedSum : ElapsedAccumulator {
  override fun ElapsedScope.accumulate(items: ElapsedItemHolder, zero: Long): Long {
    val list = items.items()
    // An empty item list leaves the summed part at Elapsed.Zero.
    var sum = Elapsed.Zero
    for (i in 0 until list.size) {
      sum += list[i].amount()
    }
    return Elapsed.pack(sum, -convert(Minutes.of(64)))
  }
}
