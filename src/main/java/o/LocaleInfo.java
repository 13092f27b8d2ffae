/*
 * Read-only view of an indexable locale collection that also carries a tag, an untyped value and a
 * readiness flag.
 */
package o;

import java.util.Locale;

interface LocaleInfo {
    Object getValue();

    String getTag();

    Locale localeAt(int i);

    boolean isReady();

    int size();
}
