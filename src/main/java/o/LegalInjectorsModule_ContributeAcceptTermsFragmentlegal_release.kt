/*
 * Adapts one ActivityTrendCardData value into a card model. createView builds an
 * ActivityTrendCardView through newCardView. bind casts the view it receives to that type and
 * hands it to bindView, which pushes the data and installs a click listener that ends in the
 * onAcceptClick callback. navigateTo returns the data wrapped in a one-element array, and
 * getInstruction returns a fixed -2. Every member also reads and rewrites the two counters in the
 * companion object, which all instances share, so calls on one card change the state another card
 * sees.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.activitytrends.ActivityTrendCardView

class ActivityTrendCardEpoxyModel(
    private val data: ActivityTrendCardData,
    private val onAcceptClick: () -> Unit,
    key: String
) : BaseCardModel(key) {
    private val stringReplacement: Int = -2
    /**
     * Built once from data at construction, so every navigateTo call that returns hands back this
     * same array instance.
     */
    private val tops: Array<ActivityTrendCardData> = arrayOf(data)

    protected fun topArray(): Array<ActivityTrendCardData> {
        // Counters start at 0 and 1 and only positive amounts are added before % 128, so they stay
        // within 0..127. For example, counter 100 plus 55 is 155, which stores 27.
        val step = counter + 55
        savedCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return tops
    }

    override fun bind(modelView: Any) {
        val step = counter + 67
        savedCounter = step % 128
        val throwAfterBind = step % 2 == 0
        // The cast throws ClassCastException if bind is given anything other than an
        // ActivityTrendCardView.
        bindView(modelView as ActivityTrendCardView)
        if (throwAfterBind) {
            throw NullPointerException()
        }
        val next = counter + 41
        savedCounter = next % 128
    }

    override fun getInstruction(): Int {
        val base = counter
        savedCounter = (base + 21) % 128
        // The -2 returned does not depend on the counters, and the writes around it do not change
        // the result.
        val result = stringReplacement
        savedCounter = (base + 87) % 128
        return result
    }

    override fun createView(context: Context): View {
        val step = savedCounter + 7
        counter = step % 128
        val view: View = newCardView(context)
        val next = savedCounter + 41
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    override fun navigateTo(): Array<out Any> {
        val step = savedCounter + 61
        counter = step % 128
        val result = topArray()
        val next = counter + 15
        savedCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun bindView(view: ActivityTrendCardView) {
        view.setData(data)
        // Setting a listener on the view replaces any earlier one, so a reused view calls only the
        // onAcceptClick of the model that bound it last.
        view.setOnClickListener { clicked ->
            val step = counter + 91
            savedCounter = step % 128
            val divideByZero = step % 2 == 0
            handleClick(clicked)
            if (divideByZero) {
                throw ArithmeticException("/ by zero")
            }
        }

        val step = savedCounter + 23
        counter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun newCardView(context: Context): ActivityTrendCardView {
        val view = ActivityTrendCardView(context)
        val step = savedCounter + 93
        counter = step % 128
        return view
    }

    private fun handleClick(view: View?) {
        val step = counter + 27
        savedCounter = step % 128
        // The clicked view is not passed on, because the callback takes no arguments.
        onAcceptClick()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = savedCounter + 1
        counter = next % 128
    }

    companion object {
        // Shared call counters; every call advances them and some parities throw.
        private var counter: Int = 0
        private var savedCounter: Int = 1
    }
}
