/*
 * Captures an adapter, a view, a position and a list entry so that a later invoke call can pass
 * them to ListEntryAdapter.Companion.show. The show action is thus bound to one row without the
 * caller keeping those values.
 */
package app;

import android.view.View;

public final class ShowListEntryCallback implements ListEntry.Callback {

    private static int counter = 1;
    private static int lastCounter = 0;

    /**
     * All four references are final and fixed at construction, so invoke shows the same entry,
     * view and position each time.
     */
    public final ListEntry entry;

    public final View view;

    public final int position;

    public final ListEntryAdapter receiver;

    public ShowListEntryCallback(ListEntryAdapter receiver, View view, int position, ListEntry entry) {
        this.receiver = receiver;
        this.view = view;
        this.position = position;
        this.entry = entry;
    }

    @Override
    public final void invoke() {
        int i = 2 % 2;
        int i1 = counter + 41;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        ListEntryAdapter.Companion.show(this.receiver, this.view, this.position, this.entry);
        int i3 = counter + 15;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
