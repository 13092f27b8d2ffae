package o;

public interface InferenceResultCallback extends getAvailableLocales {
    /**
     * Receives a BuilderInference. The getAvailableLocales contract is inherited as well.
     */
    void onResult(BuilderInference builderInference);
}
