/*
 * Base for renderers that reports neither ended nor ready unless a subclass overrides this, and
 * keeps a BuilderInference configuration that stays null until setConfiguration is called.
 */
package o;

public abstract class RendererBase {
    private BuilderInference configuration;

    public boolean isEnded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public abstract void onDisabled();

    public abstract void onStreamChanged(InvalidParameterException invalidParameterException,
            FunctionAdapter functionAdapter, long offset);

    public final void setConfiguration(BuilderInference configuration) {
        this.configuration = configuration;
    }

    public final BuilderInference getConfiguration() {
        return this.configuration;
    }
}
