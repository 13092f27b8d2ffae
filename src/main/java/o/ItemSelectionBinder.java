package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection binder that keeps the names of the selected items and tells a
 * listener whether they apply to the current model.
 */
public abstract class ItemSelectionBinder<T> implements ModelConsumer<T> {
    private final List<String> selectedNames = new ArrayList<>();
    private WorkoutDetailsFragment<T> view;
    private T model;
    private Listener listener;

    /**
     * Create a binder for the specified view
     *
     * @param view the view
     */
    ItemSelectionBinder(WorkoutDetailsFragment<T> view) {
        this.view = view;
    }

    /**
     * Set a listener to be notified when there are selections
     *
     * @param listener the listener
     */
    public void setListener(Listener listener) {
        // A new listener is told the current state straight away; setting the same listener again
        // sends nothing.
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(this.listener, model);
        }
    }

    /**
     * Set the selection from the selectable items
     *
     * @param items the items
     */
    public void setItems(java.lang.Iterable<SelectableItem> items) {
        // Names are rebuilt from scratch on every call. Duplicate names are kept.
        selectedNames.clear();
        for (SelectableItem item : items) {
            if (isSelectable(item)) {
                selectedNames.add(item.name);
            }
        }
        // The binder stays registered with the view only while it holds at least one name.
        if (selectedNames.isEmpty()) {
            view.removeBinder(this);
        } else {
            view.addBinder(this);
        }
        notifyListener(listener, model);
    }

    /**
     * Clear the items from the selection
     */
    public void clearSelection() {
        // Unlike setItems, this does not notify the listener.
        if (!selectedNames.isEmpty()) {
            selectedNames.clear();
            view.removeBinder(this);
        }
    }

    /**
     * Test whether a particular item is selected
     *
     * @param name the name to be tested
     * @return {@code true} if the item is selected and the model is valid
     */
    public boolean isSelected(String name) {
        // Stricter than notifyListener: with no model, nothing counts as selected.
        return model != null && isValid(model) && selectedNames.contains(name);
    }

    private void notifyListener(Listener listener, T model) {
        // Nothing is sent while the selection is empty or there is no listener.
        if (!selectedNames.isEmpty() && listener != null) {
            // A null model is reported as attached, the same as a valid one.
            if (model == null || isValid(model)) {
                // Listeners get the binder's own list, which later calls to setItems or
                // clearSelection change.
                listener.onAttached(selectedNames);
            } else {
                listener.onDetached(selectedNames);
            }
        }
    }

    @Override
    public void setModel(T model) {
        this.model = model;
        notifyListener(listener, model);
    }

    /**
     * Override to indicate whether the selection applies to the model.
     *
     * @param model the model
     * @return {@code true} if the model is valid
     */
    abstract boolean isValid(T model);

    /** Whether the item belongs in the selection. */
    abstract boolean isSelectable(SelectableItem item);

    /**
     * A listener that is notified when a selection is attached to or detached
     * from a model
     */
    public interface Listener {
        void onDetached(List<String> selectedNames);
        void onAttached(List<String> selectedNames);
    }
}
