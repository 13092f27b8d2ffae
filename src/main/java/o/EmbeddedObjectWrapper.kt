/*
 * Component whose updateSnapshotMetadata simply calls update on the injected embedded object.
 */
package o

class EmbeddedObjectWrapper @InjectableConstructor constructor(
    private val embedded: EmbeddedObject
) : BaseComponent() {

    fun updateSnapshotMetadata() {
        embedded.update()
    }
}
