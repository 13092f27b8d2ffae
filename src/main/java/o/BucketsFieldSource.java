/*
 * Deprecated interface that only groups Entries, a StylePack exposing a list of ListEntry items.
 */
package o;

import java.util.List;

@Deprecated
public interface BucketsFieldSource {

    @Deprecated
    public interface Entries extends StylePack {
        List<ListEntry> getEntries();
    }
}
