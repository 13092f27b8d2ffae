package o

// Lambda that resolves the view model store owner from [function]
class ViewModelStateLambda(private val function: () -> Any?) : () -> ModelStoreOwner {
    /**
     * A null or non-owner result fails the cast.
     */
    override fun invoke() = function() as ModelStoreOwner
}
