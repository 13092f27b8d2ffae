/*
 * Wraps one scheduled class as a list item whose key is the class's raltabexId. The item builds a
 * LiveClassThumbnail with focus set up once at creation. Each bind fills in the class and its
 * reservation, and unbind clears the click listener.
 */
package app

import android.content.Context
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnail

class LiveClassItem(
    private val scheduledClass: ScheduledClassDomainModel,
    private val focusHandler: FocusHandler,
    private val onClick: () -> Unit
) : ViewItem<LiveClassThumbnail>(scheduledClass.raltabexId) {
    /**
     * Built once, so modelArray returns the same one-element array on every call.
     */
    private val models = arrayOf(scheduledClass)

    /**
     * Removes the click listener when this item lets go of the view.
     */
    override fun unbind(view: LiveClassThumbnail) {
        view.setOnClickListener(null)
    }

    override fun modelArray(): Array<ScheduledClassDomainModel> {
        return models
    }

    override fun createView(context: Context): LiveClassThumbnail {
        return LiveClassThumbnail(context).apply {
            setUpFocus(focusHandler)
        }
    }

    override fun bind(view: LiveClassThumbnail) {
        view.setClass(scheduledClass)
        // The reservation callback only forwards to this item's onClick.
        view.setClassReservation(scheduledClass.reservation) { onClick() }
    }
}
