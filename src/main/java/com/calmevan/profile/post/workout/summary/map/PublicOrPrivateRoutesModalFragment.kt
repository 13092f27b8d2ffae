/*
 * Shows a modal for public or private routes, built from a fixed layout and opened and closed with
 * fixed fragment animations. After the view is created, the injected delegate is first bound to
 * that view. It is then given the integer carried in the fragment's arguments, so it already has
 * its view when it sets visibility from that value.
 */
package com.calmevan.profile.post.workout.summary.map

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.PublicOrPrivateRoutesViewDelegate
import shared.R
import common.withArguments

public class PublicOrPrivateRoutesModalFragment : ModalFragment() {
    @Inject
    public lateinit var delegate: PublicOrPrivateRoutesViewDelegate

    override val modalConfig: ModalStyle = ModalStyle.Shown
    private val enterAnim: Int = R.anim.fragment_open_enter
    private val exitAnim: Int = R.anim.fragment_close_exit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Throws if the fragment has no arguments, if the key boundViewModelParameter is missing,
        // or if the key holds a different Parcelable type; the modal cannot be shown without its
        // parameter.
        val parameter = requireNotNull(requireArguments().getParcelable<Parcelable>("boundViewModelParameter")) as RoutesModalParameter
        delegate.bindVisibility(parameter.value)
    }

    override val enterAnimation: Int? get() = enterAnim

    override val exitAnimation: Int? get() = exitAnim

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.modal_fragment_public_private_routes, container, false)
    }

    public companion object {
        @JvmField
        public val CLASS_NAME: String = PublicOrPrivateRoutesModalFragment::class.java.name

        // The value travels to the fragment as a RoutesModalParameter in its arguments.
        public fun newInstance(value: Int): PublicOrPrivateRoutesModalFragment {
            return PublicOrPrivateRoutesModalFragment().withArguments(RoutesModalParameter(value)) as PublicOrPrivateRoutesModalFragment
        }
    }
}
