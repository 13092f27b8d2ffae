package o

import kotlin.Lazy

// Lambda that supplies the creation extras, falling back to the store owner's defaults
class CreationExtrasLambda(private val function: (() -> ModelCreationExtras?)?, private val lazy: Lazy<*>) : () -> ModelCreationExtras {
    /**
     * Order: explicit extras, then the owner's defaults if it provides them, else empty extras.
     */
    override fun invoke(): ModelCreationExtras =
        function?.invoke() ?: (FragmentModels.storeOwnerOf(lazy) as? ModelFactoryOwner)?.getDefaultViewModelCreationExtras() ?: ModelCreationExtras.Empty
}
