/*
 * Turns a PolarisModule into a LiveClassSection, returning null unless the module has the
 * LIVE_CLASS view type and at least one of its data entries maps to an item.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

class LiveClassSectionMapper @InjectConstructor constructor(private val itemMapper: LiveClassItemMapper) : PolarisModuleMapper {
    override fun toSection(polarisModule: PolarisModule): HomeSection? {
        return if (polarisModule.moduleViewType != PolarisModuleViewType.LIVE_CLASS) {
            null
        } else {
            // Entries the item mapper rejects are dropped, and an empty result ends the call with
            // null rather than an empty section.
            val items = polarisModule
                .data
                .mapNotNull { itemMapper.toItem(it) }
                .takeIf { it.isNotEmpty() }
                ?: return null
            LiveClassSection(
                moadule_slug = polarisModule.slug,
                moadule_id = polarisModule.id,
                moadule_title = polarisModule.title,
                data = items
            )
        }
    }
}
