/*
 * Turns a class-thumbnail module item into one of three row models, picked by the item's options.
 * It resolves the ride from the class's ride and music and puts it in the ride cache if absent.
 * Each branch then reads the ride action back from the cache, or builds a new one.
 */
package o

import com.raltabex.dto.extensions.RideUtils
import com.raltabex.dto.polaris.PolarisClass
import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemOption
import com.raltabex.dto.polaris.PolarisModuleItemViewType

/**
 * Maps [PolarisModuleItem] with [PolarisModuleItemViewType.CLASS_THUMBNAIL] into a row.
 */
class PolarisModuleItemMapper @DependencyInject constructor(
  private val resources: ResourceProvider,
  private val rideCache: RideCache,
  private val userSession: UserSession
) : ItemMapper {
  override fun map(item: PolarisModuleItem): RowModel? {
    // Other view types, or data that is not a PolarisClass, give null.
    if (item.itemViewType != PolarisModuleItemViewType.CLASS_THUMBNAIL) {
      return null
    }

    val pc: PolarisClass? = (item.data as? PolarisClass)
    if (pc == null) {
      return null
    }

    val ride = RideMusicResolver.resolve(pc.ride, pc.music)

    // An entry already cached under this id is kept, not replaced.
    if (rideCache.get(RideUtils.safeId(ride)) == null) {
      rideCache.put(ride)
    }

    // WITH_MUSIC is checked first, so options holding all three flags give a music row.
    return if (PolarisOptions.hasOption(item.options, PolarisModuleItemOption.WITH_MUSIC)) {
      val rideAction = rideCache.get(RideUtils.safeId(ride)) ?: RideAction(ride)
      RideWithMusicModel(
        item.id,
        RideWithAction(ride, rideAction)
      )
    } else if (PolarisOptions.hasOption(item.options, PolarisModuleItemOption.WITH_CONTEXT) &&
      PolarisOptions.hasOption(item.options, PolarisModuleItemOption.WITH_PREVIEW)
    ) {
      // This branch needs both WITH_CONTEXT and WITH_PREVIEW; a null text, English text or icon
      // URL becomes an empty string.
      val rideAction = rideCache.get(RideUtils.safeId(ride)) ?: RideAction(ride)
      val metadata = RideMetadataFactory.create(resources, ride, userSession.userId())

      ClassPreviewRow(
        item.id,
        ClassPreviewModel(
          ride,
          rideAction,
          metadata,
          item.text ?: "",
          item.textEn ?: "",
          item.iconUrl ?: ""
        )
      )
    } else {
      // Any other mix of options, including none, gives the plain thumbnail row.
      val rideAction = rideCache.get(RideUtils.safeId(ride)) ?: RideAction(ride)
      val metadata = RideMetadataFactory.create(resources, ride, userSession.userId())

      ClassThumbnailRow(
        item.id,
        ClassThumbnailModel(ride, rideAction, metadata)
      )
    }
  }
}
