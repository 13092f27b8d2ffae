/*
 * Resolves the artist page view model for a delegate's fragment, building store, extras and
 * factory suppliers around one shared store-owner lazy and returning the created model.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import kotlin.LazyThreadSafetyMode

class ViewModelLazyInit(private val mapping: FragmentDelegate) : () -> AppViewModel {
    override fun invoke(): AppViewModel {
        // Throws IllegalArgumentException when the delegate holds no fragment, as when accessed
        // before bind().
        val fragment = (mapping.fragmentReference().get() ?: throw IllegalArgumentException("Attempting to get a ViewModel from a null fragment reference. Did you try to access this ViewModel\nbefore the the FragmentDelegate's bind() method was called?")) as Fragment
        val fragmentLambda: () -> Fragment = FragmentLambda(fragment)
        val stateLambda = ViewModelStateLambda(fragmentLambda)
        // This single unsynchronized lazy is resolved on first use and shared by all three
        // suppliers below.
        val storeOwnerLazy = lazy(LazyThreadSafetyMode.NONE, stateLambda)
        return FragmentModels.createModelLazy(
            fragment,
            SearchArtistPageFragmentViewModel::class,
            ViewModelStoreLambda(storeOwnerLazy),
            CreationExtrasLambda(null, storeOwnerLazy),
            ViewModelFactoryLambda(fragment, storeOwnerLazy)
        ).value
    }
}
