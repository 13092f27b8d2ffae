/*
 * Binds a subscription model to two text views: a name, and an "owned by" line. Both views are
 * looked up lazily through delegates the first time they are read. bind always sets the name. It
 * shows the owned-by view only when model.findIgnoreUnknownProperties() is non-null, and only then
 * fills it with formatted text. The counters live in a companion object, so all holders share
 * them.
 */
package o

import android.view.View
import android.widget.TextView

abstract class SubscriptionViewHolder(
    private val textProvider: setMessageHeaderText
) : _noticeHttpTransaction() {

    /**
     * Both lookups use views inside the holder's layout, identified by these resource ids, and are
     * not resolved until first use.
     */
    private val name: TextView by
        getDelegatedViewFinder().ProtoBufTypeBuilder(R.id.subscription_view_name, TextView::class)
    private val ownedBy: TextView by
        getDelegatedViewFinder().ProtoBufTypeBuilder(R.id.subscription_view_owned_by, TextView::class)

    private fun getNameView(): TextView {
        val first = counterB + 17
        counterA = first % 128
        val view = name
        val second = counterA + 87
        counterB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    private fun getOwnedByView(): TextView {
        val first = counterB + 25
        counterA = first % 128
        val view = ownedBy
        val second = counterB + 105
        counterA = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    fun bind(model: HttpUrlConnectionNetworkFetcher) {
        getNameView().text = model.accessgetALLcp()
        val view = getOwnedByView() as View
        val isOwned: Boolean
        // isOwned drives visibility only; it does not stop the text branch below from reading the
        // same value again.
        if (model.findIgnoreUnknownProperties() != null) {
            val next = counterA + 43
            counterB = next % 128
            isOwned = true
        } else {
            isOwned = false
        }
        // Visibility is set before any text. When the value is null the view is hidden and keeps
        // whatever text it had from an earlier bind.
        publishInstallAsync.setShown(view, isOwned)
        // The owner value is read again here and once more for the format arguments, so all three
        // reads must agree for the view to be consistent.
        if (model.findIgnoreUnknownProperties() != null) {
            val next = counterA + 59
            counterB = next % 128
            val ownedByView = getOwnedByView()
            val ownedByText = R.string.select_subscription_owned_by
            val formatArgs = arrayOf<Any?>(model.findIgnoreUnknownProperties())
            // The text is produced through textProvider with the owned-by string resource and the
            // owner as its format argument. The result is cast to String, which throws
            // ClassCastException if anything else comes back.
            ownedByView.text = CircularRevealFrameLayout.ProtoBufTypeBuilder(
                arrayOf<Any?>(textProvider, ownedByText, formatArgs),
                1461423449,
                -1461423443,
                ownedByText
            ) as String
            val after = counterB + 69
            counterA = after % 128
        }
    }

    private companion object {
        var counterA = 0
        var counterB = 1

        init {
            val next = counterA + 73
            counterB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
