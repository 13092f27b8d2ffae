/*
 * Exposes an android.os.LocaleList through LocaleListAccess, forwarding each call to the wrapped
 * list.
 */
package app;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleListWrapper implements LocaleListAccess {
    private final LocaleList localeList;

    /**
     * The argument must be a LocaleList, or the cast throws ClassCastException.
     */
    LocaleListWrapper(Object obj) {
        localeList = (LocaleList) obj;
    }

    @Override
    public Object getLocaleList() {
        return localeList;
    }

    @Override
    public Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the wrapped lists rather than the wrappers. A non-LocaleListAccess argument
        // throws ClassCastException, and a null one throws NullPointerException.
        return localeList.equals(((LocaleListAccess) obj).getLocaleList());
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }
}
