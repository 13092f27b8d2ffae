/*
 * Dagger factory for a FeedItemFactory.Builder. get() calls createBuilder(), which takes one
 * FeedComponent.Dependency from the provider and passes it to the static buildFeedItem(). That
 * method obtains the builder from PreloadModule.Companion.provideBuilder and returns the
 * null-checked result. create() wires a provider into a new factory. Each method also advances the
 * static step counters modulo 128.
 */
package o;

import com.calmevan.preload.core.PreloadModule;
import dagger.internal.Factory;

public final class KotshiNewsFeedItem_FriendChangedUsernameFeedItemJsonAdapter implements Factory {
  // Step counters, kept modulo 128.
  private static int savedIndex;

  private static int counter = 1;

  /**
   * This provider is read once per createBuilder() call, so each builder is made from the
   * dependency current at that moment.
   */
  private final javax.inject.Provider<FeedComponent.Dependency> provider;

  public KotshiNewsFeedItem_FriendChangedUsernameFeedItemJsonAdapter(
      javax.inject.Provider<FeedComponent.Dependency> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // Example: counter starts at 1, so step is 46 and savedIndex becomes 46.
    int step = counter + 45;
    savedIndex = step % 128;
    int parity = step % 2;
    FeedItemFactory.Builder builder = createBuilder();
    int nextStep = counter + 55;
    savedIndex = nextStep % 128;
    int nextParity = nextStep % 2;
    return builder;
  }

  /**
   * Both branches build the builder the same way, from a fresh provider.get() value.
   */
  public FeedItemFactory.Builder createBuilder() {
    int zero = 2 % 2;
    int step = counter + 75;
    savedIndex = step % 128;
    FeedItemFactory.Builder builder;
    if (step % 2 != 0) {
      builder = buildFeedItem(provider.get());
      int crash = 23 / 0;
    } else {
      builder = buildFeedItem(provider.get());
    }
    int nextStep = savedIndex + 67;
    counter = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return builder;
  }

  public static KotshiNewsFeedItem_FriendChangedUsernameFeedItemJsonAdapter create(
      javax.inject.Provider<FeedComponent.Dependency> provider) {
    int zero = 2 % 2;
    // The provider is only stored here; it is first used when get() runs.
    KotshiNewsFeedItem_FriendChangedUsernameFeedItemJsonAdapter adapter = new KotshiNewsFeedItem_FriendChangedUsernameFeedItemJsonAdapter(provider);
    int step = savedIndex + 81;
    counter = step % 128;
    if (step % 2 == 0) {
      int crash = 71 / 0;
    }
    return adapter;
  }

  /**
   * The builder from provideBuilder is passed through Preconditions.checkNotNullFromProvides. The result
   * of that call is returned, not the raw builder.
   */
  public static FeedItemFactory.Builder buildFeedItem(FeedComponent.Dependency dependency) {
    int zero = 2 % 2;
    int step = counter + 21;
    savedIndex = step % 128;
    int parity = step % 2;
    FeedItemFactory.Builder builder = PreloadModule.Companion.provideBuilder(dependency);
    if (parity != 0) {
      FeedItemFactory.Builder checked = dagger.internal.Preconditions.checkNotNullFromProvides(builder);
      ((Object) null).hashCode();
      throw null;
    }
    return dagger.internal.Preconditions.checkNotNullFromProvides(builder);
  }
}
