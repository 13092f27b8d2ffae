package com.raltabex.dto.homescreen

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.raltabex.util.ModuleItemDeserializer

// Note: Deserializing this interface is handled by ModuleItemDeserializer
@JsonDeserialize(using = ModuleItemDeserializer::class)
sealed interface BaseModuleItem {
    /**
     * Sealed, so every implementation sits in this package and module, and ModuleItemDeserializer
     * must handle each one.
     */
    val viewType: ModuleItemViewType
    val id: String
    val data: PolymorphicDto?
    val action: Interaction?
}
