/*
 * Contract for rendering a list of RenderItem values into an ItemTouchUIUtil target.
 */
package app;

import java.util.List;

import o.ItemTouchUIUtil;

public interface ListRenderer {
    void render(ItemTouchUIUtil target, List<RenderItem> items);
}
