/*
 * Writes the state's toString text under the shared deal-state key through a settings editor.
 */
package o

internal class PublishStateAction(
    private val state: InitialDealState
) {
    fun run(settingsEditor: SettingsEditor) {
        settingsEditor.put(
            InitialDealsRepository.InitialDealStateKey.Key,
            state.toString()
        )
    }
}
