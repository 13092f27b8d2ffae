/*
 * Fills a class-details screen from one ClassDetails object. It writes the class description,
 * shows or hides the equipment list, and sets the text and visibility of a navigation hint. The
 * three views come from delegatedViewFinder, and the two title strings are read once from
 * resources when the binder is built. bind can be called again with new details, and each call
 * sets every view's content and visibility again.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.classdetails.digital.description.ClassDescription
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.calmevan.workout.details.components.equipment.EquipmentList
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.showClassPlan
import com.raltabex.dto.extensions.showEquipmentList
import com.raltabex.dto.extensions.showMusicPlaylist

class ClassDetailsBinder @InjectedConstructor constructor(resources: StringProvider) : BaseBinder() {

    private val classDescription: ClassDescription by delegatedViewFinder.findView(
        ClassDetailsR.id.class_information_description,
        ClassDescription::class
    )
    private val equipmentList: EquipmentList by delegatedViewFinder.findView(
        ClassDetailsR.id.class_information_equipment_list,
        EquipmentList::class
    )
    private val navigationHint: NavigationHint by delegatedViewFinder.findView(
        ClassDetailsR.id.class_information_navigation_hint,
        NavigationHint::class
    )

    private val playlistTitle = resources.getString(ClassDetailsR.string.playlist_title)
    private val classPlanTitle = resources.getString(ClassDetailsR.string.class_plan_title)

    fun bind(classDetails: ClassDetails) {
        classDescription.setClass(classDetails.ride)

        // Scenic rides never show the equipment list, even when showEquipmentList is true.
        val shouldShowEquipmentList =
            !classDetails.ride.isScenicRide && classDetails.showEquipmentList
        equipmentList.isVisible = shouldShowEquipmentList
        // The equipment is set even when the list is hidden, so it is already filled if a later
        // bind makes it visible.
        equipmentList.setEquipment(classDetails.ride.equipments)

        val shouldShowPlaylistNavigation = classDetails.showMusicPlaylist
        val shouldShowClassPlanNavigation = classDetails.showClassPlan
        val shouldShowNavigationHint = shouldShowPlaylistNavigation || shouldShowClassPlanNavigation

        // The playlist wins when both flags are set. For example, showMusicPlaylist false and
        // showClassPlan true gives the class plan title. The text is empty only when neither flag
        // is set, and the hint is then hidden.
        navigationHint.text = when {
            shouldShowPlaylistNavigation -> playlistTitle
            shouldShowClassPlanNavigation -> classPlanTitle
            else -> ""
        }

        navigationHint.isVisible = shouldShowNavigationHint
    }
}
