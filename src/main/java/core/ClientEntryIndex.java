/*
 * Maps client ids to positions and to their ClientEntry lists.
 */
package core;

import app.ClientEntry;
public interface ClientEntryIndex {

    long idAt(int index);

    java.util.List<ClientEntry> entriesFor(long clientId);

    int positionOf(long clientId);

    int count();
}
