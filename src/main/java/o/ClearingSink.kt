package o

/**
 * Empties the bucket it is given and never treats two values as the same.
 */
internal object ClearingSink : SetSink {
    override fun update(bucket: SetSink.Bucket) {
        bucket.clear()
    }

    /**
     * Returns false for every pair, even the same reference or two nulls.
     */
    override fun isSame(other: Any?, this_: Any?): Boolean = false
}
