/*
 * Labeled item built from the given label, with null as the second argument.
 */
package app

class PlainLabeledItem(label: String) : LabeledItem(label, null)
