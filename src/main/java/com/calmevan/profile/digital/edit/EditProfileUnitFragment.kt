/*
 * A dialog for editing one ProfileUnit. newInstance stores the starting unit as a parcelable in
 * the arguments, and onViewCreated reads it back and hands it, together with the view, to an
 * injected delegate. Dismissal and view teardown are reported to the delegate before the base
 * class handles them.
 */
package com.calmevan.profile.digital.edit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.calmevan.profile.digital.edit.util.ProfileUnit
import common.BaseDialogFragment
import common.ProfileR
import common.RootViewContainer
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EditProfileUnitFragment: BaseDialogFragment() {

    companion object {
        private const val DEFAULT_VALUE = "default_value"

        /**
         * Use this factory rather than the bare constructor, because onViewCreated needs this
         * argument and fails without it.
         */
        fun newInstance(defaultValue: ProfileUnit): EditProfileUnitFragment {
            val fragment = EditProfileUnitFragment()
            fragment.arguments = bundleOf(DEFAULT_VALUE to defaultValue)
            return fragment
        }
    }

    @Inject
    lateinit var delegate: EditProfileUnitFragmentDelegate

    /** Its base injects nothing, so the dialog asks its injector (ProfileInjectorsModule) itself. */
    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills delegate before any later callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ProfileR.layout.dialog_edit_profile_unit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if there are no arguments, and !! throws if the key is missing
        // or its value is null.
        val defaultValue = requireArguments().getParcelable<ProfileUnit>(DEFAULT_VALUE)!!
        delegate.setDefaultValue(defaultValue)
        delegate.bind(RootViewContainer(view))
    }

    override fun onDismiss(dialog: DialogInterface) {
        delegate.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        delegate.onDestroyView()
        super.onDestroyView()
    }
}
