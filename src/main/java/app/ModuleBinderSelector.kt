/*
 * Picks the binder that builds a ModuleBinding from each module's view type, and returns null for
 * types it does not handle. Two feature flags, read through exchangeGate, change the path. Content
 * list modules are always bound, but when their flag is on the landing state is set on the binder
 * first. Guidance modules are bound only when their flag is on.
 */
package app

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

/** Selects the bind method for the modules */
class ModuleBinderSelector @Injected constructor(
    private val greetingBinder: GreetingBinder,
    private val simpleRowBinder: SimpleRowBinder,
    private val contentListBinder: ContentListBinder,
    private val promotionBinder: PromotionBinder,
    private val buttonBinder: ButtonBinder,
    private val liveClassBinder: LiveClassBinder,
    private val guidanceBinder: GuidanceBinder,
  private val exchangeGate: ExchangeGate
) {
  fun bind(
    module: PolarisModule,
    bindingContext: BindingContext,
    landingState: LandingState?
  ): ModuleBinding? {
    return when (module.moduleViewType) {
      PolarisModuleViewType.BUTTON -> buttonBinder.bind(module)
      // The flag only decides whether landingState is pushed into the binder. It has to be set
      // before bind, because the binder keeps it as state.
      PolarisModuleViewType.CONTENT_LIST ->
        if (checkFlag()) {
          contentListBinder.setLandingState(landingState)
          contentListBinder.bind(module)
        } else {
          contentListBinder.bind(module)
        }
      PolarisModuleViewType.GREETING ->
        greetingBinder.bind(module, bindingContext)
      // With the flag off, guidance modules yield null, just like unhandled view types.
      PolarisModuleViewType.GUIDANCE ->
        if (checkDialog()) {
          guidanceBinder.setLandingState(landingState)
          guidanceBinder.bind(module)
        } else {
          null
        }
      PolarisModuleViewType.LIVE_CLASS -> liveClassBinder.bind(module)
      PolarisModuleViewType.PROMOTION -> promotionBinder.bind(module)
      PolarisModuleViewType.SIMPLE_ROW -> simpleRowBinder.bind(module)
      else -> null
    }
  }

  private fun checkFlag(): Boolean {
return exchangeGate.isEnabled(FeatureFlags.contentListFlag())
  }

  private fun checkDialog(): Boolean {
return exchangeGate.isEnabled(FeatureFlags.guidanceFlag())
  }
}
