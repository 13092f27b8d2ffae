package shared

import com.calmevan.ui.common.modal.ModalConfig
import javax.inject.Inject
import javax.inject.Provider

/**
 * How a sheet presents itself on this device: a bottom sheet on a phone, a dialog over a dim layer
 * on a tablet, full screen on any other device. The platform is read on every call, so the mode is
 * never cached (the same choice as gating.MembershipGating.PresentationModePicker).
 */
class PresentationModePicker @Inject constructor(
    private val platformType: Provider<PlatformType>,
) {
    fun pick(): PresentationMode =
        when (platformType.get()) {
            PlatformType.Mobile -> ModalConfig.BottomSheet()
            PlatformType.Tablet -> ModalConfig.Hidden
            else -> ModalConfig.Shown
        }

    /** The same choice, under the name the using-class-quota sheet asks it by. */
    fun pickPresentationMode(): PresentationMode = pick()

    /** The same choice, under the name the limited promo sheet asks it by. */
    fun create(): PresentationMode = pick()

    /** The same choice, under the name the term selection sheet asks it by. */
    fun pickMode(): PresentationMode = pick()
}
