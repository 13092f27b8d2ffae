/*
 * Closed hierarchy of content kinds whose only variant is the Default singleton.
 */
package o

sealed class ContentKind {
    object Default : ContentKind()
}
