/*
 * Supplies FeedLockView objects as a dagger Factory; get, createView and newView each build a
 * fresh view, while getInstance returns one shared factory.
 */
package o;

public final class FeedLockViewFactory implements dagger.internal.Factory {

  @Override
  public FeedLockView get() {
    return createView();
  }

  public FeedLockView createView() {
    return newView();
  }

  public static FeedLockViewFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static FeedLockView newView() {
    return new FeedLockView();
  }

  // Lazily initialised singleton holder.
  static final class Holder {
    private static final FeedLockViewFactory INSTANCE = new FeedLockViewFactory();

  }
}
