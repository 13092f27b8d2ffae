package common

import com.raltabex.dto.ClassDetails
import o.BaseViewDelegate

/**
 * The TV class plan screen's view delegate: ClassPlanScreen binds it to its inflated views and
 * hands it the class details to show.
 */
abstract class ClassPlanDelegate : BaseViewDelegate() {
    abstract fun setClassDetails(classDetails: ClassDetails)
}
