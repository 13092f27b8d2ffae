/*
 * Shows a settings screen with a connected-service row and a privacy toggle in a vertical list.
 * The presenter is taken once from the injected provider at construction, and both the toolbar's
 * navigation button and cancel send the user back through it. The Epoxy controller builds the same
 * four fixed models on every build, so nothing on screen depends on the presenter's state.
 */
package app

import com.airbnb.epoxy.EpoxyController
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.ThrottlingProducer
import javax.inject.Inject
import o.ViewDelegate

class MusicPrivacyFragment @Inject constructor(
  presenterProvider: ThrottlingProducer<MusicSettingsPresenter>
) : ViewDelegate() {

  private val presenter: MusicSettingsPresenter = presenterProvider.get()

  private val controller =
    object : EpoxyController() {
      override fun buildModels() {
        add(SettingsHeaderModel("Connected To"))

        // The empty lambdas given to this row and to the toggle below do nothing when invoked.
        add(
          ConnectedServiceModel(
            "Spotify",
            "Connected",
            R.drawable.ic_spotify_icon_green,
            {}
          )
        )

        add(SettingsHeaderModel("Preferences"))

        add(
          SettingsToggleModel(
            "Music Privacy",
            "Allow other members to view my saved songs",
            true,
            {}
          )
        )
      }
    }

  private val toolbar: Toolbar by viewBinder().bind(R.id.music_account_settings_toolbar, Toolbar::class)
  private val recyclerView: RecyclerView by viewBinder().bind(
    R.id.music_account_settings_recycler,
    RecyclerView::class
  )

  override fun onViewCreated(view: DelegateView, savedInstanceState: DelegateState) {
    super.onViewCreated(view, savedInstanceState)
    toolbar.setNavigationOnClickListener { presenter.navigateBack() }
    with(recyclerView) {
      layoutManager = LinearLayoutManager(context)
      adapter = controller.adapter
    }
    // Epoxy builds models only when asked, so without this call the attached adapter would stay
    // empty.
    controller.requestModelBuild()
  }

  fun cancel() {
    presenter.navigateBack()
  }
}
