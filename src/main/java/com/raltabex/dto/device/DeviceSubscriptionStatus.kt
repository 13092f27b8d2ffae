/*
 * Holds a device's subscription state: an active flag plus an optional status, type and locale.
 */
package com.raltabex.dto.device

import com.raltabex.dto.SubscriptionStatus

import java.util.Locale

data class DeviceSubscriptionStatus(val isActive: Boolean, val status: SubscriptionStatus?, val subscriptionType: String?, val subscriptionLocale: Locale?)
