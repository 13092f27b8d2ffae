package o

import android.view.View
import o.ParameterHandlerTag as ViewTreeR

/**
 * Holders are stored as view tags under a single id. Lookup walks up from the view through its
 * View parents and returns the first holder found.
 */
internal object ViewTreeStoreHolder {

    /**
     * Sets the [ViewModelStoreHolder] on a particular view. Finding the holder is done by
     * [findViewModelStoreOwner]
     */
    @JvmStatic
    fun setViewModelStoreOwner(view: View, owner: ViewModelStoreHolder?) =
        view.setTag(ViewTreeR.id.view_tree_view_model_store_owner, owner)

    /**
     * Finds the nearest [ViewModelStoreHolder] set on this view or one of its ancestors.
     *
     * @return owner, or null if one cannot be found.
     */
    @JvmStatic
    fun findViewModelStoreOwner(view: View): ViewModelStoreHolder? =
        generateSequence(seed = view, nextFunction = ParentViewFinder)
            .mapNotNull(ViewModelStoreOwnerFinder)
            .firstOrNull()
}
