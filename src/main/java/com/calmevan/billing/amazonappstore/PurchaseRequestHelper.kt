/*
 * Nests RequestError, an IllegalStateException that carries only a message, inside
 * PurchaseRequestHelper.
 */
package com.calmevan.billing.amazonappstore

class PurchaseRequestHelper {
    class RequestError(message: String) : IllegalStateException(message)
}
