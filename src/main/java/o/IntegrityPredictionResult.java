/*
 * An empty final class: no fields, no methods, only the implicit constructor.
 */
package o;

public final class IntegrityPredictionResult {

}
