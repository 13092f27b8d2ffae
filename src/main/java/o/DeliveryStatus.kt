/*
 * The three possible outcomes of a delivery: delivered, undelivered or failure.
 */
package o

enum class DeliveryStatus {
    DELIVERED,
    UNDELIVERED,
    FAILURE
}
