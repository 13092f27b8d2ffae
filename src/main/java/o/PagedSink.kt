package o

/**
 * Receives one loaded page of a paged list: its items and the keys of the pages before and after
 * it (null where there is none). PagedUserListCollector hands each user-list page to it.
 */
interface PagedSink {
    fun collect(data: List<*>, prevKey: Any?, nextKey: Any?)
}
