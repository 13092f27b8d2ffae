/*
 * Hosts a card overlay whose date, subtitle, title, difficulty and membership label are hidden or
 * shifted down until the card gains focus. bind puts every view back in that collapsed pose.
 * setupFocus registers onExpandedChanged as the focus callback, which slides the views back up on
 * focus and down again on blur. bind must run before the first focus change so the animations
 * start from the collapsed pose.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty

class HeroClassOverlay @InjectableConstructor constructor(resources: ResourceProvider, private val binder: ClassOverlayBinder) : BaseOverlay() {

    private val classDifficulty: HeroClassDifficulty by viewFinder().bindView(HeroR.id.hero_class_difficulty, HeroClassDifficulty::class)
    private val classTitle: TextView by viewFinder().bindView(HeroR.id.hero_class_title, TextView::class)
    private val classSubtitle: ClassSubtitle by viewFinder().bindView(HeroR.id.hero_class_subtitle, ClassSubtitle::class)
    private val classDate: TextView by viewFinder().bindView(HeroR.id.hero_class_date, TextView::class)
    private val classMembershipLabel: TextView by viewFinder().bindView(HeroR.id.hero_class_membership_label, TextView::class)
    /**
     * Read once at construction, so bind and the collapse animation both move views to the same
     * offset.
     */
    private val translationOffset = resources.getDimension(ThumbnailR.dimen.class_thumbnail_translation)

    override fun bind(holder: OverlayHolder) {
        super.bind(holder)
        // The date is hidden by alpha rather than offset, so a recycled card must have its alpha
        // cleared on every bind.
        classDate.alpha = 0F
        ViewState.reset(classDate)
        classSubtitle.translationY = translationOffset
        classTitle.translationY = translationOffset
        classDifficulty.translationY = translationOffset
        classMembershipLabel.translationY = translationOffset
    }

    fun setupFocus(listener: FocusSpec) {
        FocusAnimator.configure(rootView(), listener) { output ->
            output.setFocusScale(1.1f)
            output.setFocusAlpha(0.5f)
            output.setOnFocusChanged(::onExpandedChanged)
        }
    }

    private fun onExpandedChanged(view: View, showExpandedView: Boolean) {
        if (showExpandedView) {
            // Show metadata stuff
            classDate.animate().setDuration(80).setStartDelay(80).alpha(1F).start()
            classSubtitle.animate().setDuration(80).translationY(0F).start()
            classTitle.animate().setDuration(80).translationY(0F).start()
            classDifficulty.animate().setDuration(80).translationY(0F).start()
            classMembershipLabel.animate().setDuration(80).translationY(0F).start()
            // Only expansion is reported to the binder, with the focused view's id; collapse
            // reports nothing.
            binder.onExpanded(view.id)
        } else {
            // Hide metadata stuff
            classDate.animate().setDuration(80).setStartDelay(0).alpha(0F).start()
            classSubtitle.animate().setDuration(80).translationY(translationOffset).start()
            classTitle.animate().setDuration(80).translationY(translationOffset).start()
            classDifficulty.animate().setDuration(80).translationY(translationOffset).start()
            classMembershipLabel.animate().setDuration(80).translationY(translationOffset).start()
        }
    }

    companion object
}
