/*
 * Turns each GuestPassState into Epoxy models by choosing one factory per state subtype and having
 * it add its models to this controller. Only the Content branch gets callbacks bound to the
 * fragment's product view model, as method references.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class PurchaseListController(
    private val platformType: PlatformType,
    private val fragment: PurchaseListFragment,
) : TypedEpoxyController<GuestPassState>() {
    override fun buildModels(model: GuestPassState) {
        when (model) {
            is GuestPassState.Content -> GuestPassListFactory(
                // Flag for the platform type, resolved through the static dispatcher.
                Dispatcher.dispatch(
                    arrayOf<Any>(platformType),
                    509129814,
                    -509129814,
                    System.currentTimeMillis().toInt(),
                ) as Boolean,
                model,
                fragment.product::OverwritingInputMerger,
                fragment.product::getPurchaseDetailsMap,
                when {
                    // When the feature config is disabled, the factory receives null here instead
                    // of a method reference.
                    fragment.product.featureConfig().isEnabled() -> fragment.product::BuiltInFictitiousFunctionClassFactory
                    else -> null
                },
            ).addModelsTo(this)
            is GuestPassState.Terms -> GuestPassTermsFactory(
                { fragment.product.onTosLinkClicked() },
            ).addModelsTo(
                this,
            )
            is GuestPassState.Gdpr -> GuestPassGdprFactory(
                { fragment.product.onGdprLinkClicked() },
            ).addModelsTo(this)
        }
    }
}
