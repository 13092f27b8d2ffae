/*
 * Bundles the share target with sheet options as a parcelable ViewModelParameter.
 */
package com.calmevan.social.externalsharing

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize
import o.StringDecryptor

@Parcelize
internal data class SocialShareParameter(
    val socialShareInfo: SocialShareInfo,
    val dismissAfterSelection: Boolean,
    val isDarkModeDesign: Boolean,
    val sourceOverrideAnalyticsValue: String?,
) : ViewModelParameter {
    init {
        StringDecryptor.seed(7650177461116560322L)
    }

    /**
     * This shorthand turns off dismissal after selection and dark mode, and leaves no analytics
     * override.
     */
    constructor(socialShareInfo: SocialShareInfo) : this(socialShareInfo, false, false, null) {
        StringDecryptor.seed(7650177461116560322L)
    }
}
