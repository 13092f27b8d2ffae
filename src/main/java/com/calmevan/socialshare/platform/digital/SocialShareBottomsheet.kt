/*
 * Shows a modal share sheet. newInstance packs the share info and flags into a
 * SocialShareParameter stored as the fragment's arguments. onCreateContentView reads that
 * parameter back to choose an inflater, onViewCreated passes the view to the injected delegate,
 * and modalConfig picks a bottom sheet or a hidden modal from the platform type.
 */
package com.calmevan.socialshare.platform.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import javax.inject.Inject as Injected
import shared.PlatformType
import shared.R
import shared.SocialSharePresentationDelegateContract
import shared.withArgs as configureForToplevel
import shared.isPlatform
import o.cloneWithContext as withDarkTheme

class SocialShareBottomsheet : ModalFragment() {

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The safe cast yields null when the argument is absent or of another type, which falls
        // back to the plain inflater.
        val parameter = arguments?.get("boundViewModelParameter") as? SocialShareParameter
        val parameterInflater =
            if (parameter?.hasSecondFlag == true) {
                inflater.withDarkTheme()
            } else {
                inflater
            }
        // attachToRoot is false because the modal base class places the returned view itself.
        return parameterInflater.inflate(R.layout.bottomsheet_social_sharesheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds after super so the base setup is complete before the delegate reads the view.
        delegate.bindView(view, this)
    }

    /**
     * Getter, so the provider is queried on each access rather than once.
     */
    override val modalConfig: ModalPresentation get() =
        if (!platformType.get().isPlatform()) {
            ModalPresentation.Hidden
        } else {
            ModalPresentation.BottomSheet()
        }

    override fun isDismissAllowed(): Boolean = true

    @Injected
    lateinit var delegate: SocialSharePresentationDelegateContract

    @Injected
    lateinit var platformType: Provider<PlatformType>

    companion object {

        fun newInstance(info: SocialShareInfo, shareMusicMixtape: Boolean = false, darkMode: Boolean = false, trainingDate: String? = null): SocialShareBottomsheet {
            val parameters = SocialShareParameter(info, shareMusicMixtape, darkMode, trainingDate)
            return SocialShareBottomsheet().configureForToplevel(parameters)
        }
    }
}
