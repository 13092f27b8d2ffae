/*
 * Backspace edit: deletes the selection if there is one, otherwise the text before the cursor,
 * with a boundary-based case when the cursor is -1.
 */
package o;

import kotlin.jvm.internal.Reflection;

public final class BackspaceCommand implements ResultCallback2 {
    @Override public void execute(InputState editable) {
        if (editable.hasSelection()) {
            editable.deleteRange(editable.getSelectionStart(), editable.getSelectionEnd());
            return;
        }

        if (editable.getCursor() == -1) {
            int start = editable.getPreviousBoundary();
            int end = editable.getNextBoundary();
            // start and end are read before the cursor moves, so the deleted range uses the
            // boundaries as they stood.
            editable.setCursor(editable.getPreviousBoundary());
            editable.deleteRange(start, end);
        } else if (editable.getCursor() == 0) {
            return;
        } else {
            // Deletes from the offset that CharUtils.offsetBefore gives for the cursor up to the
            // cursor.
            editable.deleteRange(CharUtils.offsetBefore(editable.toString(), editable.getCursor()), editable.getCursor());
        }
    }

    @Override public boolean equals(Object obj) {
        return obj instanceof BackspaceCommand;
    }

    @Override public int hashCode() {
        // Every instance is equal and shares the Kotlin class hash, matching equals.
        return Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    }

    @Override public String toString() {
        return "BackspaceCommand()";
    }
}
