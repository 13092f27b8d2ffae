package com.calmevan.dev.menu.digital.composemodals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.tagOf
import javax.inject.Inject
import o.AppTheme
import o.ModalSample
import o.R
import o.WindowSizeCoordinator
import o.WindowSizeCoordinatorContainer

/** The dev menu's floating Compose modal: the sample content floating over a dim layer. */
class ComposeFloatingModalFragment : ModalFragment() {

    @Inject
    lateinit var windowSizeCoordinator: WindowSizeCoordinator

    override val modalConfig: ModalConfig get() = ModalConfig.Hidden

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.compose_view_dev_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            AppTheme {
                WindowSizeCoordinatorContainer(windowSizeCoordinator, ModalSample.create())
            }
        }
    }

    companion object {
        fun tag(): String = tagOf(ComposeFloatingModalFragment::class)
    }
}
