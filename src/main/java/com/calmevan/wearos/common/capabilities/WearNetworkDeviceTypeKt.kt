/*
 * Checks whether a network device advertises a given capability string.
 */
@file:JvmName("WearNetworkDeviceTypeKt")

package com.calmevan.wearos.common.capabilities

fun WearNetworkDevice.hasCapability(capability: String) = capabilities.contains(capability)
