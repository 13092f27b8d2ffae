package o

/**
 * Returns the given batch unchanged.
 */
suspend fun passThrough(batch: Batch, unit: Unit): Batch {
    // The same instance comes back; the unit argument is ignored.
    return batch
}
