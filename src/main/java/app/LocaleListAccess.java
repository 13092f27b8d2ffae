package app;

import java.util.Locale;

/**
 * Access to a platform locale list through the members that {@link LocaleListWrapper} forwards.
 */
interface LocaleListAccess {
    /** The wrapped platform list, so two wrappers can compare what they wrap. */
    Object getLocaleList();

    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
