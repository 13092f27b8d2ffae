package com.calmevan.virtualcoach.common.plans.api.dto

/**
 * VirtualCoachHomeModule represents a home screen module to be populated
 * and rendered.
 */
data class VirtualCoachHomeModule(
    val id: String,
    val slug: String,
    val weight: Int,
    val moduleViewType: VirtualCoachModuleViewType,
    val moduleData: VirtualCoachHomeModuleData,
    val data: List<VirtualCoachHomeModuleItem>,
)
