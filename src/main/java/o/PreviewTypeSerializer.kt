/*
 * Marker interface that declares nothing beyond IntFormatVisitor.
 */
package o

interface PreviewTypeSerializer : IntFormatVisitor
