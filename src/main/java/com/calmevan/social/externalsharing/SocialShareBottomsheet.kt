/*
 * Shows share options for a piece of content in a modal. newInstance wraps the share target and
 * display flags in a SocialShareParameter and attaches it to a new fragment with withArgs.
 * onCreateContentView reads the arguments entry "boundViewModelParameter" back and picks a
 * dark-themed inflater or not. onViewCreated then hands the inflated view to the injected
 * delegate.
 */
package com.calmevan.social.externalsharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import o.PlatformType
import o.StringDecryptor
import javax.inject.Provider
import o.darkThemed
import o.isEligible
import javax.inject.Inject
import o.withArgs

class SocialShareBottomsheet : ModalFragment() {
    init {
        StringDecryptor.seed(5124023842602783104L)
    }

    @Inject
    lateinit var delegate: ViewDelegate

    @Inject
    lateinit var platformType: Provider<PlatformType>

    companion object {
        init {
            StringDecryptor.seed(5124023842602783104L)
            StringDecryptor.seed(2862129095379274325L)
            StringDecryptor.seed(2862129095379274325L)
        }

        // With the defaults, newInstance(info) gives a light sheet that stays open after selection
        // and has no analytics override.
        fun newInstance(
            socialShareInfo: SocialShareInfo,
            dismissAfterSelection: Boolean = false,
            isDarkModeDesign: Boolean = false,
            sourceOverrideAnalyticsValue: String? = null,
        ): SocialShareBottomsheet {
            return SocialShareBottomsheet().withArgs(SocialShareParameter(socialShareInfo, dismissAfterSelection, isDarkModeDesign, sourceOverrideAnalyticsValue))
        }
    }

    override fun isDismissAllowed(): Boolean = true

    /**
     * This getter calls the provider's get() on every read, so eligibility is not cached. An
     * ineligible platform gets the Hidden config instead of a bottom sheet.
     */
    override val modalConfig: ModalConfig get() {
        return if (platformType.get().isEligible) {
            ModalConfig.BottomSheet()
        } else {
            ModalConfig.Hidden
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        // The safe cast yields null if the arguments are missing, the key is absent or the value
        // is another type. The plain inflater is then used.
        val socialSharingParameter =
            arguments?.get("boundViewModelParameter") as? SocialShareParameter
        // The dark design uses a themed inflater for the sheet's content
        val themedInflater = if (socialSharingParameter?.isDarkModeDesign == true) {
            inflater.darkThemed()
        } else {
            inflater
        }
        // Passing false returns the view without adding it to layout, which only supplies layout
        // params.
        return themedInflater.inflate(R.layout.bottomsheet_social_sharesheet, layout, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If delegate was not injected by this point, this lateinit read throws
        // UninitializedPropertyAccessException.
        delegate.bind(view, this)
    }
}
