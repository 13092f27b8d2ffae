/*
 * Describes a read-only view of locales that can be indexed, sized, rendered as tags or unwrapped.
 */
package app;

import java.util.Locale;

interface LocaleListSource {
    Object getWrapped();

    Locale get(int i);

    String toTags();

    boolean isEmpty();

    int size();
}
