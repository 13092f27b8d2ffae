package com.calmevan.membership.gating.tierselection

/**
 * What leaving a paywall offers the member. Variant is the form a paywall config carries, Selection
 * the one a recommended-tier screen is built with, Exit the one its presenter hands on.
 */
sealed interface PaywallExitOption {
    interface Variant : PaywallExitOption

    interface Selection : PaywallExitOption

    interface Exit : PaywallExitOption
}
