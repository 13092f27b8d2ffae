package com.calmevan.common.dto

/**
 * The firmware partition a [CompanionDevice] reports as available; A unless told otherwise.
 */
enum class Partition {
  PARTITION_A,
  PARTITION_B
}
