/*
 * Groups seven overridable ValueSlot properties, two of them reassignable, with a final mutable
 * list of Long values.
 */
package o

open class ValueBank {

    open val bValue01: ValueSlot = ValueSlot()

    open var bValue02: ValueSlot = ValueSlot()

    open val bValue03: ValueSlot = ValueSlot()

    open var bValue04: ValueSlot = ValueSlot()

    open val bValue05: ValueSlot = ValueSlot()

    open val bValue06: ValueSlot = ValueSlot()

    open val bValue07: ValueSlot = ValueSlot()

    val bValue11: MutableList<Long> = mutableListOf()
}
