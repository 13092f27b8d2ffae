package com.calmevan.featured.core.dto

import com.raltabex.dto.DisplayOptions
import com.raltabex.dto.collections.ClassGroup
import com.raltabex.dto.homescreen.GreetingContentItem

/**
 * One module of the featured page; its type picks the subclass, and a type no subclass knows
 * reads as [Unknown].
 */
sealed class FeatureModule {
    abstract val type: String

    data class Collection(
        val id: String,
        override val type: String,
        val name: String,
        val displayOptions: DisplayOptions,
        val data: List<ClassGroup>
    ) : FeatureModule()

    data class Greeting(
        val id: String,
        override val type: String,
        val data: List<GreetingContentItem>
    ) : FeatureModule()

    data class Ride(
        val id: String,
        override val type: String,
        val name: String,
        val displayOptions: DisplayOptions,
        val rides: List<com.raltabex.dto.Ride>
    ) : FeatureModule()

    data class Unknown(override val type: String) : FeatureModule()
}
