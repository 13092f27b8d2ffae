package common

/**
 * The heart rate tile's view delegate, which binds the metrics_tile_heartrate views that
 * HeartRateTileView inflates: app.HeartRateTileViewHolder.
 */
typealias HeartRateTileDelegate = app.HeartRateTileViewHolder
