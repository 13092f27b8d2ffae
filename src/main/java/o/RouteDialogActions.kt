/*
 * Callbacks for the route settings and the two map credit links.
 */
package o

interface RouteDialogActions {
    fun setRouteSettings(routeSettingsState: RouteSettingsState)

    fun onMapBoxAction()

    fun onOpenStreetMapAction()
}
