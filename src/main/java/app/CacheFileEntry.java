/*
 * Holds one cache file's name, modification time, size and last-use time, and sorts entries by
 * name and then by modification time, so entries with the same name line up oldest first.
 */
package app;

import java.io.File;

public class CacheFileEntry implements Comparable {

    public final long lastModified;
    public final long size;
    public final boolean hasFile;
    public final File file;
    public final String name;
    public final long lastUsed;


    @Override
    public  int compareTo(Object another) {
        return compareWith((CacheFileEntry) another);
    }

    public CacheFileEntry(String name, long lastModified, long size, long lastUsed, File file) {
        this.name = name;
        this.lastModified =  lastModified;
        this.size = size;
        // A null file marks an entry with no backing file; isMissingFile reports this.
        this.hasFile = file != null;
        this.file = file;
        this.lastUsed = lastUsed;
    }

    /**
     * Different names compare lexicographically; for equal names only the sign of the time
     * difference counts, so 100 against 250 gives -1.
     */
    public int compareWith(CacheFileEntry another) {
        if (!this.name.equals(another.name)) {
            return this.name.compareTo(another.name);
        } else {
            long diff = this.lastModified - another.lastModified;

            return diff == 0 ? 0 : (diff < 0 ? -1:1);
        }
    }

    @Override
    public String toString() {
        return "[" + lastModified + ", " + size + "]";
    }

    /**
     * A size of -1 marks an unknown size.
     */
    public boolean isUnknownSize() {
        return size == -1;
    }

    public boolean isMissingFile() {
        return !hasFile;
    }
}
