package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import common.BundleSaveable
import common.DisplayValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialLoginAccountExistsConfig(
    val id: String?,
    val displayValue: DisplayValue
) : BundleSaveable {

    /**
     * A null id prints as the text null.
     */
    override fun toString(): String =
        "SocialLoginAccountExistsConfig(findIgnoreUnknownProperties=" + id + ", setIconSize=" + displayValue + ")"
}
