/*
 * Package-private interface with no members; it only declares the type.
 */
package o;

interface JavaTypeAnnotations {
}
