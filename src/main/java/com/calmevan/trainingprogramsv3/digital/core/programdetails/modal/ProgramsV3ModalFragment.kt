/*
 * Base for modal fragments whose presentation follows the injected platform type: tablets get a
 * dark bottom sheet, mobile gets the hidden config, and any other platform throws when modalConfig
 * is read. Dismissal is always allowed.
 */
package com.calmevan.trainingprogramsv3.digital.core.programdetails.modal

import shared.ModalTheme
import app.PlatformType
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import javax.inject.Inject

internal abstract class ProgramsV3ModalFragment : ModalFragment() {

    final override fun isDismissAllowed() = closeable

    final override val modalConfig: ModalConfig
        get() = when (platformType.get()) {
            PlatformType.Tablet -> ModalConfig.BottomSheet(
                themeMode = ModalTheme.DARK,
            )
            PlatformType.Mobile -> ModalConfig.Hidden
            else -> throw IllegalStateException("This fragment should only be used on mobile")
        }

    @Inject
    lateinit var platformType: Provider<PlatformType>
    private val closeable = true
}
