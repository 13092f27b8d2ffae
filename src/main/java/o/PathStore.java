/*
 * Declares the operations of a store keyed by strings: counts, single and list lookups of
 * PathEntry and StorageEntry records, puts of long values or entries, removal, saving and a
 * readiness check. It holds signatures only, so any behaviour comes from implementing classes.
 */
package o;

import java.util.List;

public interface PathStore {
    int countOf(final String p0);
    
    int indexOf(final ElementRef.Kind p0, final String... p1);
    
    /**
     * Overloaded on the second argument's type: a long value selects this method and a
     * StorageEntry selects the next one.
     */
    void put(final String p0, final long p1);
    
    void put(final String p0, final StorageEntry p1);
    
    PathEntry get(final String p0);
    
    List<PathEntry> getAll();
    
    List<StorageEntry> getAll(final String p0);
    
    List<PathEntry.Info> getInfos(final String p0);
    
    int insertEntry(final String p0, final long p1);
    
    boolean isReady();
    
    List<String> readNames(final String p0);
    
    void remove(final String p0);
    
    void save(final PathEntry p0);
    
    int size();
    
    List<PathEntry> getRange(final long p0);
    
    List<String> getNames(final String p0);
    
    List<PathEntry.Type> getTypes(final String p0);
    
    /**
     * An int argument selects this overload, while a long argument selects getRange(long).
     * Widening an int to long happens only when no int overload exists.
     */
    List<PathEntry> getRange(final int p0);
    
    int getCount(final String p0);
    
    List<PathEntry> findAll();
    
    List<PathEntry> findAll(final int p0);
    
    ElementRef.Kind findKind(final String p0);
}
