/*
 * Builds a list header row whose single image shows a checkmark when everything is selected and a
 * grey outline otherwise. Taps on that image go to an optional callback. bind picks the drawable
 * and installs a listener that passes through the companion's handleClick and onHeaderClick before
 * reaching onClick. The companion's counters stateA and stateB are shared by every instance and
 * are advanced by each method here.
 */
package o

import android.view.View
import android.widget.ImageView

class PreloadSelectAllHeaderModel(
	private val isSelected: Boolean,
	private val onClick: (() -> Unit)?) : BaseEpoxyModel<View>("preload-select-all-header") {

	/**
	 * Only the selection flag goes into args, and the onClick lambda is not part of them.
	 */
	private val args: Array<Any> = arrayOf(isSelected)

	override fun modelArgs(): Array<Any> {
		val i = stateB + 51
		stateA = i % 128
		val i3 = if (i % 2 != 0) {
			53
		} else {
			93
		}
		return if (i3 != 93) {
			throw NullPointerException()
		} else {
			args
		}
	}

	override fun getLayoutRes(): Int {
		val i = stateB + 123
		stateA = i % 128
		val i13 = stateA + 79
		stateB = i13 % 128
		return if (i13 % 2 == 0) {
			throw ArithmeticException("/ by zero")
		} else {
			R.layout.preload_select_all_item_view
		}
	}

	override fun bind(view: View) {
		val i = stateA + 57
		stateB = i % 128
		super.bind(view)
		val imageView = view.findViewById<ImageView>(R.id.preload_select_all_item_edit_box)
		val i6: Int
		if (!isSelected) {
			i6 = R.drawable.ic_oval_grey_outline
			val i2 = stateB + 109
			stateA = i2 % 128
		} else {
			i6 = R.drawable.ic_circle_checkmark
		}
		imageView.setImageResource(i6)
		// The listener captures this model, so a tap uses the onClick that belonged to the model
		// bound last to the view.
		imageView.setOnClickListener { handleClick(this, it) }
	}

	companion object {
		@JvmStatic
		fun handleClick(workitem: PreloadSelectAllHeaderModel, view: View) {
			val i1 = stateA + 13
			stateB = i1 % 128
			val i5 = if (i1 % 2 == 0) {
				17
			} else {
				10
			}
			onHeaderClick(workitem, view)
			if (i5 == 17) {
				throw NullPointerException()
			}
			val i2 = stateA + 89
			stateB = i2 % 128
		}

		private fun onHeaderClick(model: PreloadSelectAllHeaderModel, view: View) {
			// When onClick is null, a tap does nothing except advance the counters.
			val onClick = model.onClick
			if (onClick != null) {
				val i = stateB + 23
				stateA = i % 128
				onClick.invoke()
			}
			val i1 = stateB + 117
			stateA = i1 % 128
			if (i1 % 2 != 0) {
				throw NullPointerException()
			}
		}

		private var stateA = 0
		private var stateB = 1
	}
}
