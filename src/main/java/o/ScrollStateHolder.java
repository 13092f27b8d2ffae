/*
 * Exposes a ScrollState given at construction and reports clearing to a ScrollStateCallback.
 */
package o;

final class ScrollStateHolder implements ScrollStateSource {
    final ScrollState scroll;
    final ScrollStateCallback delegate;

  ScrollStateHolder(ScrollStateOwner manager, ScrollState status,
      ScrollStateCallback conversions) {
    this.scroll = status;
    this.delegate = conversions;
  }

  @Override
  public final ScrollState getScrollState() {

    return this.scroll;

  }

  @Override
  public final void clearScrollState() {

    // Clearing leaves the stored state untouched: the callback receives null, and getScrollState
    // still returns the original object.
    this.delegate.onScrollState(null);

  }

  // The state is fixed at construction and cannot be replaced.
  @Override
  public final void setScrollState(ScrollState status) {
    throw new IllegalStateException();
  }
}
