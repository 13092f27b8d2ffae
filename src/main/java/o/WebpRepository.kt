package o

/**
 * Declares suspending storage operations for WebpTranscodeConsumer items: several list loads,
 * lookup by id and single-item writes. Every method must be called from a coroutine or another
 * suspend function.
 */
interface WebpRepository {
    suspend fun loadCached(): List<WebpTranscodeProducer.WebpTranscodeConsumer>
    suspend fun loadAll(): List<WebpTranscodeProducer.WebpTranscodeConsumer>
    /**
     * The nullable result lets an implementation report that no item has this id.
     */
    suspend fun findById(id: String): WebpTranscodeProducer.WebpTranscodeConsumer?
    suspend fun save(item: WebpTranscodeProducer.WebpTranscodeConsumer)
    suspend fun delete(item: WebpTranscodeProducer.WebpTranscodeConsumer)
    suspend fun update(item: WebpTranscodeProducer.WebpTranscodeConsumer)
    suspend fun loadRecent(): List<WebpTranscodeProducer.WebpTranscodeConsumer>
    suspend fun loadPage(index: Int): List<WebpTranscodeProducer.WebpTranscodeConsumer>
}
