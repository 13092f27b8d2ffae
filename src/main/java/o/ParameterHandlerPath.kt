/*
 * Builds the Epoxy models for a vertical EpoxyRecyclerView from one result value, and sends user
 * clicks, impressions and scroll progress to a CodelessLoggingEventListener. That listener is
 * taken once from the constructor's checkOffset. ProtoBufTypeBuilder(viewModel, frameHeader) sets
 * up the recycler, adapter and scroll listener and registers this object as a lifecycle observer.
 * findIgnoreUnknownProperties(frameHeader) undoes that setup. In between, buildModels turns a
 * failure into an error card and a success into one model per module, chosen by module type. The
 * window and no-argument overrides near the end all delegate to protoBufTypeBuilder4.
 */
package o

import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController

/**
 * Open base class: the empty hooks at the end and the protected members let subclasses add
 * behaviour around model building. Constructor arguments are kept as fields, except
 * getSetColorPrimaryDarkEnabled, which is used only to build protoBufTypeBuilder4, and
 * locationPuck3DCreator, which is unwrapped right away.
 */
open class ParameterHandlerPath(
  locationPuck3DCreator: checkOffset<CodelessLoggingEventListener>,
  classifierNamePolicySHORT: setMessageHeaderText,
  getCertificatePinner: readResolveFallback,
  getOperatorextensionStyleRelease: FunctionBase,
  registerStringToReplace: getEnumEntryList,
  findIgnoreUnknownProperties: noNewExchangesOnConnection,
  channelKtcollect1: javax.inject.Provider<KotshiPolarisTagJsonAdapter>,
  getPurchaseDetailsMap: ToolTipPopupStyle,
  getSetColorPrimaryDarkEnabled: setBrowseCardCarouselScrollListener,
  subSequence: MilestoneOrBuilder,
  isLayoutRequested: getPushDuration,
  updateHead: OptimizelyConfigManager
) : substringBeforeLast(), AbstractMessageBuilderParent, accesscomputeTypeAliases {
  /**
   * Becomes true the first time the scroll listener sees a first visible position other than 0. It
   * is private and nothing in this class sets it back to false, so SubSequence is reported at most
   * once for each instance.
   */
  private var accessconstructMessage: kotlin.Boolean = false
  private val classifierNamePolicySHORT: setMessageHeaderText = classifierNamePolicySHORT
  @JvmField
  val getCertificatePinner: readResolveFallback = getCertificatePinner
  private val getOperatorextensionStyleRelease: FunctionBase = getOperatorextensionStyleRelease
  private val registerStringToReplace: getEnumEntryList = registerStringToReplace
  @JvmField
  val findIgnoreUnknownProperties: noNewExchangesOnConnection = findIgnoreUnknownProperties
  @JvmField
  val ChannelKtcollect1: javax.inject.Provider<KotshiPolarisTagJsonAdapter> = channelKtcollect1
  @JvmField
  val getPurchaseDetailsMap: ToolTipPopupStyle = getPurchaseDetailsMap
  private val subSequence: MilestoneOrBuilder = subSequence
  private val isLayoutRequested: getPushDuration = isLayoutRequested
  private val updateHead: OptimizelyConfigManager = updateHead
  /**
   * Built eagerly at construction from a fixed label string. Every accesscomputeTypeAliases-style
   * override below forwards to this one object, including the calls that buildModels makes on
   * success and failure.
   */
  private val protoBufTypeBuilder4: fillTranslatedefault =
    getSetColorPrimaryDarkEnabled.setIconSize(
      BottomDrawerForPortraitOrientationDelegateExternalSyntheticLambda0.ProtoBufTypeBuilder.ProtoBufTypeBuilder("Home Screen with Pages")
    )
  /**
   * Resolved once here. Every click, impression and lifecycle callback in this class uses this
   * same instance, and updateHead() returns it.
   */
  private val locationPuck3DCreator: CodelessLoggingEventListener =
    locationPuck3DCreator.get()
  /**
   * Property delegate bound to the fragment_home_recycler view id and the EpoxyRecyclerView type.
   * It is protected so subclasses can use the same list.
   */
  protected val recycler: EpoxyRecyclerView by
    A()
      .ProtoBufTypeBuilder(getBaseContext.accessgetALLcp.fragment_home_recycler, EpoxyRecyclerView::class)

  /**
   * Added in the setup method and removed in teardown. It can also remove itself once the end of
   * the list is reached.
   */
  private val printStackTrace: RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: kotlin.Int, dy: kotlin.Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView also calls onScrolled with dx and dy both 0 after a layout pass that
        // changes the visible range. Returning here keeps those non-scroll calls from triggering
        // either report below.
        if (dx == 0 && dy == 0) {
          return
        }

        // Once the end of the list is reached, report it and stop listening.
        if (!recyclerView.canScrollVertically(1)) {
          // canScrollVertically(1) is false when the list cannot move any further down. After the
          // listener is removed, the rest of this call still runs, so the first-position check can
          // still fire on the same event.
          this@ParameterHandlerPath.updateHead().CombinedFuture()
          recycler.removeOnScrollListener(this)
        }

        // Requires the layout manager to be a LinearLayoutManager, because the cast throws
        // otherwise. For example, a first visible position of 0 sends nothing, while 3 sends
        // SubSequence if the flag is still false.
        val firstVisibleItemPosition =
          (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisibleItemPosition != 0 &&
          !accessconstructMessage
        ) {
          this@ParameterHandlerPath.updateHead().SubSequence()
          accessconstructMessage = true
        }
      }
    }

  private val buildTransitiondefault: AttributionDialogManagerImplExternalSyntheticLambda2 = AttributionDialogManagerImplExternalSyntheticLambda2()
  /**
   * Its adapter is set on the recycler during setup. The adapter position lookups in
   * accessgetALLcp and in the card-selection logger read from it.
   */
  private val overwritingInputMerger: TypedEpoxyController<setRightTorqueEffectiveness<_deprecated_domain, kotlin.Throwable>> =
    object : TypedEpoxyController<setRightTorqueEffectiveness<_deprecated_domain, kotlin.Throwable>>() {
      // Only three subtypes are handled. A null value, or any other subtype, matches no branch, so
      // no models are built.
      override fun buildModels(data: setRightTorqueEffectiveness<_deprecated_domain, kotlin.Throwable>?) {
        when (data) {
          is setRightTorqueEffectiveness.setIconSize -> {
            // For this subtype the controller itself, together with true, is handed to
            // getReceiveContentMimeTypes.accessgetALLcp, and no module list is read.
            getReceiveContentMimeTypes.accessgetALLcp(
              arrayOf<Any?>(this as EpoxyController, true),
              710628255,
              -710628255,
              System.currentTimeMillis().toInt()
            )
          }
          is setRightTorqueEffectiveness.accessgetALLcp -> {
            // A failure shows the no-network card only when the error is
            // NoNetworkConnectionException and getPurchaseDetailsMap() returns true. Every other
            // error, including a no-network error when that check is false, shows the generic
            // errorCard.
            val throwable = data.setIconSize()
            if (throwable is com.raltabex.common.exceptions.NoNetworkConnectionException &&
              this@ParameterHandlerPath.getPurchaseDetailsMap()
            ) {
              this@ParameterHandlerPath.setIconSize(this as EpoxyController)
            } else {
              this@ParameterHandlerPath.BuiltInFictitiousFunctionClassFactory(this as EpoxyController)
            }
            // These run after the card model is added, whether or not it was the no-network card:
            // first the protoBufTypeBuilder4 delegate, then the subclass hook.
            this@ParameterHandlerPath.accessgetALLcp()
            this@ParameterHandlerPath.registerStringToReplace()
          }
          is setRightTorqueEffectiveness.findIgnoreUnknownProperties -> {
            // Both calls forward to protoBufTypeBuilder4 before any module model is added.
            this@ParameterHandlerPath.ProtoBufTypeBuilder()
            this@ParameterHandlerPath.BuiltInFictitiousFunctionClassFactory()
            // The condition is checked on the listener returned by updateHead(), but the marker is
            // sent to the OptimizelyConfigManager field, which has the same name. Those are two
            // different objects, so keep the parentheses as written.
            if (this@ParameterHandlerPath.updateHead().accessconstructMessage()) {
              val stringType = this@ParameterHandlerPath.updateHead
              OptimizelyConfigManager.findIgnoreUnknownProperties(
                arrayOf<Any?>(stringType, OptimizelyConfigManager.BuiltInFictitiousFunctionClassFactory.UI_DISPLAY_START),
                1690056820,
                -1690056820,
                System.identityHashCode(stringType)
              )
            }
            // The index is each item's position in the module list, not its adapter position. It
            // is passed on as itemPosition for impression and click reporting. Items of any type
            // not listed here add no model, because the when has no else branch.
            data.findIgnoreUnknownProperties().accessgetALLcp().forEachIndexed { index, item ->
              when (item) {
                is setHorizontalGravity ->
                  this@ParameterHandlerPath.BuiltInFictitiousFunctionClassFactory(
                    this as EpoxyController,
                    index,
                    item
                  )
                is getValueAsBoolean ->
                  this@ParameterHandlerPath.setIconSize(
                    this as EpoxyController,
                    index,
                    item
                  )
                is CameraAnimatorOptions ->
                  this@ParameterHandlerPath.BuiltInFictitiousFunctionClassFactory(
                    this as EpoxyController,
                    index,
                    item
                  )
                is joinToStringWithSeparator ->
                  this@ParameterHandlerPath.setIconSize(
                    this as EpoxyController,
                    index,
                    item
                  )
                is HandlerDispatcherKtExternalSyntheticLambda0 ->
                  this@ParameterHandlerPath.setIconSize(
                    this as EpoxyController,
                    index,
                    item
                  )
                is DeletePreloadModalFragment ->
                  this@ParameterHandlerPath.setIconSize(
                    this as EpoxyController,
                    item
                  )
                is getGetterSignature -> {
                  this@ParameterHandlerPath.accessgetALLcp(
                    this as EpoxyController,
                    index,
                    item
                  )
                }
              }
            }
            // Sent only after every module model has been added, so the time between the START and
            // END markers covers the whole loop.
            if (this@ParameterHandlerPath.updateHead().accessconstructMessage()) {
              val stringType = this@ParameterHandlerPath.updateHead
              OptimizelyConfigManager.findIgnoreUnknownProperties(
                arrayOf<Any?>(stringType, OptimizelyConfigManager.BuiltInFictitiousFunctionClassFactory.UI_DISPLAY_END),
                1690056820,
                -1690056820,
                System.identityHashCode(stringType)
              )
            }
            // Subclass hook, called once all models are in place. The two calls below are made
            // only when the same listener check passes: the first goes to the
            // OptimizelyConfigManager field, the second to the listener.
            this@ParameterHandlerPath.ViewportPluginDefaultImpls()
            if (this@ParameterHandlerPath.updateHead().accessconstructMessage()) {
              this@ParameterHandlerPath.updateHead.findIgnoreUnknownProperties()
              this@ParameterHandlerPath.updateHead().updateHead()
            }
          }
        }
      }
    }

  /**
   * Both conditions must hold. Because && short-circuits, ChannelKtcollect1.get() is called only
   * when the first check passes. The cast to countTrailingZeroBits<Boolean> is unchecked at
   * runtime.
   */
  fun getPurchaseDetailsMap(): kotlin.Boolean =
    findIgnoreUnknownProperties.accessgetALLcp(
      SubtitleSelectionDialog.currentViewIndicators as countTrailingZeroBits<kotlin.Boolean>
    ) && setAddedCount.accessgetALLcp(ChannelKtcollect1.get())

  /**
   * Setup order matters. The listener and config manager are notified and CREATION_START is
   * recorded before this object observes the lifecycle. The recycler is configured last, with the
   * adapter and scroll listener installed here.
   */
  override fun ProtoBufTypeBuilder(viewModel: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0, frameHeader: LifecycleOwner) {
    super.ProtoBufTypeBuilder(viewModel, frameHeader)
    locationPuck3DCreator.setCollection()
    this.updateHead.ProtoBufTypeBuilder()
    OptimizelyConfigManager.findIgnoreUnknownProperties(
      arrayOf<Any?>(updateHead, OptimizelyConfigManager.BuiltInFictitiousFunctionClassFactory.CREATION_START),
      1690056820,
      -1690056820,
      System.identityHashCode(updateHead)
    )
    // With the standard androidx LifecycleRegistry, addObserver replays the events the owner has
    // already passed. If the owner is already started, onCreate and onStart run here, before the
    // recycler below is configured.
    frameHeader.lifecycle.addObserver(this)
    with(recycler) {
      layoutManager = CenterLayoutManager(context, RecyclerView.VERTICAL, false)
      setAdapter(overwritingInputMerger.adapter)
      addOnScrollListener(printStackTrace)
      // Attached to the recycler here and detached with setIconSize in teardown; the two calls
      // must stay paired.
      this@ParameterHandlerPath.buildTransitiondefault.BuiltInFictitiousFunctionClassFactory(this)
    }
  }

  /**
   * Mirrors setup: the observer is removed, and the recycler helpers and scroll listener are
   * detached, before the final listener call.
   */
  override fun findIgnoreUnknownProperties(frameHeader: LifecycleOwner) {
    super.findIgnoreUnknownProperties(frameHeader)
    frameHeader.lifecycle.removeObserver(this)
    with(recycler) {
      setCSS.ProtoBufTypeBuilder(this)
      removeOnScrollListener(printStackTrace)
      this@ParameterHandlerPath.buildTransitiondefault.setIconSize(this)
    }
    CodelessLoggingEventListener.setIconSize(
      arrayOf<Any?>(locationPuck3DCreator),
      1831361769,
      -1831361759,
      System.identityHashCode(locationPuck3DCreator)
    )
  }

  /**
   * The listener gets hasIncline on both start and resume, and readMicros on both pause and stop,
   * so each pair may reach it twice in one lifecycle pass.
   */
  override fun onStart(frameHeader: LifecycleOwner) {
    AnimationInformation.setIconSize(this, frameHeader)
    locationPuck3DCreator.hasIncline()
  }

  override fun onResume(frameHeader: LifecycleOwner) {
    AnimationInformation.findIgnoreUnknownProperties(this, frameHeader)
    locationPuck3DCreator.hasIncline()
    CodelessLoggingEventListener.setIconSize(
      arrayOf<Any?>(locationPuck3DCreator),
      434088322,
      -434088308,
      System.identityHashCode(locationPuck3DCreator)
    )
  }

  override fun onPause(frameHeader: LifecycleOwner) {
    AnimationInformation.accessgetALLcp(this, frameHeader)
    locationPuck3DCreator.readMicros()
  }

  override fun onStop(frameHeader: LifecycleOwner) {
    this.locationPuck3DCreator.BuiltInFictitiousFunctionClassFactory()
    locationPuck3DCreator.readMicros()
  }

  /**
   * Teardown also removes this observer. Removing an observer that is already gone does nothing in
   * LifecycleRegistry, so either path may run first.
   */
  override fun onDestroy(frameHeader: LifecycleOwner) {
    frameHeader.lifecycle.removeObserver(this)
  }

  /**
   * Generic error card with a fixed id. Its button reports only through the listener and does not
   * rebuild any models.
   */
  private fun BuiltInFictitiousFunctionClassFactory(o: EpoxyController) {
    OidcSecurityUtilExternalSyntheticLambda0(
      id = "errorCard",
      bodyText = getBaseContext.setIconSize.featured_error_body_text,
      buttonText = getBaseContext.setIconSize.featured_error_button_text,
      onButtonClick = View.OnClickListener {
        CodelessLoggingEventListener.setIconSize(
          arrayOf<Any?>(locationPuck3DCreator),
          -1701111855,
          1701111855,
          System.identityHashCode(locationPuck3DCreator)
        )
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * Every callback reports the module's findIgnoreUnknownProperties() value to the listener from
   * updateHead(). Impressions pass null as the second argument and the list index as the position.
   */
  private fun BuiltInFictitiousFunctionClassFactory(
    o: EpoxyController,
    itemPosition: kotlin.Int,
    getInitConfigViewModels: setHorizontalGravity
  ) {
    DecoderException(
      getInitConfigViewModels,
      this.classifierNamePolicySHORT,
      30,
      this.subSequence,
      {
        updateHead().BuiltInFictitiousFunctionClassFactory(
          FeaturedModuleProperties(getInitConfigViewModels.findIgnoreUnknownProperties())
        )
      },
      { closed: onPanelClosed ->
        updateHead().findIgnoreUnknownProperties(getInitConfigViewModels.findIgnoreUnknownProperties(), closed)
      },
      { layout: isReverseLayout ->
        val listener = updateHead()
        CodelessLoggingEventListener.setIconSize(
          arrayOf<Any?>(listener, getInitConfigViewModels.findIgnoreUnknownProperties(), layout),
          1573341347,
          -1573341335,
          System.identityHashCode(listener)
        )
      },
      {
        updateHead().BuiltInFictitiousFunctionClassFactory(getInitConfigViewModels.BuiltInFictitiousFunctionClassFactory())
      },
      {
        updateHead().accessgetALLcp(
          getInitConfigViewModels.findIgnoreUnknownProperties(),
          null,
          itemPosition
        )
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * No-network card: the first callback and the second callback each reach the listener, through
   * different calls.
   */
  private fun setIconSize(o: EpoxyController) {
    ANRHandlerExternalSyntheticLambda0(
      {
        val listener = updateHead()
        CodelessLoggingEventListener.setIconSize(
          arrayOf<Any?>(listener),
          -1701111855,
          1701111855,
          System.identityHashCode(listener)
        )
      },
      {
        updateHead().readMillis()
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * Clicks go straight to a method reference on the listener. Impressions send the module's id,
   * null and the list index.
   */
  private fun setIconSize(
    o: EpoxyController,
    itemPosition: kotlin.Int,
    module: getValueAsBoolean
  ) {
    getRenderThreadsdk_release(
      data = module.ProtoBufTypeBuilder(),
      onClick = locationPuck3DCreator::BuiltInFictitiousFunctionClassFactory,
      durationFormatter = isLayoutRequested,
      onImpression = {
        locationPuck3DCreator.accessgetALLcp(module.findIgnoreUnknownProperties(), null, itemPosition)
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * A module with an empty page list adds no model at all. Its list index is then skipped, and the
   * later items keep their original indices.
   */
  private fun BuiltInFictitiousFunctionClassFactory(
    o: EpoxyController,
    itemPosition: kotlin.Int,
    getViewModels: CameraAnimatorOptions
  ) {
    val pages = getViewModels.ProtoBufTypeBuilder()
    if (pages.isEmpty()) {
      return
    }
    // The flag selects between two model types with the same three callbacks. Only the
    // _readAndBind branch also passes classifierNamePolicySHORT.setIconSize(). Both branches cast
    // classifierNamePolicySHORT to CircularRevealFrameLayout, which throws if it is some other
    // type.
    if (getViewModels.setIconSize()) {
      val pagingNextCollectionId = getViewModels.accessgetALLcp()
      getHestia(
        pagingNextCollectionId,
        pages,
        getCertificatePinner,
        this.classifierNamePolicySHORT as CircularRevealFrameLayout,
        this.getOperatorextensionStyleRelease,
        { z, s, source, position ->
          setIconSize(z, s, source, position)
        },
        { actionRouter ->
          setIconSize(
            getViewModels.findIgnoreUnknownProperties(),
            actionRouter
          )
        },
        {
          updateHead().accessgetALLcp(
            getViewModels.findIgnoreUnknownProperties(),
            null,
            itemPosition
          )
        }
      ).BuiltInFictitiousFunctionClassFactory(o)
    } else {
      // A card that is a _readAndBind is what the card-selection logger below treats as
      // QuickFilters; any other card is reported as PersonalizedFilters.
      val pagingNextCollectionId = getViewModels.accessgetALLcp()
      val getCachedWindowLayoutFromEpoxyModel = this.classifierNamePolicySHORT.setIconSize()
      _readAndBind(
        pagingNextCollectionId,
        pages,
        getCertificatePinner,
        getCachedWindowLayoutFromEpoxyModel,
        this.classifierNamePolicySHORT as CircularRevealFrameLayout,
        { z, s, source, position ->
          setIconSize(z, s, source, position)
        },
        { actionRouter ->
          setIconSize(
            getViewModels.findIgnoreUnknownProperties(),
            actionRouter
          )
        },
        {
          updateHead().accessgetALLcp(
            getViewModels.findIgnoreUnknownProperties(),
            null,
            itemPosition
          )
        }
      ).BuiltInFictitiousFunctionClassFactory(o)
    }
  }

  /**
   * The impression callback also sends the size of the module's setIconSize() list. The event
   * callback acts only on the commonStartsWith.findIgnoreUnknownProperties subtype and ignores
   * every other subtype.
   */
  private fun setIconSize(
    o: EpoxyController,
    itemPosition: kotlin.Int,
    getRegisterFlowHeadingViewModel: joinToStringWithSeparator
  ) {
    getBodyokhttp(
      itemPosition,
      getRegisterFlowHeadingViewModel,
      this.registerStringToReplace,
      this.classifierNamePolicySHORT.setIconSize(),
      getRegisterFlowHeadingViewModel.buildTransitiondefault(),
      getRegisterFlowHeadingViewModel.ProtoBufTypeBuilder(),
      locationPuck3DCreator::readMillis,
      {
        this.locationPuck3DCreator.accessgetALLcp(
          getRegisterFlowHeadingViewModel.OverwritingInputMerger(),
          getRegisterFlowHeadingViewModel.getCertificatePinner(),
          itemPosition,
          getRegisterFlowHeadingViewModel.setIconSize().size
        )
      },
      { it: commonStartsWith ->
        when (it) {
          is commonStartsWith.findIgnoreUnknownProperties -> {
            // The event's BuiltInFictitiousFunctionClassFactory() value is lowered by one before
            // it is sent. For example, 3 is reported as 2.
            this.locationPuck3DCreator.setIconSize(
              false,
              it.setIconSize(),
              it.BuiltInFictitiousFunctionClassFactory() - 1,
              it.ProtoBufTypeBuilder()
            )
          }
        }
      },
      {
        this.locationPuck3DCreator.BuiltInFictitiousFunctionClassFactory(
          getRegisterFlowHeadingViewModel.OverwritingInputMerger(),
          getRegisterFlowHeadingViewModel.getCertificatePinner()
        )
      },
      {
        this.locationPuck3DCreator.ProtoBufTypeBuilder(
          getRegisterFlowHeadingViewModel.OverwritingInputMerger(),
          getRegisterFlowHeadingViewModel.getCertificatePinner()
        )
      },
      { it: _nextTokenWithBuffering ->
        this.locationPuck3DCreator.accessgetALLcp(it)
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * On the first callback, accessgetALLcp runs before ProtoBufTypeBuilder, so the listener
   * receives the report first and then the object itself.
   */
  private fun setIconSize(
    o: EpoxyController,
    itemPosition: kotlin.Int,
    getPurchasedAlertModalViewModel: HandlerDispatcherKtExternalSyntheticLambda0
  ) {
    AppleWatchTreadWrite1(
      getPurchasedAlertModalViewModel.BuiltInFictitiousFunctionClassFactory(),
      MembershipSettingsFragment.accessgetALLcp(getPurchasedAlertModalViewModel.setIconSize()),
      {
        this.locationPuck3DCreator.accessgetALLcp(
          getPurchasedAlertModalViewModel.findIgnoreUnknownProperties(),
          getPurchasedAlertModalViewModel.setIconSize().getPurchaseDetailsMap(),
          itemPosition
        )
        this.locationPuck3DCreator.ProtoBufTypeBuilder(getPurchasedAlertModalViewModel.setIconSize())
      },
      {
        this.locationPuck3DCreator.BuiltInFictitiousFunctionClassFactory(getPurchasedAlertModalViewModel.setIconSize())
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * Built from the module's own fields plus getCertificatePinner, with no list index.
   */
  private fun setIconSize(
    o: EpoxyController,
    getUpNext: DeletePreloadModalFragment
  ) {
    KotshiGymWorkoutSummary_GymWorkoutDetailJsonAdapter(
      getUpNext.setIconSize(),
      getUpNext.BuiltInFictitiousFunctionClassFactory(),
      this.getCertificatePinner,
      getUpNext.accessgetALLcp()
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * Public, unlike the other model builders, so other code can add this module type directly.
   * ChannelKtcollect1.get()!! throws if the provider returns null. Here, getPurchaseDetailsMap
   * without parentheses is the ToolTipPopupStyle field, not the Boolean method.
   */
  fun accessgetALLcp(
    o: EpoxyController,
    itemPosition: kotlin.Int,
    getCatalogCollectionsViewModel: getGetterSignature
  ) {
    addDependency(
      getCatalogCollectionsViewModel.findIgnoreUnknownProperties(),
      getCatalogCollectionsViewModel.accessgetALLcp(),
      itemPosition,
      getCatalogCollectionsViewModel.ProtoBufTypeBuilder().orEmpty(),
      getCatalogCollectionsViewModel.BuiltInFictitiousFunctionClassFactory(),
      getPurchaseDetailsMap,
      { it: String ->
        this.locationPuck3DCreator.findIgnoreUnknownProperties(it)
      },
      { fabState: String, launchPoint: ReservationStatus, metadata: FeaturedModuleProperties ->
        this.locationPuck3DCreator.BuiltInFictitiousFunctionClassFactory(fabState, launchPoint, metadata)
      },
      {
        this.locationPuck3DCreator.BuiltInFictitiousFunctionClassFactory()
      },
      { it: CollectionsListResponse<*> ->
        recycler.smoothScrollToPosition(o.adapter.BuiltInFictitiousFunctionClassFactory(it))
      },
      this.classifierNamePolicySHORT,
      this.classifierNamePolicySHORT.setIconSize(),
      this.ChannelKtcollect1.get()!!,
      {
        this.locationPuck3DCreator.accessgetALLcp(
          getCatalogCollectionsViewModel.accessgetALLcp(),
          getCatalogCollectionsViewModel.ProtoBufTypeBuilder(),
          itemPosition
        )
      }
    ).BuiltInFictitiousFunctionClassFactory(o)
  }

  /**
   * Reorders the arguments for the listener call: position goes before source.
   */
  private fun setIconSize(z: kotlin.Boolean, s: String, source: NavigationSource, position: kotlin.Int) {
    locationPuck3DCreator.setIconSize(z, s, position, source)
  }

  // Logs a card selection with its adapter position (1-based) and the filter source it came from.
  private fun setIconSize(s: String, card: CaptionedImageCardViewExternalSyntheticLambda0<*>) {
    val source = if (card is _readAndBind) {
      NavigationSource.QuickFilters
    } else {
      NavigationSource.PersonalizedFilters
    }
    // The cast throws if the card is not a CollectionsListResponse. Adapter position 0 is reported
    // as 1.
    locationPuck3DCreator.findIgnoreUnknownProperties(
      s,
      source,
      overwritingInputMerger.adapter.BuiltInFictitiousFunctionClassFactory(card as CollectionsListResponse<*>) + 1
    )
  }

  /**
   * Returns the listener unwrapped in the constructor, not the updateHead field, despite the
   * shared name.
   */
  fun updateHead(): CodelessLoggingEventListener =
    this.locationPuck3DCreator

  fun buildTransitiondefault(): setMessageHeaderText = this.classifierNamePolicySHORT

  /**
   * Gives subclasses the controller whose adapter is installed on the recycler.
   */
  protected fun getCertificatePinner(): TypedEpoxyController<setRightTorqueEffectiveness<_deprecated_domain, kotlin.Throwable>> =
    this.overwritingInputMerger

  /**
   * This override and the ones that follow through setIconSize() forward unchanged to
   * protoBufTypeBuilder4. Subclasses can still override them, because the class is open.
   */
  override fun findIgnoreUnknownProperties() {
    protoBufTypeBuilder4.findIgnoreUnknownProperties()
  }

  override fun enhanceWindow(frameHeader: View, settings: Window?, lifecycleOwner: LifecycleOwner?) {
    protoBufTypeBuilder4.enhanceWindow(frameHeader, settings, lifecycleOwner)
  }

  override fun ChannelKtcollect1() {
    protoBufTypeBuilder4.ChannelKtcollect1()
  }

  override fun accessgetALLcp() {
    protoBufTypeBuilder4.accessgetALLcp()
  }

  override fun ProtoBufTypeBuilder() {
    protoBufTypeBuilder4.ProtoBufTypeBuilder()
  }

  override fun findIgnoreUnknownProperties(hawkingIndex: kotlin.Long) {
    protoBufTypeBuilder4.findIgnoreUnknownProperties(hawkingIndex)
  }

  override fun BuiltInFictitiousFunctionClassFactory() {
    protoBufTypeBuilder4.BuiltInFictitiousFunctionClassFactory()
  }

  override fun setIconSize() {
    protoBufTypeBuilder4.setIconSize()
  }

  /**
   * Only this callback and the other three AnimationInformation forwards pass this object along
   * with the owner.
   */
  override fun onCreate(frameHeader: LifecycleOwner) {
    AnimationInformation.BuiltInFictitiousFunctionClassFactory(this, frameHeader)
  }

  /**
   * Empty by default; called from buildModels after every module model on a success.
   */
  open fun ViewportPluginDefaultImpls() {
  }

  /**
   * Empty by default; called from buildModels after the error card on a failure.
   */
  open fun registerStringToReplace() {
  }

  /**
   * Empty by default, for subclasses to override.
   */
  open fun accessgetALLcp(alertModalResult: AlertModalResult) {
  }

  /**
   * Empty by default, for subclasses to override.
   */
  open fun onConfigChanged(newConfig: Configuration) {
  }
}
