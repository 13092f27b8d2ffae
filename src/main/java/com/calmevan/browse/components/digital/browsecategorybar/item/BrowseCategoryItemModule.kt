/*
 * Builds the CategoryItemDelegate for category items by giving the factory the data source and
 * focusable category as Lazy wrappers. Neither one is fetched here, so the factory decides when,
 * or whether, to get each.
 */
package com.calmevan.browse.components.digital.browsecategorybar.item

import dagger.Lazy
import app.CategoryDataSource
import app.CategoryItemDelegate
import app.CategoryItemFactory
import app.FocusableCategory

internal abstract class BrowseCategoryItemModule {

    companion object {
        fun provideDelegate(
            factory: CategoryItemFactory,
            dataSourceLazy: Lazy<CategoryDataSource>,
            focusableCategoryLazy: Lazy<FocusableCategory>
        ): CategoryItemDelegate {
            return factory.create(
                dataSourceLazy = dataSourceLazy,
                focusableFactory = focusableCategoryLazy
            )
        }
    }
}
