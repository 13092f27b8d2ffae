package app;

import java.util.concurrent.Callable;

import o.LayoutState;

/**
 * Wraps processor.process so it can go where a Callable is needed; always returns null.
 */
public final class LayoutTask implements Callable {
    public final LayoutProcessor owner;
    public final ScrollOffset offset;
    public final LayoutState state;

    public LayoutTask(LayoutProcessor processor, ScrollOffset scrollOffset, LayoutState layoutState) {
        this.owner = processor;
        this.offset = scrollOffset;
        this.state = layoutState;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.process(this.offset, this.state);
        return null;
    }
}
