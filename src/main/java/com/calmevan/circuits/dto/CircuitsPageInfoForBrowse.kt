/*
 * Carries pagination cursors and next/previous page flags for a browse result.
 */
package com.calmevan.circuits.dto

/**
 * Either cursor may be null; the flags never are.
 */
data class CircuitsPageInfoForBrowse(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
)
