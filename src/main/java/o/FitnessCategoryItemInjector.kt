/*
 * Sets a BrowseCategoryViewHolder as the delegate of a FitnessCategoryItem through a static
 * companion method.
 */
package o

import com.calmevan.featured.digital.fitnessdisciplines.FitnessCategoryItem

class FitnessCategoryItemInjector : Injector<FitnessCategoryItem> {
    companion object {
        @JvmStatic
        fun injectDelegate(model: FitnessCategoryItem, delegate: app.BrowseCategoryViewHolder) {
            model.delegate = delegate
        }
    }
}
