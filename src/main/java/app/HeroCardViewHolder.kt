/*
 * Shows a ride and its scheduled-class details on a hero card made of a Hero widget plus a context
 * label, context icon and save button. All four views come from the delegated view finder, so the
 * bind methods assume the view has been bound. The bookmark state sets the save button's text and
 * activated state, and one click listener serves both the hero's bookmark and the save button.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Ride
import o.BaseViewDelegate

class HeroCardViewHolder @InjectConstructor constructor(private val stringProvider: StringProvider) :
    BaseViewDelegate() {

    private val hero by getDelegatedViewFinder().bindView(HeroCardR.id.hero, Hero::class)

    private val contextTextView by getDelegatedViewFinder().bindView(HeroCardR.id.context_text, android.widget.TextView::class)
    private val contextIcon by getDelegatedViewFinder().bindView(HeroCardR.id.context_icon, SimpleDraweeView::class)
    private val saveButton by getDelegatedViewFinder().bindView(HeroCardR.id.save_button, Button::class)

    override fun onViewsBound(boundView: BoundView) {
        super.onViewsBound(boundView)

        // Runs after super so the bound views are in place before the hero gets its supplementary
        // layout.
        hero.setSupplementaryViewResId(HeroR.layout.hero_quick_play_button)
    }

    fun setClassMembershipLabel(label: ClassMembershipLabel) {
        hero.setClassMembershipLabel(label)
    }

    fun bindRide(ride: Ride) {
        hero.setClass(ride, true)
    }

    fun bindScheduledClassDetails(scheduledClassDetails: ScheduledClassDetails) {
        hero.setUserClassInfo(scheduledClassDetails)
        // The save button is refreshed on every details bind, so its label follows the latest
        // bookmark state.
        updateSaveButton(scheduledClassDetails.isBookmarked())
    }

    /**
     * Despite sharing its name with the listener overload, this only passes the taken flag to the
     * hero's icon visibility and sets no listener.
     */
    fun bindBookmarkClickListener(isTaken: Boolean) {
        hero.setAlreadyTakenAndBookmarkIconVisibility(isTaken)
    }

    fun setMovementTrackerIconVisibility(isEligible: Boolean) {
        hero.setMovementTrackerIconVisibility(isEligible)
    }

    fun setContext(title: String, iconUrl: String) {
        contextIcon.withImageOptions().loadImage(iconUrl)
        contextTextView.text = title
    }

    fun bindSupplementaryClick(onClick: () -> Unit) {
        // Needs the supplementary container inside the hero; if the lookup returns null, the next
        // call throws.
        val viewGroup = hero.findViewById<ViewGroup>(HeroR.id.supplementary_view_container)
        viewGroup.setOnClickListener(View.OnClickListener {
            onClick.invoke()
        })
    }

    // Shows "saved" or "save" on the save button and marks it activated when saved.
    private fun updateSaveButton(isSaved: Boolean) {
        if (isSaved) {
            this.saveButton.text = this.stringProvider.getString(HeroCardR.string.saved)
        } else {
            this.saveButton.text = this.stringProvider.getString(CommonR.string.save)
        }
        this.saveButton.setActivated(isSaved)
    }

    fun bindBookmarkClickListener(listener: View.OnClickListener) {
        // The same listener goes to both views, so a tap on either one runs the same handler.
        hero.setBookmarkClickListener(listener)
        saveButton.setOnClickListener(listener)
    }
}
