/*
 * Copies a movement with shortVideoUrl replaced by the given URL, leaving isPlaying untouched.
 */
package com.calmevan.circuits.dto

internal class WithoutPlayingSetShortVideoUrl(private val videoUrl: String) :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.copy(shortVideoUrl = videoUrl)
}
