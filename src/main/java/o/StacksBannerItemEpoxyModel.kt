/*
 * Epoxy model for the stacks banner. createView builds a PortalItemBanner through createBanner.
 * bindView casts the bound view back to PortalItemBanner and fills it in bind with a fixed icon, a
 * fixed text and click handling. A click runs through onBannerClicked and invokeOnClick in the
 * companion and ends in the onClick function given to the constructor.
 */
package o

import o.UntypedEpoxyModel as BaseEpoxyModel
import android.content.Context
import android.view.View

import com.calmevan.portal.digital.PortalItemBanner

class StacksBannerItemEpoxyModel(
        private val onClick: () -> Unit
) : BaseEpoxyModel("stacksBanner") {

    public override fun bindView(o: Any?) {
        val i = counterA + 1
        counterB = i % 128
        val even = i % 2
        // A view of any other type fails this cast with ClassCastException.
        bind(o as PortalItemBanner)
        if (even == 0) {
            throw NullPointerException()
        }
    }

    override fun createView(p0: Context): View {
        val i = counterB + 21
        counterA = i % 128
        val view: View = createBanner(p0)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val j = counterA + 53
        counterB = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createBanner(p0: Context): PortalItemBanner {
        val banner = PortalItemBanner(p0)
        val i = counterA + 31
        counterB = i % 128
        if (i % 2 == 0) {
            19 / 0
        }
        return banner
    }

    fun bind(p0: PortalItemBanner) {
        // super refers to the base class, so this call does not re-enter the bindView override
        // above.
        super.bindView(p0)
        p0.setIcon(R.drawable.stack_icon)
        p0.setText(R.string.stacks_stacked_classes)
        // The listener captures this model, so after a rebind the view calls the onClick of the
        // model that was bound last.
        p0.setOnClickListener { view -> onBannerClicked(this, view) }
        // The new tag is hidden on every bind.
        p0.setNewTagVisibility(false)

        val i2 = counterB + 121
        counterA = i2 % 128
    }

    companion object {

        // Call counters; they only steer branches that throw.
        private var counterA = 0

        private var counterB = 1

        @JvmStatic
        fun onBannerClicked(list: StacksBannerItemEpoxyModel, view: View) {
            val i = counterA + 33
            counterB = i % 128
            invokeOnClick(list, view)
            counterB = (counterA + 31).rem(128)
        }

        private fun invokeOnClick(list: StacksBannerItemEpoxyModel, view: View) {
            val i = counterA + 65
            counterB = i % 128
            if (i % 2 == 0) {
                list.onClick()
                throw NullPointerException()
            }
            list.onClick()
        }
    }
}
