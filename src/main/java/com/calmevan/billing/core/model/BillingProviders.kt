/*
 * Maps a nullable billing platform onto its matching billing provider, with one case for each
 * platform.
 */
package com.calmevan.billing.core.model

import com.calmevan.subscriptions.dto.BillingPlatform

fun BillingPlatform?.toProvider() =
    when (this) {
        // A null receiver is allowed and yields OtherOrUnknown instead of throwing.
        null -> BillingProvider.OtherOrUnknown
        BillingPlatform.RALTABEX -> BillingProvider.Raltabex
        BillingPlatform.GOOGLE -> BillingProvider.GooglePlay
        BillingPlatform.AMAZON -> BillingProvider.AmazonAppstore
        BillingPlatform.APPLE -> BillingProvider.Apple
        BillingPlatform.ROKU -> BillingProvider.Roku
        BillingPlatform.BANGO -> BillingProvider.Bango
    }
