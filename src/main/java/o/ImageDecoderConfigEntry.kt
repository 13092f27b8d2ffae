/*
 * Holds entry items, a tracker, a title, a timestamp and a serializer; toString prints "1("
 * followed by relabeled fields.
 */
package o

data class ImageDecoderConfigEntry(
    val items: List<EntryItem>,
    val tracker: CloseableReferenceLeakTracker,
    val title: String,
    val timestamp: Long,
    val serializer: BeanSerializerBase
) {
    override fun toString(): String =
        "1(cancelAll=$items, INotificationSideChannel=$tracker, cancel=$title, valueOf=$timestamp, values=$serializer)"
}
