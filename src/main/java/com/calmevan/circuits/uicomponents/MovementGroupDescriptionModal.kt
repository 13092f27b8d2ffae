/*
 * Shows a modal describing one movement group of a circuits workout, with its layout chosen by
 * device platform and its colors taken from styleProvider. The content view is inflated with
 * styleProvider's theme; onViewCreated then reports state and binds the view through the injected
 * delegate, finds the group by id in the workout's UI data and passes its fields to the delegate.
 * The injected fields must be set before modalStyle or onViewCreated run, since reading an unset
 * lateinit property throws.
 */
package com.calmevan.circuits.uicomponents

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Provider

import shared.PlatformType as DevicePlatform
import javax.inject.Inject as InjectField
import shared.LogTags
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.MovementGroupDescriptionDelegate
import shared.R
import shared.StyleProvider
import shared.ModalTheme as ThemeMode

class MovementGroupDescriptionModal(
    private val movementGroupId: String,
    private val workout: CircuitsWorkoutFullData,
    private val styleProvider: StyleProvider
) : ModalFragment() {

    /**
     * Read once at construction, so the system bars keep this value while modalStyle re-reads
     * styleProvider.isDark on each access.
     */
    private val isDark = styleProvider.isDark

    /**
     * Tablet gets a draggable bottom sheet whose theme follows styleProvider.isDark at call time,
     * Mobile gets Shown, and any other platform throws.
     */
    override fun modalStyle(): ModalStyle =
        when (platformType.get()) {
            DevicePlatform.Tablet -> ModalStyle.BottomSheet(
                isDraggable = true,
                themeMode = if (styleProvider.isDark) {
                    ThemeMode.DARK
                } else {
                    ThemeMode.LIGHT
                }
            )
            DevicePlatform.Mobile -> ModalStyle.Shown
            else -> throw IllegalStateException("This fragment should only be used on mobile")
        }

    @InjectField
    lateinit var delegate: MovementGroupDescriptionDelegate
    @InjectField
    lateinit var platformType: Provider<DevicePlatform>

    override fun shouldLightSystemBars(): Boolean =
        !isDark

    /**
     * cloneInContext applies styleProvider.themeResId to this layout only; attachToRoot is false
     * because the fragment attaches the returned view itself.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater
            .cloneInContext(ContextThemeWrapper(context, styleProvider.themeResId))
            .inflate(R.layout.movement_group_description_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reporting and binding come before the lookup, so they still happen when the group is
        // missing and the modal closes at once.
        delegate.reportState(
            movementGroupId,
            workout,
            styleProvider.styleId
        )

        delegate.bindView(view, this)

        val workoutUiData = workout.toUiData()
        val instructor = workoutUiData.instructor
        // Only the first group whose id matches is shown.
        val movementGroup = workoutUiData.movementGroupsList.firstOrNull {
            it.id == movementGroupId
        }

        if (movementGroup == null) {
            // Allowing state loss lets the dismissal go through even if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
            return
        }

        delegate.show(
            modalTitle = movementGroup.name,
            style = styleProvider,
            instructor = instructor,
            movementGroupDescription = movementGroup.description,
            movementGroupType = movementGroup.movementGroupType
        ) {
            // The close callback from the delegate dismisses normally.
            dismiss()
        }
    }

    companion object {
        val tag: String = LogTags.tagFor(MovementGroupDescriptionModal::class)

        fun newInstance(
            movementGroupId: String,
            workout: CircuitsWorkoutFullData,
            styleProvider: StyleProvider
        ) =
            MovementGroupDescriptionModal(
                movementGroupId = movementGroupId,
                workout = workout,
                styleProvider = styleProvider
            )
    }
}
