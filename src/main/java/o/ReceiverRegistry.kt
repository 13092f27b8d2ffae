/*
 * Collects tags in a set that starts with a root receiver built at construction. That receiver is
 * also indexed by its id and is returned as the default receiver.
 */
package o

class ReceiverRegistry(private val host: Host) {
    companion object {
        val tag: NamedTag = namedTag("_")
    }

    private val setOfItems: HashSet<Tag> = HashSet()
    private val byKey: MutableMap<String, Receiver>
    private val rootReceiver: Receiver
    init {
        this.byKey = Maps.newMap()
        this.rootReceiver = Receiver(tag, "_", true, this.host)
        this.setOfItems.add(this.rootReceiver.tag())
        this.byKey.put(this.rootReceiver.id(), this.rootReceiver)
    }

    fun addAll(list: List<TagSource>) {
        for (addData in list) {
            this.addData(addData)
        }
    }

    private fun addData(source: TagSource) {
        // Because this is a set, a tag that comes from several sources is kept only once.
        this.setOfItems.addAll(source.tags())
    }

    fun defaultReceiver(): Receiver {
        return this.rootReceiver
    }
}
