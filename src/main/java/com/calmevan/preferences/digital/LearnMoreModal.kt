package com.calmevan.preferences.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import shared.ClassTags
import javax.inject.Inject as Injected
import shared.LearnMoreDelegate
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.ModalTheme
import shared.PlatformType
import shared.PreferencesResources

internal class LearnMoreModal(
    private val primaryId: Int,
    private val secondaryId: Int
) : ModalFragment() {

    @Injected lateinit var platformType: Provider<PlatformType>
    @Injected lateinit var delegate: LearnMoreDelegate

    override fun modalStyle(): ModalStyle {
        // Phones get a dismissible light sheet and tablets a dialog. Any other platform type
        // throws IllegalStateException when the style is requested.
        return when (platformType.get()) {
            PlatformType.Mobile -> ModalStyle.BottomSheet(
                isDraggable = true,
                themeMode = ModalTheme.LIGHT
            )
            PlatformType.Tablet -> ModalStyle.Hidden
            else -> error("This fragment should only be used on mobile")
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(PreferencesResources.layout.fragment_learn_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate gets the view before its content is bound, so content binding has a view to
        // fill.
        delegate.bindView(view, this)
        // Passing ::dismiss lets the delegate close this modal from inside its content.
        delegate.bindContent(primaryId, secondaryId, ::dismiss)
    }

    companion object {
        val TAG: String = ClassTags.tagOf(LearnMoreModal::class)

        fun create(primaryId: Int, secondaryId: Int): LearnMoreModal {
            return LearnMoreModal(primaryId = primaryId, secondaryId = secondaryId)
        }
    }
}
