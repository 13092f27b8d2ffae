/*
 * Pairs a layout name with its modules, which Jackson builds through a custom converter instead of
 * binding fields directly.
 */
package com.raltabex.dto.homescreen

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.raltabex.util.HomeScreenResponseConverter

@JsonDeserialize(converter = HomeScreenResponseConverter::class)
data class HomeScreenResponse(
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    val data: List<Module> = emptyList(),
    val layoutName: String
)
