package com.calmevan.goals.selectgoal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.GoalItemModel
import o.ManageGoalsDelegate
import o.R
import o.ViewCallbackImpl
import o.ViewSetup
import javax.inject.Inject

class ManageGoalsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : FrameLayout(context, attrs, defAttrStyle) {

    /**
     * Must be assigned before the register call in init runs, or reading this lateinit field
     * throws.
     */
    @Inject
    lateinit var delegate: ManageGoalsDelegate

    init {
        // Inflates the item layout with this view as parent, so its children are attached before
        // setup runs.
        View.inflate(this.context, R.layout.manage_goals_item, this)

        // The layout editor preview sets isInEditMode, so setup and registration are skipped there
        // and only the layout shows.
        if (!isInEditMode) {
            ViewSetup.setUp(this)
            delegate.register(ViewCallbackImpl(this))
        }
    }

    /**
     * Hands the item to the delegate; the view keeps no copy of it.
     */
    fun setData(item: GoalItemModel) {
        delegate.setData(item)
    }
}
