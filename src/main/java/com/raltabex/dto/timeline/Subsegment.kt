/*
 * Contract for subsegment types: each implementation exposes a non-null String id.
 */
package com.raltabex.dto.timeline

interface Subsegment {
    val id: String
}
