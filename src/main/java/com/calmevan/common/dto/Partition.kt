package com.calmevan.common.dto

/** The firmware partition a companion device reports as available (CompanionDevice.partition). */
enum class Partition {
    PARTITION_A,
    PARTITION_B,
}
