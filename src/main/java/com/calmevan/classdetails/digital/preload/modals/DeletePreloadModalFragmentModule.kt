/*
 * Wires the delete-preload modal. It casts a ComponentSource to ComponentHolder, and it builds a
 * ComponentProvider whose ComponentFactory is tied to the fragment and uses a
 * DeletePreloadCreator.
 */
package com.calmevan.classdetails.digital.preload.modals

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import javax.inject.Provider
import o.ComponentFactory
import o.ComponentHolder
import o.ComponentProvider
import o.ComponentSource
import o.PreloadModalDelegate

abstract class DeletePreloadModalFragmentModule {

    companion object {
        /**
         * This cast is unchecked, so a source that is not a ComponentHolder throws
         * ClassCastException.
         */
        fun asComponentHolder(service: ComponentSource): ComponentHolder {
            return service as ComponentHolder
        }

        fun bindDeletePreload(
            fragment: DeletePreloadModalFragment,
            delegate: Provider<PreloadModalDelegate>
        ): ComponentProvider<PreloadModalDelegate> {
            // fragment.arguments is read once at binding time, and the creator keeps that bundle.
            return DeletePreloadPresenterProvider(
                ComponentFactory(
                    fragment,
                    DeletePreloadCreator(delegate, fragment.arguments)
                )
            )
        }
    }
}
