/*
 * Drives the route visibility modal: it binds a title, a description, a settings button and two
 * map credit links, fills the texts for one visibility case and forwards each click to a
 * RoutesModel. A caller first passes the fragment's root view to bindView, which binds against the
 * fragment's view lifecycle. onViewsBound then attaches the click listeners, and bindVisibility
 * sets the texts. Each listener goes through a public static helper in the companion to a private
 * one, which calls the matching model action.
 */
package o

import javax.inject.Provider
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.calmevan.ui.digital.button.Button

class PublicOrPrivateRoutesModalFragmentDelegate @InjectConstructor constructor(
    provider: Provider<RoutesModel>,
    private val stringResolver: StringResolver
) : BaseViewDelegate() {
    private val titleText: TextView
        by viewBinder().bindView(Property.id.routes_dialog_title, TextView::class)

    private val descriptionText: TextView
        by viewBinder().bindView(Property.id.routes_dialog_description, TextView::class)

    private val updateSettingButton: Button
        by viewBinder().bindView(Property.id.routes_dialog_update_settings_button, Button::class)

    // The map credits are the design system's text buttons (com.calmevan.ui.digital.textbutton,
    // which stands out of this build): only their clicks are read, so they bind as plain views.
    private val mapBoxLink: View
        by viewBinder().bindView(Property.id.routes_dialog_mapbox_link_button, View::class)

    private val openStreetMapLink: View
        by viewBinder().bindView(Property.id.routes_dialog_open_street_map_link_button, View::class)

    /**
     * Fetched once when the delegate is built, so every click of this delegate reaches the same
     * model instance.
     */
    private val routeModel: RoutesModel = provider.get()

    /** Binds the modal's views; the texts follow with [bindVisibility]. */
    fun bindView(view: View, fragment: Fragment) {
        // Passes the view lifecycle owner rather than the fragment, so the binding is tied to the
        // fragment's view, which can be destroyed and recreated while the fragment itself lives
        // on.
        bind(app.RootViewFinder(view), fragment.viewLifecycleOwner)
    }

    override fun onViewsBound(views: BoundViews, lifecycleOwner: LifecycleOwner) {
        // Each listener hands this delegate over explicitly, since the handlers are static
        // companion functions with no receiver of their own.
        updateSettingButton.setOnClickListener {
            onSettingsClickPublic(this, it)
        }
        mapBoxLink.setOnClickListener {
            onMapBoxClickPublic(this, it)
        }
        openStreetMapLink.setOnClickListener {
            onOpenStreetMapClickPublic(this, it)
        }
    }

    // Sets the dialog texts for the given RouteVisibility ordinal.
    fun bindVisibility(ordinal: Int) {
        // Matches on enum ordinals; an ordinal that matches none of the three cases leaves the
        // texts and the button as they were.
        when (ordinal) {
            RouteVisibility.CurrentUserPublic.ordinal -> {
                titleText.text =
                    stringResolver.getString(Property.string.routes_modal_title_public)
                descriptionText.text =
                    stringResolver.getString(Property.string.routes_modal_description_public)
            }

            RouteVisibility.CurrentUserPrivate.ordinal -> {
                titleText.text =
                    stringResolver.getString(Property.string.routes_modal_tile_private)
                descriptionText.text =
                    stringResolver.getString(Property.string.routes_modal_description_private)
            }

            RouteVisibility.OtherUserPublic.ordinal -> {
                titleText.text =
                    stringResolver.getString(Property.string.other_member_routes_modal_title_public)
                descriptionText.text =
                    stringResolver.getString(Property.string.other_member_routes_modal_description_public)
                // This is the only case here that hides the settings button; the two cases for the
                // current user leave its visibility untouched.
                updateSettingButton.hideView()
            }
        }
    }

    companion object {
        private fun onSettingsClick(delegate: PublicOrPrivateRoutesModalFragmentDelegate, view: View) {
            delegate.routeModel.onSettingsAction()
        }

        private fun onMapBoxClick(delegate: PublicOrPrivateRoutesModalFragmentDelegate, view: View) {
            delegate.routeModel.onMapBoxAction()
        }

        private fun onOpenStreetMapClick(delegate: PublicOrPrivateRoutesModalFragmentDelegate, view: View) {
            delegate.routeModel.onOpenStreetMapAction()
        }

        /**
         * Static entry points called by the listeners set in onViewsBound; each one only forwards
         * to its private counterpart.
         */
        @JvmStatic
        fun onSettingsClickPublic(delegate: PublicOrPrivateRoutesModalFragmentDelegate, view: View) {
            onSettingsClick(delegate, view)
        }

        @JvmStatic
        fun onMapBoxClickPublic(delegate: PublicOrPrivateRoutesModalFragmentDelegate, view: View) {
            onMapBoxClick(delegate, view)
        }

        @JvmStatic
        fun onOpenStreetMapClickPublic(delegate: PublicOrPrivateRoutesModalFragmentDelegate, view: View) {
            onOpenStreetMapClick(delegate, view)
        }
    }
}
