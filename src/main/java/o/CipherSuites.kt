/*
 * Public entry points delegate to private helpers: one wraps the builder in a buffered or
 * streaming loop reader, the other turns an API result into its feed item list.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

fun cipherSuites(buffered: Boolean, builder: ProtoBuilder<*, *>): CipherSuiteReader<*> {
    var reader = createReader(buffered, builder)
    return reader
}

fun feedItems(effectiveness: ApiResult<List<FeedItem>, Throwable>): List<FeedItem> {
    var disc = unwrapItems(effectiveness)
    return disc
}

private fun unwrapItems(effectiveness: ApiResult<List<FeedItem>, Throwable>): List<FeedItem> {
    // When valueOrNull gives null, the result falls back to an empty list.
    var disc = ResultUnwrap.valueOrNull(effectiveness) ?:
    emptyList<FeedItem>()
    return disc
}

private fun createReader(buffered: Boolean, builder: ProtoBuilder<*, *>): CipherSuiteReader<*> {
    var disc: CipherSuiteReader<*> = if (buffered) {
        LoopReader.Buffered(builder)
    } else {
        LoopReader.Streaming(builder)
    }
    return disc
}
