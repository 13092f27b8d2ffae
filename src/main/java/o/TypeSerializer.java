/*
 * Package-private interface that declares no methods of its own.
 */
package o;

interface TypeSerializer {
}
