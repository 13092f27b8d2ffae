/*
 * Declares a marker interface with no members, so implementing it adds no methods.
 */
package o

interface MercatorCoordinate
