/*
 * Shows one achievement template as an image cell. On tap, it scrolls the cell into view inside
 * its enclosing lists and opens a popup for that achievement. The id passed to the base model
 * falls back to a random UUID when the template has none. bind loads the image and sets the click
 * path, and unbind removes the image from a recycled view. A tap runs layoutItem, which scrolls
 * first and then calls showPopup, so the popup opens after the cell has moved.
 */
package o

import android.os.Handler
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.AchievementWithCount
import java.util.UUID

/**
 * Because the fallback is a new random UUID, a template without an id gets a different model id
 * each time a model is built.
 */
class AchievementItemModel(private val template: AchievementTemplate, private val popupHost: PopupHost, private val scrollHelper: ScrollHelper) : ModelBase<SimpleDraweeView>(template.id ?: run {
	val step = stepCounter + 37
	lastStep = step % 128
	val id = UUID.randomUUID().toString()
	if (step % 2 != 0) {
		throw NullPointerException()
	}
	id
}) {
	private val templates = arrayOf(template)

	protected override fun getTemplates(): Array<AchievementTemplate> {
		val step = lastStep + 113
		stepCounter = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		return templates
	}

	protected override fun getDefaultLayout(): Int {
		lastStep = (stepCounter + 87) % 128
		val viewAchievementItem = Property.Layout.view_achievement_item
		val step = lastStep + 97
		stepCounter = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		return viewAchievementItem
	}

	override fun bind(view: SimpleDraweeView) {
		view.withImageDefaults().loadImage(template.imageUrl)
		view.setOnClickListener {
			val step = lastStep + 23
			stepCounter = step % 128
			layoutItem(it!!, template)
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			val next = lastStep + 5
			stepCounter = next % 128
			if (next % 2 == 0) {
				throw NullPointerException()
			}
		}
		val step = lastStep + 107
		stepCounter = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
	}

	override fun unbind(view: SimpleDraweeView) {
		lastStep = (stepCounter + 105) % 128
		// Setting the image resource to 0 is how unbind removes the template image from the view
		// before the view is reused.
		view.setActualImageResource(0)
	}

	private fun layoutItem(view: View, template: AchievementTemplate) {
		val findParentRecyclerView = scrollHelper.findParentRecyclerView(view)
		// The cell's parent list and that list's own parent are both passed, so scrolling can
		// involve two nested containers.
		scrollHelper.scrollIntoView(view, findParentRecyclerView, scrollHelper.findParentRecyclerView(findParentRecyclerView), 0, 0, 0, 0)
		// Wraps the single template with a count of 1 before handing it to the popup.
		showPopup(AchievementWithCount(1, template), view)
		lastStep = (stepCounter + 79) % 128
	}

	private fun showPopup(achievement: AchievementWithCount, view: View) {
		// Handler() binds to the looper of the calling thread, which here is the thread that ran
		// the click listener.
		PopupTransition(view, Handler(), AchievementPopup(view.context, popupHost, achievement) as PopupTransition.Callback).show()
		val step = stepCounter + 23
		lastStep = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
	}

	companion object {
		private var stepCounter = 1
		private var lastStep = 0
	}
}
