/*
 * Reads the store-holder tag on this one view only, returning null when the tag is absent or of
 * another type.
 */
package o

import android.view.View
import o.ParameterHandlerTag as ViewTreeR

internal object ViewModelStoreOwnerFinder : (View) -> ViewModelStoreHolder? {

    override fun invoke(v: View): ViewModelStoreHolder? = v.findOwner()

    fun View.findOwner() =
        getTag(ViewTreeR.id.view_tree_view_model_store_owner) as? ViewModelStoreHolder
}
