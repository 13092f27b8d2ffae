/*
 * Shows one body activity load result, which holds either BodyActivityData or a Throwable, as a
 * profile section keyed "body_activity". createView builds a BodyActivityCardView, and bind casts
 * the view it receives to that card type and passes it to bindCardView. bindCardView runs the base
 * bind and then gives the card the load result from the constructor. diffContents returns a
 * one-element array that wraps that same result.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.screen.overview.bodyactivity.BodyActivityCardView

class BodyActivitySection(private val bodyActivityData: LoadResult<BodyActivityData, Throwable>) : ProfileSection("body_activity") {
    companion object {
        private var state = 0
        private var seed = 1
    }
    /**
     * Built once from the constructor argument, so it always holds exactly that one load result.
     */
    protected val contents: Array<LoadResult<BodyActivityData, Throwable>> = arrayOf(bodyActivityData)
        get() {
            val i = seed + 73
            state = i % 128
            val filterCollection = field
            if (i % 2 != 0) {
                val i4: Int = 22 / 0
            }
            return filterCollection
        }
    override fun diffContents(): Array<out Any?> {
        val i = seed + 115
        state = i % 128
        val i2 = i % 2
        val filterCollection = contents
        val i4 = state + 69
        seed = i4 % 128
        val i5 = i4 % 2
        return filterCollection
    }

    override fun bind(unitValue: Any?) {
        val i = seed + 69
        state = i % 128
        val i3 = i % 2
        // A view of any other type makes this cast throw a ClassCastException before anything is
        // bound.
        bindCardView(unitValue as BodyActivityCardView)
        val i4 = seed + 7
        state = i4 % 128
        val i5 = i4 % 2
    }

    override fun createView(context: Context): View {
        val i = seed + 25
        state = i % 128
        val i3 = i % 2
        val cardView = createCardView(context)
        val i5 = state + 55
        seed = i5 % 128
        val i6 = i5 % 2
        return cardView
    }

    fun createCardView(context: Context): BodyActivityCardView {
        val bodyActivityCardView = BodyActivityCardView(context)
        val i = seed + 67
        state = i % 128
        val i3 = i % 2
        return bodyActivityCardView
    }

    fun bindCardView(bodyActivityCardView: BodyActivityCardView) {
        val i = seed + 3
        state = i % 128
        val i3 = i % 2
        // The base bind runs first, and only then does the card receive the load result, which may
        // carry data or a Throwable.
        super.bind(bodyActivityCardView)
        bodyActivityCardView.setBodyActivityData(bodyActivityData)
        val i5 = state + 15
        seed = i5 % 128
        if (i5 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }
}
