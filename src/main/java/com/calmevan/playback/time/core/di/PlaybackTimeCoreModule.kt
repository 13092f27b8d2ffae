/*
 * Casts a scale listener to the playback time core; any other listener type throws
 * ClassCastException.
 */
package com.calmevan.playback.time.core.di

import o.OnScaleListener
import shared.PlaybackTimeCore

public class PlaybackTimeCoreModule {
    public fun toCore(scaleListener: OnScaleListener): PlaybackTimeCore =
        scaleListener as PlaybackTimeCore
}
