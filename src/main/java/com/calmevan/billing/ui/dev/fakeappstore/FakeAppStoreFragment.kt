/*
 * Shows a modal whose layout holds a Compose view, filled with FakeAppStoreContent inside
 * AppTheme. The view model is injected as a ModelProvider and resolved with get() only once the
 * view exists, so injection must finish before onViewCreated.
 */
package com.calmevan.billing.ui.dev.fakeappstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalFragment
import shared.AppTheme
import common.FakeAppStoreContent
import common.FakeAppStoreViewModel
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import o.checkOffset as ModelProvider
import common.R
import common.tagFor
import javax.inject.Inject

internal class FakeAppStoreFragment : ModalFragment() {
    companion object {
        val tag = FakeAppStoreFragment::class.tagFor
    }

    override val modalConfig: ModalPresentation = ModalPresentation.Default

    /**
     * Being lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: ModelProvider<FakeAppStoreViewModel>

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false returns the inflated view unattached, leaving its placement to the caller.
        return inflater.inflate(
            R.layout.fragment_fake_app_store,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shadows the injected field, so the following lines use the resolved instance.
        val viewModel = viewModel.get()

        val composeView = view.findViewById<ComposeView>(R.id.fake_app_store_compose_view)

        composeView.setContent {
            AppTheme {
                FakeAppStoreContent(viewModel)
            }
        }
    }
}
