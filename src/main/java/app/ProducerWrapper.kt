/*
 * Gets a Delegate from the provider once, at construction, and keeps it.
 */
package app

class ProducerWrapper(
    producer: InstanceProvider<Delegate>,
    private val source: SourceData
) : BaseComponent() {
    private val delegate = producer.get()
}
