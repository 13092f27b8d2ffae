/*
 * Assembles a single ProgramRecord when constructed, from the key, the multiplexer label, the
 * request tag and the request metadata; record() returns that same instance each time.
 */
package o

class ProgramRecordFactory @InjectConstructor constructor(
    photoKey: PhotoKey,
    multiplexer: Multiplexer,
    meta: RequestMeta,
    tag: RequestTag
) {
    private val record: ProgramRecord

    init {
        // The key is resolved only once here, so the record keeps this value.
        val id: String = photoKey.key
        val metricsTitle = multiplexer.label
        val artworkUrl = tag.tag
        val title = meta.title
        val level: ProgramScope = ProgramScope.LOCAL
        val creator = meta.subtitle
        record = ProgramRecord(
            id, metricsTitle, artworkUrl, title,
            creator, true, level
        )
    }

    fun record(): ProgramRecord {
        return record
    }

}
