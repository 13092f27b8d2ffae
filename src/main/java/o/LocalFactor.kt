/*
 * Declares a local Float value whose default factor is 1.0f.
 */
package o

val LocalFactor: LocalValue<Float> = localValueOf { 1.0f }
