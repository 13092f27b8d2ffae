/*
 * Holds an optional name, id and consent flag, all null by default.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class CorporateWellnessGroup(
    val name: String? = null,
    val id: String? = null,
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("share_corporate_wellness_completion")
    val isShareConsent: Boolean? = null
)
