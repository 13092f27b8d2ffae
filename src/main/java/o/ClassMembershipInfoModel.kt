/*
 * Wraps one ClassGatingCardState as a list item model that builds a ClassGatingCardView. bind
 * casts the given object and passes it to bindView, which applies the optional margins, then the
 * state and the details click listener.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardView

/**
 * Model for rendering [ClassGatingCardView]
 */
class ClassMembershipInfoModel(
    private val gatingState: ClassGatingCardState,
    private val onViewDetailsClick: (() -> Unit)?,
    private val horizontalMargin: Int? = null,
    private val bottomMargin: Int? = null,
) : ViewItemModel("class_membership_info") {

    private val gatingStateArray = arrayOf(gatingState)

    override fun createView(context: Context): View = makeView(context)

    override val getGatingStates: Array<ClassGatingCardState>
        get() = gatingStateArray

    /**
     * Any object that is not a ClassGatingCardView throws ClassCastException here.
     */
    override fun bind(type: Any) = bindView(type as ClassGatingCardView)

    fun makeView(context: Context) = ClassGatingCardView(context)

    fun bindView(view: ClassGatingCardView) = with(view) {
        // A null margin skips its setter, so the view keeps whatever margin it already had.
        bottomMargin?.let { setBottomMargin(it) }
        horizontalMargin?.let { setHorizontalMargins(it) }
        setGatingState(gatingState)
        setViewDetailsClickListener(onViewDetailsClick)
    }

    companion object
}
