/*
 * Adapts a MetricsTiles.HeartRate value into a TileModel that creates and fills a
 * HeartRateTileView. At construction the superclass receives a Long computed from the detail
 * through MetricsTiles.HeartRate.call. hashKeys offers the detail's hash captured at that same
 * moment. A view is obtained from createView and later passed to bind, which sets the click
 * listener and copies the header, status and four values into the card.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView

class ExchangeRequestBodySink(
    private val clickListenerValue: View.OnClickListener,
    @JvmField val purchaseDetail: MetricsTiles.HeartRate,
) : TileModel(
    MetricsTiles.HeartRate.call(
        arrayOf<Any?>(purchaseDetail), 794529673, -794529673,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, purchaseDetail) as Int
    ) as Long
) {
    /**
     * The hash is taken once in the constructor. If purchaseDetail's hashCode later changes,
     * hashKeys still returns the original value.
     */
    private val hashHolder: Array<Int> = arrayOf(purchaseDetail.hashCode())

    protected val hashHolderArray: Array<Int>
        get() {
            val zero = 2 % 2
            val next = channelCounter + 25
            mergeCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hashHolder
        }

    override fun bind(view: Any) {
        val zero = 2 % 2
        val next = mergeCounter + 47
        channelCounter = next % 128
        val parity = next % 2
        // The cast requires a HeartRateTileView, such as the one createView builds. Any other view
        // type throws ClassCastException before bindView runs.
        bindView(view as HeartRateTileView)
        val after = mergeCounter + 65
        channelCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun createView(context: Context): View {
        val zero = 2 % 2
        val next = channelCounter + 43
        mergeCounter = next % 128
        val parity = next % 2
        // Delegates to createTile and returns the HeartRateTileView typed as View to fit the
        // TileModel contract.
        val view: View = createTile(context)
        val after = mergeCounter + 115
        channelCounter = after % 128
        if (after % 2 != 0) {
            val fault = 86 / 0
        }
        return view
    }

    override fun hashKeys(): Array<out Any?> {
        val zero = 2 % 2
        val next = mergeCounter + 5
        channelCounter = next % 128
        val parity = next % 2
        // Returns the one-element array itself, not a copy, so a write into it changes what later
        // calls return.
        val keys = hashHolderArray
        if (parity != 0) {
            val fault = 18 / 0
        }
        return keys
    }

    fun createTile(context: Context): HeartRateTileView {
        val zero = 2 % 2
        val view = HeartRateTileView(context)
        val next = mergeCounter + 35
        channelCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun bindView(view: HeartRateTileView) {
        val zero = 2 % 2
        val next = channelCounter + 91
        mergeCounter = next % 128
        val parity = next % 2
        // Every bind sets the listener, header, status and values again, so a reused view is
        // filled entirely from this detail.
        view.setOnClickListener(clickListenerValue)
        view.cardView().setHeader(purchaseDetail.header())
        view.cardView().setStatus(purchaseDetail.status())
        val card: DefaultCardView = view.cardView()
        val detail = purchaseDetail
        // The four values go in this order: a String from MetricsTiles.HeartRate.call on the
        // detail, then the primary, secondary and detail values.
        card.setValues(
            MetricsTiles.HeartRate.call(
                arrayOf<Any?>(detail), -988613002, 988613003,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, detail) as Int
            ) as String,
            purchaseDetail.primaryValue(),
            purchaseDetail.secondaryValue(),
            purchaseDetail.detailValue()
        )
        val after = mergeCounter + 91
        channelCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun spanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        val zero = 2 % 2
        val next = mergeCounter + 57
        channelCounter = next % 128
        // Ignores spanCount, position and itemCount. The width is 4 when mergeCounter + 57 is odd
        // and 2 when it is even. With the initial mergeCounter of 1, the sum is 58, which gives 2.
        return if (next % 2 != 0) 4 else 2
    }

    companion object {
        private var channelCounter = 0
        private var mergeCounter = 1
    }
}
