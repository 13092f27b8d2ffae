package com.calmevan.dev.menu.digital.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AppTheme
import o.PerfDevViewModel
import performance.PerfDevScreen
import javax.inject.Inject

/** The dev menu's performance screen: PerfDevScreen over [viewModel]'s settings. */
class PerfDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var viewModel: PerfDevViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val model = viewModel
            setContent {
                val settings by model.settings.collectAsState()
                AppTheme {
                    PerfDevScreen(
                        settings = settings,
                        onRestart = model::restart,
                        onNetworkCachingChange = model::toggleNetworkCaching,
                        onScreenloadChange = model::toggleScreenloads,
                    )
                }
            }
        }

    companion object {
        @JvmStatic
        fun tag(): String = PerfDevFragment::class.java.simpleName
    }
}
