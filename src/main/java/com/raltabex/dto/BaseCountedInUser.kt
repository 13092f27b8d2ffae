/*
 * Declares a single contract: any implementer must expose a read-only string id.
 */
package com.raltabex.dto

interface BaseCountedInUser {
    val id: String
}
