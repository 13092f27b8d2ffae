/*
 * Exposes an optional icon URL for module items that implement it.
 */
package com.raltabex.dto.homescreen

interface ModuleItemIcon {
    val iconUrl: String?
}
