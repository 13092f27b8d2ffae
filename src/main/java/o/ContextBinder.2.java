package o;

/**
 * Callback that receives a BuilderInference through bind.
 */
public interface ContextBinder extends CallbackContracts.Callback {
    void bind(BuilderInference builderInference);
}
