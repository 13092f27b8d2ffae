/*
 * Holds one home-screen module, possibly null, which Jackson builds through a custom converter.
 */
package com.raltabex.dto.homescreen

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.raltabex.util.HomeScreenModuleResponseConverter

@JsonDeserialize(converter = HomeScreenModuleResponseConverter::class)
data class HomeScreenModuleResponse(
    val data: Module?
)
