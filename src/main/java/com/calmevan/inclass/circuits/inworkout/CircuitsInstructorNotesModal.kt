/*
 * Inflates a notes layout through a themed copy of the inflater and presents it as a bottom sheet
 * or plain modal depending on the injected device type. Once the view exists, it hands an injected
 * delegate first a root view finder and then the instructor, workout id and a dismiss callback.
 * The instructor may be null and is forwarded unchanged.
 */
package com.calmevan.inclass.circuits.inworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.dto.Instructor
import javax.inject.Inject
import javax.inject.Provider
import app.RootViewFinder
import o.FollowingFragmentModule as CircuitsInstructorNotesData
import shared.PlatformType as DeviceType
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.ModalTheme
import shared.R
import common.tagOf
import o.cloneWithContext as themed

class CircuitsInstructorNotesModal internal constructor(
    private val instructor: Instructor?,
    private val workoutId: String,
) : ModalFragment() {
    @Inject
    lateinit var delegate: CircuitsInstructorNotesData

    @Inject
    lateinit var platformType: Provider<DeviceType>

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater
            .themed()
            .inflate(R.layout.circuits_workout_instructor_notes, container, false)
    }

    override fun modalStyle(): ModalStyle {
        // The provider is queried each time a style is requested. Tablet gets a dark bottom sheet
        // with a drag handle, Mobile gets Shown, and any other device type throws.
        return when (platformType.get()) {
            DeviceType.Tablet -> ModalStyle.BottomSheet(
                showsDragHandle = true,
                themeMode = ModalTheme.DARK
            )
            DeviceType.Mobile -> ModalStyle.Shown
            else -> throw IllegalStateException("This fragment should only be used on mobile")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view finder is bound before the data, and passing dismiss lets the delegate close
        // this modal itself.
        delegate.bind(RootViewFinder(view))
        delegate.bind(instructor, workoutId, ::dismiss)
    }

    companion object Factory {
        private val TAG = tagOf(CircuitsInstructorNotesModal::class)

        fun tag() = TAG

        /**
         * The constructor is internal, so code outside the module creates instances through this
         * factory.
         */
        fun newInstance(
            instructor: Instructor?,
            workoutId: String,
        ) = CircuitsInstructorNotesModal(instructor, workoutId)
    }
}
