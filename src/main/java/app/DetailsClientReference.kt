/*
 * Builds a BitmapMemoryCacheKey for each mount, passing a callback that refreshes this reference's
 * target.
 */
package app

public class DetailsClientReference @InjectConstructor public constructor(ref: ThrottlingProducer<ClientState>) : ClientReferenceBase(ref) {

    override fun buildKey(mount: ClientMount): BitmapMemoryCacheKey =
        BitmapMemoryCacheKey(mount, { refreshParcel() })

    public fun refreshParcel() {
        target().refresh()
    }
}
