/*
 * An empty marker interface; LegacyTypeIdFlow implements it without gaining any members.
 */
package o

interface Marked
