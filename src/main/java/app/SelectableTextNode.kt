/*
 * Wraps a TextLayoutNode that it creates and registers as a delegate, and forwards dispatch,
 * unbind and updates to it. The constructor passes every argument to the delegate unchanged.
 * update rebuilds the delegate's inputs through its own helpers and commits them in one call. The
 * selection controller is held separately so bind can attach it.
 */
package app

public class SelectableTextNode(
  toggleState: FlingState,
  scrollExtent: ScrollExtent,
  scrollModel: Rotation.Values,
  containerQueryCallback: ((ScrollOffset) -> Unit)?,
  matchedColor: Int,
  animateOnChange: Boolean,
  contentPlaceholderColor: Int,
  late: Int,
  fontAnimations: List<FlingState.Values<SystemIcon>>?,
  fontsReadyCallback: ((List<DrawElement>) -> Unit)?,
  selectionController: SelectionController?,
  modifierSpec: ModifierSpec?
) : DelegatingNode(), MeasuringNode, DrawingNode, CompositeDelegateNode {
  /**
   * Set only in the constructor; update passes its controller to the delegate's callbacks but
   * never replaces this field, so bind keeps attaching the original one.
   */
  private val selectionController: SelectionController?
  private val delegate: TextLayoutNode

  init {
    this.selectionController = selectionController
    // All twelve constructor arguments go to the delegate in declared order; the cast throws
    // ClassCastException if addDelegate returns anything but a TextLayoutNode.
    delegate = addDelegate(
        TextLayoutNode(
            toggleState,
            scrollExtent,
            scrollModel,
            containerQueryCallback,
            matchedColor,
            animateOnChange,
            contentPlaceholderColor,
            late,
            fontAnimations,
            fontsReadyCallback,
            selectionController,
            modifierSpec,
        ),
    ) as TextLayoutNode
    // Runs after the delegate is already created and added, so a null controller makes
    // construction fail with IllegalArgumentException at that point.
    require(selectionController != null) { "Do not use SelectionCapableStaticTextModifier unless selectionController != null" }
  }

  public override fun bind(target: StartTarget) {
    selectionController?.attach(target)
  }

  public override fun unbind(recorder: Transition) {
    delegate.detach(recorder)
  }

  public override fun dispatch(
    intent: ClickAction,
    contentInfoCompat: SpanValidator,
    currentTimeMillis: Long,
  ): DispatchResult = delegate.dispatch(intent, contentInfoCompat, currentTimeMillis)

  /**
   * Names differ from the constructor's: animationValues is the scroll extent, picks are the font
   * animations, and initialParams is the scroll model; animationValues feeds both the modifier and
   * the params.
   */
  public fun update(
    toggleState: FlingState,
    animationValues: ScrollExtent,
    picks: List<FlingState.Values<SystemIcon>>?,
    initialTypefaceIndex: Int,
    fontProviders: Int,
    failOnNoFallbacks: Boolean,
    initialParams: Rotation.Values,
    cacheRenderedElements: Int,
    dispatchDownCallback: ((ScrollOffset) -> Unit)?,
    interactiveBounds: ((List<DrawElement>) -> Unit)?,
    selectionController: SelectionController?,
    modifierSpec: ModifierSpec?,
  ) {
    delegate.commit(
        animationControl = delegate.modifierFor(modifierSpec, animationValues),
        updatePreviewState = delegate.flingFor(toggleState),
        styling = delegate.paramsFor(
            scrollExtent = animationValues,
            fontAnimations = picks,
            initialTypefaceIndex = initialTypefaceIndex,
            fontProviders = fontProviders,
            failOnNoFallbacks = failOnNoFallbacks,
            scrollModel = initialParams,
            cacheRenderedElements = cacheRenderedElements,
        ),
        animationCallbacks = delegate.callbacksFor(dispatchDownCallback, interactiveBounds, selectionController),
    )
    initializePreviewElements(this)
  }

  public override fun onRelease() = NodeDefaults.release(this)
}
