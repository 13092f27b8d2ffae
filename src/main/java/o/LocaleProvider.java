package o;

/**
 * Supplies the locale list and resolves a single locale by identifier.
 */
public interface LocaleProvider {
    LocaleList2 locales();

    LocaleWrapper localeFor(String identifier);
}
