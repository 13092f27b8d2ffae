/*
 * Wraps one path string; data class equality compares only that path.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class ConfirmSwapBody(val path: String)
