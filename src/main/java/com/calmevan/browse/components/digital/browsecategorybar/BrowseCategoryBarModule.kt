/*
 * Supplies the category bar's delegate by passing lazy emphasis and focus delegates to the
 * platform factory, which returns the delegate.
 */
package com.calmevan.browse.components.digital.browsecategorybar

import common.BrowseCategoryBarDelegate
import common.EmphasisBrowseCategoryBarDelegate
import common.FocusableBrowseCategoryBarDelegate
import common.PlatformDelegateFactory
import dagger.Lazy

abstract class BrowseCategoryBarModule {

    companion object {

        /**
         * Dagger's Lazy defers building each delegate until its get() is called, so a variant the
         * factory never asks for is not created.
         */
        fun createPlatform(
            messages: PlatformDelegateFactory,
            colorLazy: Lazy<EmphasisBrowseCategoryBarDelegate>,
            animLazy: Lazy<FocusableBrowseCategoryBarDelegate>
        ): BrowseCategoryBarDelegate {
            return messages.create(
                colorLazy = colorLazy,
                animLazy = animLazy
            )
        }
    }
}
