/*
 * Holds a name, a label and a handler as a Labeled value, with equality and hashing over all three
 * fields.
 */
package app

import o.Labeled

class HandlerBinding(override val name: String, override val label: String, val handler: BindingHandler) : Labeled {

    override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31, so bindings that are equal under equals share
        // a hash code.
        return (((name.hashCode() * 31) + label.hashCode()) * 31) + handler.hashCode()
    }

    override fun toString(): String {
        return "HandlerDispatcherKtExternalSyntheticLambda0(ProtoBufTypeBuilder=" + name + ", accessgetALLcp=" + label + ", findIgnoreUnknownProperties=" + handler + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HandlerBinding) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (label != other.label) {
            return false
        }
        // Handler equality is whatever BindingHandler's own equals defines.
        if (handler != other.handler) {
            return false
        }
        return true
    }
}
