/*
 * Top-level string constants used as attribute keys for firmware version and chip set.
 */
package com.calmevan.common.dto

const val ATTRIBUTE_VCELL_FW_VERSION = "valencellFirmwareVersion"

const val ATTRIBUTE_VCELL_CHIP_SET = "valencellChipSet"
