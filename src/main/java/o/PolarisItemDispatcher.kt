package o

import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType

/**
 * Polaris item dispatcher implementation that orchestrates mapping module items
 * against the various mapper implementation classes.
 */
class PolarisItemDispatcher @Injectable constructor(
    private val classThumbnailMapper: ClassThumbnailMapper,
    private val progressMapper: ProgressMapper,
    private val imageMapper: ImageMapper,
    private val challengeMapper: ChallengeMapper,
    private val chipMapper: ChipMapper,
) {
    /**
     * Identifies the specific item identifier class for this module item.
     *
     * @param item The module item to be identified
     *
     * @return The specific item identifiers instance associated with the specific item
     * type, if no mapper exists and [item] cannot be identified, null will be returned
     */
    fun identify(item: PolarisModuleItem): ItemIdentifiers? {
        // Each view type goes to exactly one mapper. Any type not listed here falls to the else
        // branch and yields null rather than throwing, so callers must handle items that cannot be
        // identified.
        return when (item.itemViewType) {
            PolarisModuleItemViewType.CLASS_THUMBNAIL -> classThumbnailMapper.map(item)
            PolarisModuleItemViewType.PROGRAM_IN_PROGRESS -> progressMapper.map(item)
            PolarisModuleItemViewType.CHALLENGE -> challengeMapper.map(item)
            PolarisModuleItemViewType.CHIP -> chipMapper.map(item)
            PolarisModuleItemViewType.IMAGE -> imageMapper.map(item)
            else -> null
        }
    }
}
