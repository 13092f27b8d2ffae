/*
 * Renders the guest pass screen as one Epoxy model, chosen by the screen state: content, a loading
 * row or an error row. For content, it combines the platform's support status with view-model
 * callbacks for invite and terms, plus a back callback only when the URI parameters enable back.
 * The loading row's action pushes newly created content into the view model's screen state. The
 * error row's action signals back and then closes the screen through the navigator.
 */
package com.calmevan.guestpass.platform.digital

import com.airbnb.epoxy.TypedEpoxyController
import common.ErrorModel
import common.GuestPassFragmentDelegate
import common.LoadingModel
import common.PlatformType
import support.StringDecoder
import common.ViewState
import common.isSupported

class GuestPassEpoxyController(
    private val platformType: PlatformType,
    private val delegate: GuestPassFragmentDelegate
) : TypedEpoxyController<GuestPassScreenState>() {

    init {
        StringDecoder.decode(-6458915942906013142L)
    }

    override fun buildModels(screenStateData: GuestPassScreenState) {
        // Applying let turns the when into an expression, and Kotlin requires an expression when
        // to cover every case of the state type.
        when (screenStateData) {
            is GuestPassScreenState.Content -> {
                val supportStatus = platformType.isSupported
                StringDecoder.decode(9135350692018820139L)
                val onInviteButtonClick = delegate.viewModel::onInviteClicked
                StringDecoder.decode(2720877343445888835L)
                val onTermsButtonClick = delegate.viewModel::onTermsOfServiceButtonClicked
                // When the URI parameters disable back, the content model receives null instead of
                // a back handler.
                val onBackButtonClick = when {
                    delegate.viewModel.uriParameters.isBackEnabled -> {
                        StringDecoder.decode(-2361117311266738880L)
                        delegate.viewModel::onBackPressed
                    }
                    else -> {
                        null
                    }
                }
                add(
                    GuestPassContentModel(
                        supportStatus,
                        screenStateData,
                        onInviteButtonClick,
                        onTermsButtonClick,
                        onBackButtonClick
                    )
                )
            }
            is GuestPassScreenState.Loading -> add(LoadingModel { refreshScreenState(delegate) })
            is GuestPassScreenState.Error -> add(ErrorModel { onCloseClick(delegate) })
        }.let { /* exhaust */ }
    }

    companion object {
        private fun refreshScreenState(delegate: GuestPassFragmentDelegate) {
            val viewModel = delegate.viewModel
            // This replaces the state with Success wrapping content built by createContent, so a
            // tap on the loading row moves straight to content.
            viewModel.screenState.value =
                ViewState.Success(GuestPassScreenState.Content(viewModel.createContent()))
        }

        private fun onCloseClick(delegate: GuestPassFragmentDelegate) {
            val viewModel = delegate.viewModel
            // Back handling runs first, and the navigator closes the screen afterwards.
            viewModel.onBackPressed()
            viewModel.navigator.closeScreen()
        }
    }
}
