/*
 * Declares an empty interface, so implementing it adds no members.
 */
package o

interface FeatureDecision
