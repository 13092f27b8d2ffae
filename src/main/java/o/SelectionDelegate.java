/*
 * Callbacks for clearing a chart selection or for selecting an entry with its highlight.
 */
package o;

public interface SelectionDelegate {
    void onClear();

    void onSelected(ChartEntry entry, ChartHighlight highlight);
}
