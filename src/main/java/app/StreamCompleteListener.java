/*
 * Package-private interface that declares no methods.
 */
package app;

interface StreamCompleteListener {
}
