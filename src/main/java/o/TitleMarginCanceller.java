/*
 * Declares one operation that maps a TitleMargin, an elevation and a flag to a TitleMargin.
 */
package o;

public interface TitleMarginCanceller {
    TitleMargin apply(TitleMargin set, float elevation, boolean inserted);
}
