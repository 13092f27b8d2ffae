package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Host of {@link StagedModel} models that also gives access to an {@link Activity}.
 */
public interface ModelHost {

    /**
     * Puts a model under the given key.
     *
     * @param modelKey The key of the model.
     * @param model    The model for {@code modelKey}.
     */
    void putModel(String modelKey, StagedModel model);

    /**
     * Starts an activity for a result.
     *
     * @param intent      The {@link Intent} to start.
     * @param requestCode The request code of the {@link Intent}.
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Obtains the {@code Activity} for {@link StagedModel}s.
     *
     * @return The {@code Activity} for {@link StagedModel}s.
     */
    Activity getActivity();

    /**
     * Obtains the {@code StagedModel} of the given type for the given key.
     *
     * @param modelKey  The key of the model.
     * @param modelType The {@link StagedModel} type.
     * @param <T>       The {@code StagedModel} implementation.
     * @return The model for {@code modelKey}.
     */
    <T extends StagedModel> T getModel(String modelKey, Class<T> modelType);
}
