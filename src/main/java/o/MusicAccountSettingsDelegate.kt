/*
 * Sets up the music account settings screen once its view exists: the toolbar's navigation button
 * goes up, the recycler gets a linear layout and the controller's adapter, and the controller is
 * asked to build its rows.
 */
package o

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MusicAccountSettingsDelegate @Injectable constructor(navigatorProvider: InstanceProvider<MusicAccountSettingsNavigator>) : BaseScreen() {
    /**
     * Resolved once at construction, so the toolbar listener and goBack both call the same
     * navigator instance.
     */
    private val navigator = navigatorProvider.get()
    private val toolbar by rootHolder.bindView(R.id.music_account_settings_toolbar, Toolbar::class)
    private val recyclerView by rootHolder.bindView(R.id.music_account_settings_recycler, RecyclerView::class)
    private val controller = MusicSettingsController()

    override fun onViewCreated(view: ScreenView, savedViewState: ViewState) {
        super.onViewCreated(view, savedViewState)
        toolbar.setNavigationOnClickListener {
            navigator.navigateUp()
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = controller.adapter
        controller.requestModelBuild()
    }

    fun goBack() {
        navigator.navigateUp()
    }
}
