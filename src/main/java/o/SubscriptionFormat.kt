/*
 * Renders a Subscription's name, type and billing type as one line of quoted key=value text.
 */
package o

import com.calmevan.subscriptions.dto.Subscription

fun formatSubscription(subscription: Subscription): String {
    return subscription.formatFields()
}

private fun Subscription.formatFields(): String {
    val name = this.name
    val subscriptionType = this.subscriptionType
    val billingType = this.billingType
    // The output has no surrounding braces or class name.
    return "name='" + name + "', type='" + subscriptionType + "', billType='" + billingType + "'"
}
