/*
 * Merges the locale and extras provider interfaces into one type, adding no members.
 */
package app;

public interface LocalesAndExtrasProvider extends LocalesProvider, ExtrasProvider {

}
