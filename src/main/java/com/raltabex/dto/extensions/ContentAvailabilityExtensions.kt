/*
 * Checks whether an availability value is exactly EXCLUSIVE_CLASS_AND_GATED.
 */
package com.raltabex.dto.extensions

import com.raltabex.protecteddto.membership.gating.ContentAvailability

fun ContentAvailability.isExclusiveClassAndGatedForUser(): Boolean {
    return this == ContentAvailability.EXCLUSIVE_CLASS_AND_GATED
}
