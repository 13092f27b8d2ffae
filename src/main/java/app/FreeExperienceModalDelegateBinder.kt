/*
 * Injects a FreeExperienceModalDelegate into a module item by assigning its delegate property;
 * JvmStatic allows static calls.
 */
package app

import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalModuleItem

object FreeExperienceModalDelegateBinder : MemberInjector<FreeExperienceModalModuleItem> {
    @JvmStatic
    fun bindDelegate(item: FreeExperienceModalModuleItem, delegate: FreeExperienceModalDelegate) {
        item.delegate = delegate
    }
}
