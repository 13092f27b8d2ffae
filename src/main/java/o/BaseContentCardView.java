/*
 * Declares a package-private marker interface with no methods.
 */
package o;

interface BaseContentCardView {
}
