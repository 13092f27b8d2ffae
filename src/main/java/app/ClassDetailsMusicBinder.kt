/*
 * Fills the class-plan screen from a ClassDetails, setting the previous-step hint text and the
 * class plan view. Both views are found by id through the view binder.
 */
package app

import com.calmevan.classdetails.digital.classplan.ClassPlan
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.showMusicPlaylist
import o.ViewComponent

class ClassDetailsMusicBinder @InjectConstructor constructor(componentsFactory: StringResolver) : ViewComponent() {

    private val previousHint: NavigationHint by viewBinder().bindView(R.id.class_plan_screen_previous_hint, NavigationHint::class)

    private val classPlan: ClassPlan by viewBinder().bindView(R.id.class_plan_screen_class_plan, ClassPlan::class)

    /**
     * Both hint strings are resolved once at construction, so bind only chooses between them.
     */
    private val playlistTitle: String = componentsFactory.getString(R.string.playlist_title)

    private val hintText: String = componentsFactory.getString(R.string.class_information_hint_text)

    fun bind(classDetails: ClassDetails) {
        // The playlist title appears when the class has a music playlist to show; otherwise the
        // general information hint appears.
        previousHint.setText(if (classDetails.showMusicPlaylist) playlistTitle else hintText)
        // A null segment list leaves the plan view unchanged, so it keeps the plan it showed
        // before.
        classDetails.segments.segmentList?.let { classPlan.setPlan(it) }
    }
}
