/*
 * Copies a movement with the given URL as shortVideoUrl and isPlaying set to true.
 */
package com.calmevan.circuits.dto

internal class UrlSetShortVideoUrl(private val videoUrl: String) :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {
    override fun invoke(movement: CircuitsMovementUiData) =
        movement.copy(isPlaying = true, shortVideoUrl = videoUrl)
}
