/*
 * Shows a modal whose content is the fragment_extreme_goal layout, using the default modal
 * configuration. Once the view exists, an injected delegate binds it and is also given the
 * fragment.
 */
package com.calmevan.goals.selectgoal.extreme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.goals.R
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.tagOf
import javax.inject.Inject
import shared.ExtremeGoalModalDelegate

class ExtremeGoalModalFragment : ModalFragment() {

    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit property
     * throws.
     */
    @Inject lateinit var delegate: ExtremeGoalModalDelegate

    private val modalType = ModalConfig.Default

    override val modalConfig: ModalConfig get() = modalType

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.fragment_extreme_goal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the delegate binds each newly inflated view again.
        delegate.bindView(view, this)
    }

    companion object {
        val TAG: String = tagOf(ExtremeGoalModalFragment::class)
    }
}
