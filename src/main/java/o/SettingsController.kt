/*
 * Turns each state passed to setData into three Epoxy sections: header, item and footer. Their
 * callbacks all call the view model through the delegate.
 */
package o

import android.view.View

import com.airbnb.epoxy.TypedEpoxyController

class SettingsController(
  private val delegate: HestiaSettingsFragmentDelegate,
) : TypedEpoxyController<HestiaSettingsContract.State>() {

  override fun buildModels(model: HestiaSettingsContract.State) {
    HeaderSection(
      model.header(),
      View.OnClickListener {
        val viewModel = delegate.viewModel
        // the header click is routed through the view model's static dispatcher
        HestiaSettingsViewModel.dispatch(
          arrayOf<Any>(viewModel),
          712907296,
          -712907295,
          System.identityHashCode(viewModel),
        )
      },
      RefreshAction(delegate),
      NavigateAction(delegate),
      UnitSelectionAction(delegate),
    ).addTo(this)
    // The click listeners read model.item() from the state this build received, not from any later
    // state.
    ItemSection(
      model.item(),
      View.OnClickListener { delegate.viewModel.onItemClicked(model.item()) },
      View.OnClickListener { delegate.viewModel.onOptionClicked(model.item().option()) },
    ).addTo(this)
    // Footer clicks send the current item's option to onOptionSelected, the same call
    // UnitSelectionAction makes with a chosen option.
    FooterSection(
      View.OnClickListener { delegate.viewModel.onOptionSelected(model.item().option()) },
    ).addTo(this)
  }
}
