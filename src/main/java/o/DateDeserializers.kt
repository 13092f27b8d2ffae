/*
 * Builds a tab screen whose tab layout mirrors a view pager backed by a tab model, and groups the
 * factories and helpers around it. When views are bound, the pager gets the model as its adapter,
 * the tab layout is wired to the pager, and each emitted selection moves the pager to the page at
 * that selection's ordinal while the view lifecycle's scope lives. Unbinding detaches the adapter.
 * A subclass restyles each tab it finds by ordinal, a static helper styles single tabs and chains
 * their focus into the pager, and nested factories build the selection source, a reference object
 * and an action that runs on that reference.
 */
package o

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A screen with a tab layout and a view pager that shows the tabs of [tabModel].
 *
 * @param tabModel A model with the tabs for this screen's view pager.
 * @param selectionSourceProvider A source of tab selections that switch the view pager's page.
 */
abstract class DateDeserializers(
    private val tabModel: TabModel,
    selectionSourceProvider: ThrottlingProducer<TabSelectionSource>
) : BindingFragment() {

  /**
   * Fetched once at construction, so the same selection source serves every later bind of the
   * views.
   */
  private val selectionSource = selectionSourceProvider.get()

  protected val tabLayout: TabLayout by viewBinder().bind(R.id.programs_tabs, TabLayout::class)

  protected val viewPager: ViewPager by viewBinder().bind(R.id.programs_view_pager, ViewPager::class)

  override fun onViewsBound(
      views: BoundViews,
      viewLifecycle: ViewLifecycle
  ) {
    super.onViewsBound(views, viewLifecycle)
    viewPager.adapter = tabModel
    // Keeps count - 1 pages on each side of the current one, so with 4 tabs every page stays alive
    // once created and switching tabs does not rebuild it.
    viewPager.offscreenPageLimit = tabModel.count - 1
    // Must follow the adapter assignment, because the tab layout builds its tabs from the pager's
    // adapter; after this, a tab's index equals its page index.
    tabLayout.setupWithViewPager(viewPager)

    // Selections map to pages by ordinal, so the model's page order must match the ordinal order
    // of the selection values; collecting stops when the view lifecycle's scope is cancelled.
    selectionSource.selections()
        .onEach { viewPager.currentItem = it.ordinal }
        .launchIn(LifecycleScopes.scopeOf(viewLifecycle))
  }

  override fun onViewsUnbound() {
    super.onViewsUnbound()
    // Clears the adapter so the pager holds no reference to the tab model between binds;
    // onViewsBound assigns it again.
    viewPager.adapter = null
  }

  protected fun TabLayout.tabFor(tab: ProgramsTab): TabLayout.Tab {
    // Looks tabs up by ordinal, so a tab with ordinal N must sit at index N; a missing index, such
    // as ordinal 3 when only three tabs exist, throws instead of returning null.
    return getTabAt(tab.ordinal)
        ?: throw IllegalStateException(
            "Unable to get tab view for tab '${tab.name}', index=${tab.ordinal}.")
  }

  /** Applies the horizontal tab margin to the tab layout. */
  fun applyTabMargins() {
    // Start and end both read the same dimension, so the margins stay symmetric.
    ViewMargins.setMarginStart(
        tabLayout,
        tabLayout.resources.getDimensionPixelSize(R.dimen.programs_tabs_horizontal_margin))
    ViewMargins.setMarginEnd(
        tabLayout,
        tabLayout.resources.getDimensionPixelSize(R.dimen.programs_tabs_horizontal_margin))
  }

  class CalendarDeserializer @InjectedConstructor constructor(
      private val tabModel: TabModel,
      selectionSource: ThrottlingProducer<TabSelectionSource>,
      private val tabConfig: TabConfig
  ) : DateDeserializers(tabModel, selectionSource) {

    override fun onViewsBound(
        views: BoundViews,
        viewLifecycle: ViewLifecycle
    ) {
      super.onViewsBound(views, viewLifecycle)

      // The flag is read once per bind and picks a single custom layout for all tabs.
      val tabViewLayout = if (tabConfig.isEnabled(TypedObjectSource.chipTabsFlag())) {
        KineticR.layout.kinetic_chip_tab
      } else {
        R.layout.programs_landing_custom_tabs
      }

      // Runs after super, so the tab layout is already filled from the adapter; each tab in tabs()
      // needs a tab at its ordinal, or tabFor throws.
      for (tabType in tabModel.tabs()) {
        tabLayout.tabFor(tabType).apply {
          setCustomView(tabViewLayout)
          setText(EnumDeserializer.INotificationSideChannel(tabType))
          setIcon(EnumDeserializer.valueOf(tabType))
          // Gives the tab view a fixed id, so it can be found by id, for example as a focus
          // target.
          view.id = EnumDeserializer.cancel(tabType)
        }
      }
    }
  }

  object TimestampDeserializer {
    /**
     * Public entry point that only forwards every argument to applyTab.
     */
    @JvmStatic
    fun create(
        tab: TabLayout.Tab,
        tabId: Int,
        layout: Int,
        textToSetOnTab: Int,
        selectedElevation: Int,
        alphaDuringTransitions: Float,
        animationFrameProvider: PropertyBag
    ): View = applyTab(
        tab, tabId, layout, textToSetOnTab, selectedElevation, alphaDuringTransitions,
        animationFrameProvider
    )

    private fun applyTab(
        tab: TabLayout.Tab,
        tabId: Int,
        layout: Int,
        textToSetOnCustomTab: Int,
        selectedElevation: Int,
        alphaDuringTransitions: Float,
        animationFrameProvider: PropertyBag
    ): View {
      tab.setCustomView(layout)
      tab.setText(textToSetOnCustomTab)
      // The id is set on the view that is returned, so callers can pass these views to link, whose
      // focus chain is built from their ids.
      tab.view.id = tabId
      val animatable = tab.view
      // Configures the tab view through a block; the callback given to cancelAll reports
      // PROGRAMS_TAB through animationFrameProvider and then raises the view's elevation to
      // selectedElevation, while the other callback sets it back to 0.
      AshmemMemoryChunkPool.valueOf(animatable) { values ->
        values.cancel(1f)
        values.valueOf(1f)
        values.values(1f)
        values.INotificationSideChannel(alphaDuringTransitions)
        values.cancelAll { view ->
          animationFrameProvider.report(EnumMapDeserializer.PROGRAMS_TAB)
          view.elevation = selectedElevation.toFloat()
        }
        values.INotificationSideChannel { view -> view.elevation = 0f }
      }
      // Returns the same view that was configured above, not a copy.
      return tab.view
    }

    @JvmStatic
    fun link(
        tabs: List<View>,
        viewPager: ViewPager
    ) {
      tabs.linkFocus(viewPager)
    }

    /** Links left and right focus between the tabs and up and down focus for each tab. */
    private fun List<View>.linkFocus(viewPager: ViewPager) {
      // For views with ids 10, 11 and 12, view 10 gets left 10 and right 11, because index -1
      // gives null and it falls back to its own id; view 12 gets left 11 and right 12.
      forEachIndexed { index, view ->
        view.nextFocusLeftId = getOrNull(index - 1)?.id ?: view.id
        view.nextFocusRightId = getOrNull(index + 1)?.id ?: view.id
      }

      // Up keeps focus on the tab itself; down moves into the view pager.
      for (view in this) {
        view.nextFocusUpId = view.id
        view.nextFocusDownId = viewPager.id
      }
    }
  }

  /**
   * Factory for ResolvedReference; nothing is fetched until get or provide is called.
   */
  class DateBasedDeserializer(
      private val tabModelProvider: Provider<TabModel>,
      private val analyticsProvider: Provider<ExternalReader>,
      private val actionQueueProvider: Provider<Serializers>,
      private val applicationSessionProvider: Provider<IntegerSource>,
      private val recyclableProvider: Provider<PropertyBag>,
      private val hostActivityProvider: Provider<FragmentActivity>,
      private val launchLoggerProvider: Provider<CreatorFactory>,
      private val tabSelectionSourceProvider: Provider<ThrottlingProducer<TabSelectionSource>>
  ) : dagger.internal.Factory<Any> {

    override fun get(): Any {
      return provide()
    }

    /**
     * Fetches every provider on each call, so each call builds a new ResolvedReference from
     * whatever the providers return at that moment.
     */
    fun provide(): ResolvedReference {
      return newInstance(
          tabModelProvider.get(),
          analyticsProvider.get(),
          actionQueueProvider.get(),
          applicationSessionProvider.get(),
          recyclableProvider.get(),
          hostActivityProvider.get(),
          launchLoggerProvider.get(),
          tabSelectionSourceProvider.get())
    }

    companion object {
      @JvmStatic
      fun create(
          tabModelProvider: Provider<TabModel>,
          analyticsProvider: Provider<ExternalReader>,
          actionQueueProvider: Provider<Serializers>,
          applicationSessionProvider: Provider<IntegerSource>,
          recyclableProvider: Provider<PropertyBag>,
          hostActivityProvider: Provider<FragmentActivity>,
          launchLoggerProvider: Provider<CreatorFactory>,
          tabSelectionSourceProvider: Provider<ThrottlingProducer<TabSelectionSource>>
      ): DateBasedDeserializer {
        // Only stores the providers; resolution happens later in provide.
        return DateBasedDeserializer(
            tabModelProvider,
            analyticsProvider,
            actionQueueProvider,
            applicationSessionProvider,
            recyclableProvider,
            hostActivityProvider,
            launchLoggerProvider,
            tabSelectionSourceProvider)
      }

      @JvmStatic
      fun newInstance(
          tabModel: TabModel,
          analytics: ExternalReader,
          actionQueue: Serializers,
          applicationSession: IntegerSource,
          recyclable: PropertyBag,
          hostActivity: FragmentActivity,
          launchLogger: CreatorFactory,
          tabSelectionSource: ThrottlingProducer<TabSelectionSource>
      ): ResolvedReference {
        return ResolvedReference(
            tabModel,
            analytics,
            actionQueue,
            applicationSession,
            recyclable,
            hostActivity,
            launchLogger,
            tabSelectionSource)
      }
    }
  }

  /**
   * Factory whose provide wraps the handler from its provider in a new TabSelectionSource on each
   * call.
   */
  class DateDeserializer(
      private val tabSelectionHandlerProvider: Provider<UnresolvedForwardReference>
  ) : dagger.internal.Factory<Any> {
    override fun get(): Any {
      return provide()
    }

    fun provide(): TabSelectionSource {
      return newInstance(tabSelectionHandlerProvider.get())
    }

    companion object {
      @JvmStatic
      fun create(
          tabSelectionHandlerProvider: Provider<UnresolvedForwardReference>
      ): DateDeserializer {
        return DateDeserializer(tabSelectionHandlerProvider)
      }

      @JvmStatic
      fun newInstance(
          tabSelectionHandler: UnresolvedForwardReference
      ): TabSelectionSource {
        return TabSelectionSource(tabSelectionHandler)
      }
    }
  }

  class ObjectIdProvider : dagger.internal.Factory<Any> {
    override fun get(): Any {
      return provide()
    }

    fun provide(): DeserializeWithObjectId {
      return newInstance()
    }

    companion object {
      /**
       * One shared factory instance, since the factory holds no state.
       */
      private val instance =
          ObjectIdProvider()

      @JvmStatic
      fun instance(): ObjectIdProvider {
        return instance
      }

      @JvmStatic
      fun newInstance(): DeserializeWithObjectId {
        // Creates a new object on every call, even though the factory itself is shared.
        return DeserializeWithObjectId()
      }
    }
  }

  /**
   * Action bound to one reference at construction; perform hands that reference to
   * ResolvedReference.performAction each time it runs.
   */
  class SqlDateDeserializer(val reference: ResolvedReference) :
      Actions.Action {
    override fun perform() {
      ResolvedReference.performAction(reference)
    }
  }
}
