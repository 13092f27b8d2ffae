/*
 * A list item that shows one Ride in a NextUp view. ViewItem is keyed by the ride's id. createView
 * builds a new NextUp through newView. bind and unbind cast the object they are given to NextUp
 * and hand it to bindView, which configures it with this item's ride, enabled flag and callback,
 * or to unbindView, which resets it. getIds and rideIds return the same one-element id array,
 * built at construction.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.recommendations.NextUp
import com.raltabex.dto.Ride

class NextUpItem(private val ride: Ride, private val enabled: Boolean, private val callback: (Boolean) -> Unit) : ViewItem<View>(rideId(ride)) {
    /**
     * Built once from ride.id, so it holds null when the ride has no id, unlike the key made by
     * rideId. The same array instance is returned on every call.
     */
    private val ids: Array<String?> = arrayOf(ride.id)
    override fun getIds(): Array<String?> {
        val i: Int = 2 % 2
        val i2: Int = counterA + 37
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            rideIds()
            throw NullPointerException()
        }
        val result: Array<String?> = rideIds()
        val i3: Int = counterB + 75
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
    protected fun rideIds(): Array<String?> {
        val i: Int = 2 % 2
        val counter: Int = counterA
        val i2: Int = counter + 113
        counterB = i2 % 128
        val i3: Int = i2 % 2
        val result: Array<String?> = this.ids
        val i4: Int = counter + 119
        counterB = i4 % 128
        val i5: Int = i4 % 2
        return result
    }
    override fun createView(context: Context): View {
        val i: Int = 2 % 2
        val i2: Int = counterA + 13
        counterB = i2 % 128
        val i3: Int = i2 % 2
        val view: View = newView(context)
        if (i3 != 0) {
            throw NullPointerException()
        }
        val i4: Int = counterA + 87
        counterB = i4 % 128
        if (i4 % 2 != 0) {
            val i5: Int = 84 / 0
        }
        return view
    }
    override fun bind(any: Any) {
        val i: Int = 2 % 2
        val i2: Int = counterB + 109
        counterA = i2 % 128
        val i3: Int = i2 % 2
        // Assumes bind only receives the NextUp this item created. Any other type fails with
        // ClassCastException before bindView runs.
        bindView((any as NextUp)!!)
        if (i3 == 0) {
            throw NullPointerException()
        }
        val i4: Int = counterB + 15
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }
    override fun unbind(any: Any) {
        val i: Int = 2 % 2
        val i2: Int = counterA + 115
        counterB = i2 % 128
        val i3: Int = i2 % 2
        // Same precondition as bind: the view must be a NextUp. unbindView then resets it.
        unbindView((any as NextUp)!!)
        val i4: Int = counterA + 67
        counterB = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }
    fun newView(context: Context): NextUp {
        val i: Int = 2 % 2
        // A new NextUp is made on every call. Nothing is cached, so each createView returns a
        // distinct view.
        val nextUp: NextUp = NextUp(context)
        val i2: Int = counterA + 17
        counterB = i2 % 128
        val i3: Int = i2 % 2
        return nextUp
    }
    fun bindView(view: NextUp) {
        val i: Int = 2 % 2
        val i2: Int = counterB + 81
        counterA = i2 % 128
        val i3: Int = i2 % 2
        // Passes the constructor's ride, enabled flag and callback unchanged. Every bind of this
        // item configures the view with the same three values.
        view.configure(ride, enabled, callback)
        val i4: Int = counterA + 39
        counterB = i4 % 128
        val i5: Int = i4 % 2
    }
    fun unbindView(view: NextUp) {
        val i: Int = 2 % 2
        val i2: Int = counterB + 53
        counterA = i2 % 128
        val i3: Int = i2 % 2
        // reset is the counterpart to configure in bindView. It is called on the same NextUp that
        // bind was given.
        view.reset()
        val i4: Int = counterA + 23
        counterB = i4 % 128
        val i5: Int = i4 % 2
    }
    companion object {
        private var counterA = 1
        private var counterB = 0
        // The ride's id, or an empty string when the ride has none
        private fun rideId(ride: Ride): String {
            var id: String = ""
            val rideId: String? = ride.id
            // For example, a ride with id "r1" keys the item as "r1". A null id leaves id at its
            // initial empty value.
            if (rideId == null) {
                val i: Int = counterB + 65
                counterA = i % 128
                val i2: Int = counterA
                val i3: Int = i % 2
                val i4: Int = i2 + 35
                counterB = i4 % 128
                if (i4 % 2 == 0) {
                    val i5: Int = 2 % 2
                }
            } else {
                id = rideId
            }
            return id
        }
    }
}
