/*
 * Keeps one cache key's state: the length of each value file, plus mutable flags that the cache
 * uses. The length array is fixed at valueCount slots. readLengths refills it from a parsed
 * journal line, and lengthsAsString formats it back in the same order. File names come from the
 * key and the value index.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * A journal entry holding the file lengths for a particular key.
 */
final class JournalEntry {
    final String key;

    /**
     * Lengths of this entry's files.
     */
    final long[] lengths;

    boolean readable;

    DiskLruCache.DiskLruEditor currentEditor;

    long sequenceNumber;

    private final File directory;
    private final int valueCount;

    JournalEntry(String key, int valueCount, File directory) {
        this.key = key;
        this.valueCount = valueCount;
        this.directory = directory;
        this.lengths = new long[valueCount];
    }

    /**
     * Puts a space before each length, so {10, 20} gives " 10 20", ready to follow the key on a
     * journal line.
     */
    public String lengthsAsString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    /**
     * Set lengths using decimal numbers like "10123".
     */
    void readLengths(String[] strings) {
        try {
            // A wrong count or a non-number both end as an IOException that is not declared. Slots
            // parsed before a bad number keep their new values.
            if (strings.length != valueCount) {
                throw createJournalException(strings);
            }

            try {
                for (int i = 0; i < strings.length; i++) {
                    lengths[i] = Long.parseLong(strings[i]);
                }
            } catch (NumberFormatException e) {
                throw createJournalException(strings);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Never returns: it throws through sneakyThrow, so the callers' throw keyword only satisfies
     * the compiler.
     */
    IOException createJournalException(String[] strings) {
        throw sneakyThrow(new IOException("unexpected journal line: " + Arrays.toString(strings)));
    }

    public File getCleanFile(int i) {
        // Key "a" with i = 0 gives "a.0", and the dirty twin is "a.0.tmp". The index is not
        // checked against valueCount.
        return new File(directory, key + "." + i);
    }

    public File getDirtyFile(int i) {
        return new File(directory, key + "." + i + ".tmp");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the throwable passes through unchanged.
        throw (T) throwable;
    }
}
