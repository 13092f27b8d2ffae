/*
 * Builds a ClassSubtitle for Dagger from four injected providers. get() delegates to
 * createSubtitle(), which pulls one value from each provider and hands them to the static
 * newSubtitle(), which calls the ClassSubtitle constructor. create() is the static entry point
 * that wires the providers into a new factory. Each method also advances the static step counters
 * modulo 128.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.epoxy.UserActivityFeedNotificationsEpoxyController;
import dagger.internal.Factory;

public final class KotshiMovementAggregateTagJsonAdapterWhenMappings implements Factory {
  // Step counters, kept modulo 128.
  private static int savedIndex;

  private static int counter = 1;

  /**
   * All four providers are queried again on every createSubtitle() call, so whether the same
   * objects are reused is decided by the providers, not by this factory.
   */
  private final javax.inject.Provider<OffsetSource<SingleModuleClassResolver>> offsetProvider;

  private final javax.inject.Provider<UserActivityFeedNotificationsEpoxyController> controllerProvider;

  private final javax.inject.Provider<ChallengeCard> cardProvider;

  private final javax.inject.Provider<CarouselListener> listenerProvider;

  public KotshiMovementAggregateTagJsonAdapterWhenMappings(
      javax.inject.Provider<OffsetSource<SingleModuleClassResolver>> offsetProvider,
      javax.inject.Provider<UserActivityFeedNotificationsEpoxyController> controllerProvider,
      javax.inject.Provider<ChallengeCard> cardProvider,
      javax.inject.Provider<CarouselListener> listenerProvider) {
    this.offsetProvider = offsetProvider;
    this.controllerProvider = controllerProvider;
    this.cardProvider = cardProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // Example: savedIndex starts at 0, so step is 37 and counter becomes 37.
    int step = savedIndex + 37;
    counter = step % 128;
    int parity = step % 2;
    ClassSubtitle subtitle = createSubtitle();
    int nextStep = counter + 117;
    savedIndex = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return subtitle;
  }

  public ClassSubtitle createSubtitle() {
    int zero = 2 % 2;
    int step = counter + 71;
    savedIndex = step % 128;
    int parity = step % 2;
    // Arguments go in the same order as the ClassSubtitle constructor parameters: offset source,
    // epoxy controller, challenge card, carousel listener. Reordering here would pass values to
    // the wrong parameters.
    ClassSubtitle subtitle = newSubtitle(offsetProvider.get(), controllerProvider.get(), cardProvider.get(), listenerProvider.get());
    int nextStep = savedIndex + 33;
    counter = nextStep % 128;
    if (nextStep % 2 == 0) {
      int crash = 14 / 0;
    }
    return subtitle;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static KotshiMovementAggregateTagJsonAdapterWhenMappings create(
      javax.inject.Provider<OffsetSource<SingleModuleClassResolver>> offsetProvider,
      javax.inject.Provider<UserActivityFeedNotificationsEpoxyController> controllerProvider,
      javax.inject.Provider<ChallengeCard> cardProvider,
      javax.inject.Provider<CarouselListener> listenerProvider) {
    int zero = 2 % 2;
    KotshiMovementAggregateTagJsonAdapterWhenMappings mappings = new KotshiMovementAggregateTagJsonAdapterWhenMappings(offsetProvider, controllerProvider, cardProvider, listenerProvider);
    int step = savedIndex + 105;
    counter = step % 128;
    if (step % 2 == 0) {
      int crash = 10 / 0;
    }
    return mappings;
  }

  /**
   * Static so that values already in hand can be turned into a subtitle without going through the
   * providers.
   */
  public static ClassSubtitle newSubtitle(
      OffsetSource<SingleModuleClassResolver> offsetProvider,
      UserActivityFeedNotificationsEpoxyController controllerProvider,
      ChallengeCard cardProvider,
      CarouselListener listenerProvider) {
    int zero = 2 % 2;
    ClassSubtitle subtitle = new ClassSubtitle(offsetProvider, controllerProvider, cardProvider, listenerProvider);
    int step = savedIndex + 23;
    counter = step % 128;
    int parity = step % 2;
    return subtitle;
  }
}
