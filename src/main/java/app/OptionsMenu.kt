/*
 * Configures an options menu: once views are bound, it sets the root items' size factor to 1.1,
 * hands the config to ItemViewConfig.dispatch, and routes item clicks by id to the view factory.
 * Its direction is always SouthEast.
 */
package app

import javax.inject.Inject

class OptionsMenu @Inject constructor(
    header: MessageHeader,
    private val viewFactory: ViewFactory
) :
    ClassifierBase(header) {

    private val schedulingOffset = SchedulingOffset.SouthEast

    override fun onViewsBound(viewsBoundDelegate: ViewsBoundDelegate) {
        super.onViewsBound(viewsBoundDelegate)

        root.configureItems {
            sizeFactor = 1.1f
            // Hands this config and the value to ItemViewConfig's array-based entry point.
            ItemViewConfig.dispatch(
                arrayOf<Any?>(this, 1.0f), 1810918665, -1810918663,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            )
            // Each click forwards only the clicked item's id, not the item itself.
            onViewClickListener = { viewFactory.onItemClick(it.id) }
        }
    }

    override fun direction(): SchedulingOffset = schedulingOffset

}
