/*
 * A parcelable pair of an optional id and a display value, usable where the imported parameter
 * type is expected.
 */
package com.calmevan.onboarding.digital.sociallogin.modal.accountexists

import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleSaveable
import o.SocialLoginProvider as DisplayValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialLoginAccountExistsConfig(
    val id: String?,
    val displayValue: DisplayValue
) : BundleSaveable {

    /**
     * Replaces the generated data-class string with its own labels; a null id prints as null.
     */
    override fun toString(): String =
        "SocialLoginAccountExistsConfig(findIgnoreUnknownProperties=" + id + ", setIconSize=" + displayValue + ")"
}
