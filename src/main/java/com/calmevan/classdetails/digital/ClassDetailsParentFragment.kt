/*
 * Hosts class details inside a modal: on a fresh creation it reads a ClassDetailsParameter from
 * its arguments and hands it to the injected navigator, which opens the class details. Its
 * background color comes from the injected user session, transparent when a logged-in user id is
 * present and white otherwise.
 */
package com.calmevan.classdetails.digital

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import shared.ClassDetailsAuth
import shared.ClassDetailsNavigator
import shared.ClassDetailsR
import shared.CommonUiR
import javax.inject.Inject as Injected
import shared.ModalTransition
import common.withArguments

class ClassDetailsParentFragment : ModalFragment() {

    @Injected
    lateinit var navigator: ClassDetailsNavigator

    @Injected
    lateinit var userSession: o.UserSession

    val canDismiss: Boolean = true
    override val exitTransition: ModalTransition = ModalTransition.ClassDetails

    /**
     * Lazy, so the session is read once on first access and a later login or logout does not
     * change this fragment's background.
     */
    private val themeColor by lazy {
        if (authState() == ClassDetailsAuth.Authorized)
            CommonUiR.color.transparent
        else
            CommonUiR.color.white
    }

    override val defaultBackground: Int
        get() = themeColor

    /**
     * A null or an empty user id both count as Unauthorized.
     */
    private fun authState() =
        if (userSession.loggedInUserId().isNullOrEmpty()) ClassDetailsAuth.Unauthorized else ClassDetailsAuth.Authorized

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(ClassDetailsR.layout.class_details_parent, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null saved state means a fresh creation, so the navigator is not asked to open class
        // details again when the fragment is restored.
        if (savedInstanceState == null) {
            val viewModelParameter =
                requireNotNull(requireArguments().getParcelable<Parcelable>("boundViewModelParameter")) as ClassDetailsParameter
            navigator.openClassDetails(viewModelParameter)
        }
    }

    companion object {

        /**
         * onCreate expects the parameter under the boundViewModelParameter key.
         */
        fun newInstance(viewModelParameter: ClassDetailsParameter): ClassDetailsParentFragment =
            ClassDetailsParentFragment().withArguments(viewModelParameter)
    }
}
