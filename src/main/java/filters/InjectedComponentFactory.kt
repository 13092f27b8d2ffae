/*
 * Provides dependency-injection factories, helper extensions on CollectionFilter, and view binding
 * for collection filter options. Each factory's get() builds a new component or delegate. The
 * standalone and centered-delegate factories hand out one shared factory instance, held in a
 * nested object. The extensions derive selection, grouping and sub-screen type from a filter's
 * options and its id or key. The option delegate writes one option's state into a row view and
 * sends clicks to that option's own callback.
 */
package filters

import o.ViewDelegate
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calmevan.filters.digital.collectionfilters.CollectionFilterOption
import com.calmevan.filters.digital.subscreen.SubFilterType
import java.util.SortedMap
import javax.inject.Provider
import javax.inject.Inject as Injectable

class InjectedComponentFactory(
  private val dependencyProvider: Provider<ComponentDependency>,
) : InjectionFactory<InjectedComponent> {
  /**
   * Each call asks the provider again, so every component is built from whatever dependency the
   * provider returns at that moment.
   */
  override fun get(): InjectedComponent = newInstance(dependencyProvider.get())

  companion object {

    @JvmStatic
    fun create(
      dependencyProvider: Provider<ComponentDependency>,
    ): InjectedComponentFactory {
      return InjectedComponentFactory(dependencyProvider)
    }

    @JvmStatic
    fun newInstance(dependency: ComponentDependency): InjectedComponent = InjectedComponent(dependency)
  }
}

// The "sort" filter never counts as having grouped options.
fun CollectionFilter.hasGroupedOptions(): Boolean {
  // all() is true for an empty list, so a non-sort filter with no options counts as grouped. This
  // test uses id, while toSubFilterType tests key.
  return options
    .all { it.group != null } && id != "sort"
}

fun CollectionFilter.selectedOptionCount(): Int {
  // Unlike hasSelectedOptions, this does not exclude sort; three options with two selected gives
  // 2.
  return options
    .filter { it.isSelected }
    .size
}

// The "sort" filter never counts as having a selection.
fun CollectionFilter.hasSelectedOptions(): Boolean {
  return options
    .any { it.isSelected } &&
      id != "sort"
}

// Options without a group are collected under an empty key.
fun CollectionFilter.optionsByGroup(): SortedMap<String, MutableList<FilterOptionData>> {
  // The sorted map orders groups by name, so the empty key sorts before every named group, and
  // options keep their list order within a group.
  return options
    .groupByTo(sortedMapOf()) { it.group ?: "" }
}

fun CollectionFilter.toSubFilterType(): SubFilterType {
  // Only the exact key "sort" maps to Sort; any other key becomes a Collection carrying that key.
  return if (key == "sort") {
    SubFilterType.Sort
  } else {
    SubFilterType.Collection(key)
  }
}

class CenteredCollectionFilterOptionDelegate @Injectable constructor() : CollectionFilterOptionDelegate() {
  override fun bind(builder: FilterOptionData) {
    // The base bind runs first, so centering is applied on top of the label it has just set.
    super.bind(builder)
    text.gravity = Gravity.CENTER
  }
}

class StandaloneComponentFactory : InjectionFactory<StandaloneComponent> {
  override fun get(): StandaloneComponent = newInstance()

  // Holds the shared factory instance.
  private object InstanceHolder {
    val INSTANCE = StandaloneComponentFactory()
  }

  companion object {
    @JvmStatic
    fun create(): StandaloneComponentFactory = InstanceHolder.INSTANCE

    @JvmStatic
    fun newInstance(): StandaloneComponent = StandaloneComponent()
  }
}

abstract class CollectionFilterOptionDelegate : ViewDelegate() {
  protected val text: TextView by viewBinder().bindView(R.id.collection_filter_option_text, TextView::class)

  open fun bind(builder: FilterOptionData) {
    // Activation is set from the selection on every bind, so a reused row never keeps an earlier
    // option's state.
    rootView().isActivated = builder.isSelected
    this.text.text = builder.label
    // Each bind replaces the listener, which captures the current option, so a click reports the
    // option bound last.
    rootView().setOnClickListener { onOptionClick(builder, it) }
  }

  companion object {

    private fun onOptionClick(builder: FilterOptionData, view: View) {
      // The view argument is ignored; only the option data is passed to its callback.
      builder.onClick.invoke(builder)
    }
  }
}

class CollectionFilterOptionItem(
  private val builder: FilterOptionData,
  private val listener: FocusSettings = FocusSettings(),
) : ViewItem<CollectionFilterOption>(builder.id) {

  override val contentProperties: Array<Any> = arrayOf(builder, listener)

  override fun createView(context: Context): CollectionFilterOption = CollectionFilterOption(context)

  override fun bindView(option: CollectionFilterOption) {
    option.setFilterData(builder)
    option.setupFocus(listener)
  }
}

class CenteredCollectionFilterOptionDelegateFactory : InjectionFactory<CenteredCollectionFilterOptionDelegate> {
  override fun get(): CenteredCollectionFilterOptionDelegate = newInstance()

  // Holds the shared factory instance.
  private object InstanceHolder {
    val INSTANCE = CenteredCollectionFilterOptionDelegateFactory()
  }

  companion object {
    @JvmStatic
    fun create(): CenteredCollectionFilterOptionDelegateFactory = InstanceHolder.INSTANCE

    @JvmStatic
    fun newInstance(): CenteredCollectionFilterOptionDelegate = CenteredCollectionFilterOptionDelegate()
  }
}
