package app;

import o.RecyclerView$SmoothScroller$ScrollVectorProvider;

/**
 * Scroll element that also exposes its state flags and a scroll vector provider.
 */
public interface ScrollVectorSource extends ScrollElement {
    boolean isActive();

    RecyclerView$SmoothScroller$ScrollVectorProvider getScrollVectorProvider();

    boolean isTransparent();

    boolean isEnabled();
}
