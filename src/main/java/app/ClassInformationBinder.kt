/*
 * Fills a class-information view from one ClassDetails: the description gets the ride, the
 * equipment list is shown or hidden and filled, and a navigation hint shows one of two titles or
 * is hidden. Both titles are read from the resource provider once, at construction. The views are
 * reached through property delegates keyed by view id, so bind needs those views to be findable
 * when it runs.
 */
package app

import com.calmevan.classdetails.digital.description.ClassDescription
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.calmevan.workout.details.components.equipment.EquipmentList
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.showClassPlan
import com.raltabex.dto.extensions.showEquipmentList
import com.raltabex.dto.extensions.showMusicPlaylist

class ClassInformationBinder @Injectable constructor(source: ResourceProvider) : ViewBinder() {

    private val classDescription by viewFinder()
        .bindView(R.id.class_information_description, ClassDescription::class)

    private val equipmentList by viewFinder()
        .bindView(R.id.class_information_equipment_list, EquipmentList::class)

    private val navigationHint by viewFinder()
        .bindView(R.id.class_information_navigation_hint, NavigationHint::class)

    private val playlistTitle: String = source.getString(R.string.playlist_title)
    private val classPlanTitle: String = source.getString(R.string.class_plan_title)

    fun bind(classDetails: ClassDetails) {

        classDescription.setClass(classDetails.ride)

        // Scenic rides hide the equipment list even when the details' own flag allows it.
        val showEquipmentList = !classDetails.ride.isScenicRide && classDetails.showEquipmentList
        equipmentList.visibility(showEquipmentList)
        // The equipment is set even when the list is hidden.
        equipmentList.setEquipment(classDetails.ride.equipments)

        val showMusicPlaylist = classDetails.showMusicPlaylist
        val showClassPlan = classDetails.showClassPlan
        navigationHint.setText(
            when {
                // The playlist title wins when both flags are true; the empty text only applies
                // when the hint is hidden below.
                showMusicPlaylist -> playlistTitle
                showClassPlan -> classPlanTitle
                else -> ""
            }
        )
        navigationHint.visibility(showMusicPlaylist || showClassPlan)
    }
}
