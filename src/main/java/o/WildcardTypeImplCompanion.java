/*
 * Callbacks.Callback whose apply receives a BuilderInference.
 */
package o;

public interface WildcardTypeImplCompanion extends Callbacks.Callback {
    void apply(BuilderInference builderInference);
}
