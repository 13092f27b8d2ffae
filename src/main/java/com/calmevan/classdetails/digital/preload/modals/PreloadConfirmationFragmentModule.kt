/*
 * Wires the preload confirmation modal. It builds a ComponentProvider whose ComponentFactory is
 * tied to a PreloadModalFragment and uses a PreloadConfirmationCreator.
 */
package com.calmevan.classdetails.digital.preload.modals

import javax.inject.Provider
import o.ComponentFactory
import o.ComponentProvider
import o.PreloadConfirmationDelegate

abstract class PreloadConfirmationFragmentModule {

    companion object {

        fun bindPreloadConfirmation(
            fragment: PreloadModalFragment,
            delegate: Provider<PreloadConfirmationDelegate>
        ): ComponentProvider<PreloadConfirmationDelegate> {
            // The creator gets a null bundle, so the fragment arguments never reach the delegate.
            return PreloadConfirmationProvider(
                ComponentFactory(
                    fragment,
                    PreloadConfirmationCreator(delegate, null)
                )
            )
        }
    }
}
