/*
 * Value carries a raw Long, while Wrapper and Holder each carry a Value.
 */
package app

interface ValueState : BaseState {

    class Wrapper(val value: Value) : ValueState

    class Value(val raw: Long) : ValueState

    class Holder(val value: Value) : ValueState
}
