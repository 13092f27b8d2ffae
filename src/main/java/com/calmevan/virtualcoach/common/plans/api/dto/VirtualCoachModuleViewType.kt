package com.calmevan.virtualcoach.common.plans.api.dto

/** The values that KotshiVirtualCoachModuleViewTypeJsonAdapter beside this file reads and writes. */
enum class VirtualCoachModuleViewType {
    YOUR_WEEK_DAY_VC,
    UNKNOWN,
}
