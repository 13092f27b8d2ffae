/*
 * Maps a module to a model by its view type, handing each of five known types to its own injected
 * factory and returning null for any other type.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

/**
 * 根据模块的视图类型交给对应的工厂创建模型，未知类型返回 null
 */
class ModuleServiceRouter @InjectedConstructor constructor(private val greetingFactory: GreetingModuleFactory,
                          private val simpleRowFactory: SimpleRowModuleFactory,
                          private val contentListFactory: ContentListModuleFactory,
                          private val promotionFactory: PromotionModuleFactory,
                          private val buttonFactory: ButtonModuleFactory) {

    fun resolve(module: PolarisModule): ModuleModel? {
        // Each branch passes the whole module unchanged, and an unlisted view type reaches else
        // and yields null, so callers must handle a missing model.
        return when (module.moduleViewType) {
            PolarisModuleViewType.GREETING -> greetingFactory.create(module)
            PolarisModuleViewType.SIMPLE_ROW -> simpleRowFactory.create(module)
            PolarisModuleViewType.CONTENT_LIST -> contentListFactory.create(module)
            PolarisModuleViewType.PROMOTION -> promotionFactory.create(module)
            PolarisModuleViewType.BUTTON -> buttonFactory.create(module)
            else -> null
        }
    }
}
