package com.calmevan.wearos.common.capabilities

/**
 * Describes the capabilities that the wear and mobile application
 * advertise as their own.
 */
object Capabilities {
    const val PHONE_BASE = "raltabex_callisto_base"
    const val PROTOBUF_METRICS = "protobuf_metrics"

    const val WATCH_BASE = "raltabex_arcas_base"


    /**
     * The full sets each side advertises; new capabilities must be added here to be included.
     */
    val WATCH_ALL = listOf(WATCH_BASE)
    val PHONE_ALL = listOf(PHONE_BASE)
}
