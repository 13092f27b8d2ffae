/*
 * Function object that hands back the given movement UI data unchanged.
 */
package com.calmevan.circuits.dto

internal object UpdateMovementUiDataWithUrlWithoutPlaying3 :
    (CircuitsMovementUiData) -> CircuitsMovementUiData {

    override fun invoke(uiData: CircuitsMovementUiData): CircuitsMovementUiData = uiData
}
