/*
 * Package-private interface with no methods, visible only inside package o.
 */
package o;

interface UriActionCardBase {
}
