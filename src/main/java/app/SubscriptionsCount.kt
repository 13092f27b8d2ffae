/*
 * Holds one string value and gives it a fixed toString format.
 */
package app

data class SubscriptionsCount(val value: String) {
    override fun toString(): String = "getSubscriptionsCount(ProtoBufTypeBuilder=$value)"
}
