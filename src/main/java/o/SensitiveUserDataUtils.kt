/*
 * Maps a featured Collection module to a HardwareType.Section, using its name as the title,
 * keeping the weekly lineup flag and turning each data entry into a SectionItem.
 */
@file:JvmName("SensitiveUserDataUtils")

package o

import com.calmevan.featured.core.dto.FeatureModule

fun FeatureModule.Collection.toSection(): HardwareType.Section {
    return HardwareType.Section(
        id = id,
        title = name,
        showWeeklyLineupLayout = displayOptions.showWeeklyLineupLayout,
        items = data.map {
            // Null thumbnail URLs or lengths become empty strings, so every item gets non-null
            // text.
            SectionItem(
                id = it.id,
                title = it.name,
                imageUrl = it.thumbnailImageUrl.orEmpty(),
                classTypeLabel = it.length.orEmpty()
            )
        }
    )
}
