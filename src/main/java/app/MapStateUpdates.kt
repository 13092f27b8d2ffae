/*
 * Extension functions that each fold one kind of source update into an immutable MapState and
 * return the new copy. The caller keeps the result. resolve and applyHeartRate both change the
 * heartRate section but set different fields, so either can run first. applyFactory sets isActive
 * on both sections.
 */
package app

import kotlin.math.roundToInt

fun MapState.resolve(heartRateUpdate: Sources.HeartRateUpdate, formatter: Formatter): MapState {
    val reading = heartRateUpdate.reading
    val zone: Int?
    val zoneProgress: Double?
    // Zone values are only computed when the reading carries zone data.
    if (reading.count > 0 && reading.size > 0 && reading.items.isNotEmpty()) {
        // The index is computed first because scaleValue needs it, together with count and scale,
        // to derive the progress.
        val zoneIndex = formatter.applyIndex(reading.items, reading.scale)
        zoneProgress = formatter.scaleValue(reading.count, zoneIndex, reading.scale)
        zone = zoneIndex
    } else {
        // Both zone fields are cleared together, so a previous reading's zone never stays next to
        // a new value.
        zone = null
        zoneProgress = null
    }
    return copy(
        heartRate = heartRate.copy(
            value = heartRateUpdate.reading.scale.formatRounded(),
            secondaryValue = heartRateUpdate.reading.secondaryValue().toString(),
            zone = zone,
            zoneProgress = zoneProgress
        )
    )
}

fun MapState.applyStats(
    mapStats: Sources.ImageUpdate,
    mapStatsThemeProvider: Mapper
): MapState {

    // The when covers both Image cases, so adding another case to Image makes this fail to compile
    // until it is handled.
    return when (mapStats.image) {
        is Image.Loaded -> copy(
            stats = stats.copy(
                lat = mapStats.image.count.formatRounded(),
                lng = mapStats.image.scale.formatRounded(),
                localPixelRatio = mapStats.image.flag.formatRounded(),
                compassSettings = mapStatsThemeProvider.mapValue(mapStats.image)
            )
        )

        // With no image, every stat shows "--" and the compass setting falls back to WITH_AVERAGE.
        Image.Empty -> copy(
            stats = stats.copy(
                lat = "--", lng = "--",
                localPixelRatio = "--",
                compassSettings = StatsMode.WITH_AVERAGE
            )
        )
    }
}

/**
 * roundToInt rounds ties toward positive infinity (2.5 gives "3", -2.5 gives "-2") and throws on
 * NaN.
 */
private fun Double.formatRounded(): String = roundToInt().toString()

fun MapState.applyHeartRate(items: Sources.HeartRateSettings): MapState {

    return copy(
        heartRate = heartRate.copy(
            configuration = when {
                // When zones are disabled, the strive score flag is ignored.
                !items.zonesEnabled -> HeartRateConfiguration.HEART_RATE_ONLY
                items.striveScoreEnabled -> HeartRateConfiguration.HEART_RATE_WITH_ZONES_AND_STRIVE_SCORE
                else -> HeartRateConfiguration.HEART_RATE_WITH_ZONES
            }
        )
    )
}

fun MapState.applyFactory(mapFile: Sources.StateChange): MapState {

    return copy(
        heartRate = heartRate.copy(
            isActive = mapFile.primary.isActive() || mapFile.secondary.isEnabled()
        ),
        stats = stats.copy(
            isActive = mapFile.primary.isActive() || mapFile.secondary.isEnabled()
        )
    )
}
