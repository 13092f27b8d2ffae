/*
 * Declares an empty final class in package o, holding no state or behaviour.
 */
package o;

public final class setBatchEntryOmitResultOnSuccess {
}
