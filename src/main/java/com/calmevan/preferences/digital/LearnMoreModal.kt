/*
 * Shows a modal whose content a LearnMoreDelegate fills in from two integer ids. The ids live in
 * the fragment arguments and are read back on demand. On mobile it is a draggable light bottom
 * sheet, on tablet it is hidden, and any other platform raises an error. Once the view is created,
 * the delegate binds it and then loads the content, holding dismiss so it can close the modal.
 */
package com.calmevan.preferences.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import shared.ClassTags
import javax.inject.Inject as Injected
import shared.LearnMoreDelegate
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.ModalTheme
import shared.PlatformType
import shared.PreferencesResources

internal class LearnMoreModal : ModalFragment() {

    // Kept in the arguments, which the system restores when it recreates the fragment.
    private val primaryId: Int
        get() = requireArguments().getInt(PRIMARY_ID_KEY)
    private val secondaryId: Int
        get() = requireArguments().getInt(SECONDARY_ID_KEY)

    @Injected lateinit var platformType: Provider<PlatformType>
    @Injected lateinit var delegate: LearnMoreDelegate

    override fun modalStyle(): ModalStyle {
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

        delegate.bindView(view, this)
        delegate.bindContent(primaryId, secondaryId, ::dismiss)
    }

    companion object {
        val TAG: String = ClassTags.tagOf(LearnMoreModal::class)

        private const val PRIMARY_ID_KEY: String = "primary_id"
        private const val SECONDARY_ID_KEY: String = "secondary_id"

        /**
         * Build instances only here: the id getters call requireArguments, which throws when no
         * arguments were set, and getInt returns 0 for a missing key.
         */
        fun create(primaryId: Int, secondaryId: Int): LearnMoreModal {
            return LearnMoreModal().apply {
                arguments = bundleOf(PRIMARY_ID_KEY to primaryId, SECONDARY_ID_KEY to secondaryId)
            }
        }
    }
}
