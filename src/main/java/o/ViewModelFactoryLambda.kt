package o

import androidx.fragment.app.Fragment
import kotlin.Lazy

// Lambda that supplies the store owner's default view model factory, or the fragment's
class ViewModelFactoryLambda(private val fragment: Fragment, private val lazy: Lazy<*>) : () -> ModelProvider.Factory {
    /**
     * Falls back to the fragment's own factory when the owner offers no default factory.
     */
    override fun invoke(): ModelProvider.Factory =
        (FragmentModels.storeOwnerOf(lazy) as? ModelFactoryOwner)?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
}
