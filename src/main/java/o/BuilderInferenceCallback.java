package o;

/**
 * Callback that receives a BuilderInference through bind.
 */
public interface BuilderInferenceCallback extends CallbackContracts.Callback {
    void bind(BuilderInference builderInference);
}
