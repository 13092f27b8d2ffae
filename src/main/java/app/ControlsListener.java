/*
 * Callback that takes key events and pushed state: a field builder, a count, six boolean flags and
 * a list of items.
 */
package app;

import android.view.KeyEvent;

import java.util.List;

public interface ControlsListener {
    void dispatchKeyEvent(KeyEvent event);

    void setBuilder(FieldBuilderState builder);

    void setCount(int count);

    void setFlags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth);

    void setItems(List<? extends ListItem> items);
}
