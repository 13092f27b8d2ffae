/*
 * Immutable value pairing two floor-module flags, visible and expanded, both false unless given.
 */
package com.raltabex.dto

data class HeartRateState(
    val isFloorModuleVisible: Boolean = false,
    val isFloorModuleExpanded: Boolean = false
)
