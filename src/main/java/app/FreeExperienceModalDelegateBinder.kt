package app

import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalModuleItem

object FreeExperienceModalDelegateBinder : MemberBinder<FreeExperienceModalModuleItem> {
    @JvmStatic
    fun bindDelegate(item: FreeExperienceModalModuleItem, delegate: FreeExperienceModalDelegate) {
        // Overwrites any delegate already set on item.
        item.delegate = delegate
    }
}
