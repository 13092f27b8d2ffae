/*
 * Declares a route contract that adds no members beyond BaseRouteContract.
 */
package pritetor

interface RouteContract : BaseRouteContract
