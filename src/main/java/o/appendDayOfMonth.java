/*
 * Extends getAvailableLocales with a single accept method that takes one
 * noOpBackgroundChangeAndLogLocation.
 */
package o;

public interface appendDayOfMonth extends getAvailableLocales {
    void accept(noOpBackgroundChangeAndLogLocation value);
}
