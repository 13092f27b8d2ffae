/*
 * A read-only contract exposing ids, counts, level, status, data entries and a default icon.
 */
package app;

public interface ExtrasSource {
   long getBaseId();

   int getFlags();

   int getPrimaryCount();

   int getSecondaryCount();

   int getLevel();

   int getStatus();

   java.util.List<DataEntry> getEntries();

   IconConfig getDefaultIcon();
}
