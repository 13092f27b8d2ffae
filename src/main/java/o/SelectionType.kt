/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package o

interface SelectionType {
}
