/*
 * Exposes optional text and textEn values for module items that implement it.
 */
package com.raltabex.dto.homescreen

interface ModuleItemText {
    val text: String?
    val textEn: String?
}
