/*
 * Dagger factory that builds a WebDialogView from nine injected providers. get() calls
 * buildView(), which calls get() once on each provider and passes the nine values to the static
 * newView(). newView() forwards them to the WebDialogView constructor in the same order. The
 * static create() takes the same nine providers and only wraps them in a new factory. Each method
 * also updates the static counters predicateSeed and predicateState, which are kept modulo 128 and
 * shared by all instances.
 */
package app;

public final class WebDialogViewFactory implements dagger.internal.Factory {
  // State for opaque branch predicates.
  private static int predicateSeed = 1;

  /**
   * Written by get() and buildView(), both deriving it from predicateSeed; it is read only by
   * create() and newView() when they set predicateSeed.
   */
  private static int predicateState;

  public WebDialogViewFactory(javax.inject.Provider<AsyncListDiffer> differProvider, javax.inject.Provider<Resistance> resistanceProvider, javax.inject.Provider<SkipIntroTime> skipIntroTimeProvider, javax.inject.Provider<Subtotal> subtotalProvider, javax.inject.Provider<InternalUpdateListener> updateListenerProvider, javax.inject.Provider<Multisets2> multisetsProvider, javax.inject.Provider<TextUnderline> underlineProvider, javax.inject.Provider<ClickHandler> clickHandlerProvider, javax.inject.Provider<ConnectionExchanges> exchangesProvider) {
    this.differProvider = differProvider;
    this.resistanceProvider = resistanceProvider;
    this.skipIntroTimeProvider = skipIntroTimeProvider;
    this.subtotalProvider = subtotalProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.multisetsProvider = multisetsProvider;
    this.underlineProvider = underlineProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.exchangesProvider = exchangesProvider;
  }

  /**
   * The nine provider fields are final and set only by the constructor; buildView() reads each one
   * exactly once per call.
   */
  private final javax.inject.Provider<AsyncListDiffer> differProvider;

  private final javax.inject.Provider<Resistance> resistanceProvider;

  private final javax.inject.Provider<SkipIntroTime> skipIntroTimeProvider;

  private final javax.inject.Provider<Subtotal> subtotalProvider;

  private final javax.inject.Provider<InternalUpdateListener> updateListenerProvider;

  private final javax.inject.Provider<Multisets2> multisetsProvider;

  private final javax.inject.Provider<TextUnderline> underlineProvider;

  private final javax.inject.Provider<ClickHandler> clickHandlerProvider;

  private final javax.inject.Provider<ConnectionExchanges> exchangesProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = predicateSeed + 43;
    predicateState = step % 128;
    int parity = step % 2;
    // The view is returned as a plain Object because the raw Factory interface declares get() that
    // way.
    WebDialogView view = buildView();
    int nextStep = predicateSeed + 87;
    predicateState = nextStep % 128;
    int nextParity = nextStep % 2;
    return view;
  }

  public WebDialogView buildView() {
    int zero = 2 % 2;
    int step = predicateSeed + 75;
    predicateState = step % 128;
    int parity = step % 2;
    // Java evaluates arguments left to right, so the providers run from differ first to exchanges
    // last, and any side effects inside them happen in that order.
    WebDialogView view = newView(differProvider.get(), resistanceProvider.get(), skipIntroTimeProvider.get(), subtotalProvider.get(), updateListenerProvider.get(), multisetsProvider.get(), underlineProvider.get(), clickHandlerProvider.get(), exchangesProvider.get());
    int nextStep = predicateSeed + 17;
    predicateState = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return view;
  }

  public static WebDialogViewFactory create(javax.inject.Provider<AsyncListDiffer> differProvider, javax.inject.Provider<Resistance> resistanceProvider, javax.inject.Provider<SkipIntroTime> skipIntroTimeProvider, javax.inject.Provider<Subtotal> subtotalProvider, javax.inject.Provider<InternalUpdateListener> updateListenerProvider, javax.inject.Provider<Multisets2> multisetsProvider, javax.inject.Provider<TextUnderline> underlineProvider, javax.inject.Provider<ClickHandler> clickHandlerProvider, javax.inject.Provider<ConnectionExchanges> exchangesProvider) {
    int zero = 2 % 2;
    WebDialogViewFactory factory = new WebDialogViewFactory(differProvider, resistanceProvider, skipIntroTimeProvider, subtotalProvider, updateListenerProvider, multisetsProvider, underlineProvider, clickHandlerProvider, exchangesProvider);
    // On a fresh class predicateState is 0, so the first create() sets predicateSeed to (0 + 121)
    // % 128 = 121.
    int step = predicateState + 121;
    predicateSeed = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static WebDialogView newView(AsyncListDiffer differ, Resistance resistance, SkipIntroTime skipIntroTime, Subtotal subtotal, InternalUpdateListener updateListener, Multisets2 multisets, TextUnderline underline, ClickHandler clickHandler, ConnectionExchanges exchanges) {
    int zero = 2 % 2;
    // A new WebDialogView is constructed on every call with the arguments in the order received;
    // nothing is cached here.
    WebDialogView view = new WebDialogView(differ, resistance, skipIntroTime, subtotal, updateListener, multisets, underline, clickHandler, exchanges);
    int step = predicateState + 11;
    predicateSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return view;
  }
}
