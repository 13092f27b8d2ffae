/*
 * Shows a modal whose body is drawn with Compose: the inflated layout supplies a ComposeView,
 * which renders ConvertibleModalContent inside AppTheme using the injected window size coordinator
 * and a default ModalSpec. The modal mode is chosen from the injected configuration each time it
 * is requested. Both injected fields must be set before the view is created or the mode is
 * queried.
 */
package com.calmevan.dev.menu.digital.composemodals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Provider

import shared.AppConfiguration
import shared.AppTheme
import shared.ConvertibleModalContent
import javax.inject.Inject as Injected
import shared.ModalMode
import shared.ModalSpec
import shared.R
import shared.WindowSizeCoordinator
import shared.isConvertibleModalEnabled
import shared.logTag

class ComposeConvertibleModalFragment : ModalFragment() {

    /**
     * Held as a Provider, so each modalMode call reads the configuration afresh.
     */
    @Injected
    lateinit var platformType: Provider<AppConfiguration>

    @Injected
    lateinit var windowSizeCoordinator: WindowSizeCoordinator
    /**
     * The inflated layout must contain a ComposeView with id compose_view, which onViewCreated
     * looks up.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.compose_view_dev_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).apply {
            setContent {
                AppTheme {
                    ConvertibleModalContent(
                        windowSizeCoordinator,
                        ModalSpec.default()
                    )
                }
            }
        }
    }

    /**
     * Convertible is built anew on each call, while Standard is used without construction.
     */
    override fun modalMode(): ModalMode =
        if (platformType.get().isConvertibleModalEnabled()) ModalMode.Convertible() else ModalMode.Standard

    companion object {
        const val DEFAULT_VALUE = 8

        @Suppress("TopLevelPropertyNaming")
        val TAG = ComposeConvertibleModalFragment::class.logTag()
    }
}
