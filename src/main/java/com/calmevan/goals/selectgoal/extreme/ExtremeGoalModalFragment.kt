package com.calmevan.goals.selectgoal.extreme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o._checkTextualNull
import o.constructValue
import javax.inject.Inject as enumTypeFor
import o.oneOf
import o.runOnNonUiThread

class ExtremeGoalModalFragment : ModalFragment() {

    /**
     * Must be assigned before the view is created, because onViewCreated reads it and an unset
     * lateinit throws there.
     */
    @enumTypeFor lateinit var delegate: oneOf

    private val modalType = constructValue.INotificationSideChannel

    override fun S_(): constructValue = modalType

    override fun cancelAll(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(runOnNonUiThread.Default.fragment_extreme_goal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the delegate receives a fully created view.
        delegate.INotificationSideChannel(view, this)
    }

    companion object {
        val TAG: String = _checkTextualNull.cancelAll(ExtremeGoalModalFragment::class)
    }
}
