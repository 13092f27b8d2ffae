/*
 * Wraps one ClassGatingCardState as a single-page card item and creates a ClassGatingCardView for
 * it. When bound, the view gets the optional margins, the state and the details click callback.
 */
package o

import android.content.Context
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardView

class ClassGatingCardItem(
    private val state: ClassGatingCardState,
    private val onViewDetailsClick: (() -> Unit)?,
    private val titleRes: Int? = null,
    private val descriptionRes: Int? = null
) : CardItem<ClassGatingCardView>("class_membership_info") {

    /**
     * Built once, so getPages returns the same one-element array on every call.
     */
    private val statesArray = arrayOf(state)

    override fun getPages(): Array<ClassGatingCardState> = statesArray

    override fun createCardView(context: Context) = ClassGatingCardView(context)

    override fun bindCardView(view: ClassGatingCardView) {
        // A null resource leaves that margin untouched. descriptionRes drives the bottom margin
        // and titleRes the top margin.
        descriptionRes?.let { ViewExtensions.setBottomMargin(view, it) }
        titleRes?.let { ViewExtensions.setTopMargin(view, it) }
        view.gatingState = state
        view.setViewDetailsClickListener(onViewDetailsClick)
    }
}
