/*
 * Wraps occasion data as a view item that builds an OccasionViewDigital, binds the data to it, and
 * exposes the id and content as its item values.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.schedule.digital.invitefriends.occasions.OccasionViewDigital

class OccasionDigitalItem(private val instantiator: OccasionData) : ViewItem<View>(instantiator.id()) {
    /**
     * Read once at construction, so items() keeps returning these values even if id() or content()
     * later return something else.
     */
    private val elements = arrayOf<Any>(
        instantiator.id(),
        instantiator.content()
    )

    override fun createView(context: Context): View {
        return createDigital(context)
    }

    override fun bindView(view: Any) {
        setup(view as OccasionViewDigital)
    }

    override fun items(): Array<Any> {
        return elements
    }

    fun createDigital(context: Context): OccasionViewDigital {
        return OccasionViewDigital(context)
    }

    fun setup(view: OccasionViewDigital) {
        view.setData(instantiator)
    }
}
