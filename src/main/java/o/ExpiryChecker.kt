package o

class ExpiryChecker(private val source: ClockSource) {

    // True when the source's base time plus [offset] lies before [limit].
    fun isExpired(limit: Long, offset: Long): Boolean =
        source.baseTime() + offset < limit

    /**
     * Returns the same sum that isExpired compares with limit.
     */
    fun deadlineFrom(offset: Long) =
        source.baseTime() + offset
}
