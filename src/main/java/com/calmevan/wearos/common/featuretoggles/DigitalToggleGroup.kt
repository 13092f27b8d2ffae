package com.calmevan.wearos.common.featuretoggles

/** The group allowed to override a toggle; every toggle names Default. */
enum class DigitalToggleGroup {
    Default,
}
