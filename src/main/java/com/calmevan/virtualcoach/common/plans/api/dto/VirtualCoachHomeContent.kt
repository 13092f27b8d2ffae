/*
 * Wraps a required list of VirtualCoachHomeModule entries in one data field.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class VirtualCoachHomeContent(
    val data: List<VirtualCoachHomeModule>
)
