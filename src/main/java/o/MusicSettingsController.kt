/*
 * Builds a fixed settings list: a "Connected To" header with one connected-service row, then a
 * "Preferences" header with one toggle row. Every value shown is a literal.
 */
package o

class MusicSettingsController : ModelController() {
    override fun buildModels() {
        add(HeaderModel("Connected To"))
        add(ConnectedServiceModel(
            serviceName = "Spotify",
            status = "Connected",
            iconRes = R.drawable.ic_spotify_icon_green,
            clickListener = {}
        ))

        add(HeaderModel("Preferences"))
        add(ToggleModel(
            label = "Music Privacy",
            description = "Allow other members to view my saved songs",
            initialState = true,
            clickListener = {}
        ))
    }
}
