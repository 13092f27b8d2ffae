/*
 * Callbacks for binding and unbinding a check box and a FormatItem, plus a change listener.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExpandedFormatCallback {
    void bindCheckBox(AppCompatCheckBox view);

    void bindItem(FormatItem rectItem);

    void unbindCheckBox(AppCompatCheckBox view);

    void unbindItem(FormatItem rectItem);

    void setOnChanged(Function0<Unit> function0);
}
