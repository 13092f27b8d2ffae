/*
 * Base for controller helpers. Subclasses implement resetAutoModels; shared methods set the
 * controller a ListModel stages to and check each adapter model against its state when added.
 */
package o;

public abstract class ModelControllerHelper<T extends ModelController> {
    public abstract void resetAutoModels();

    protected void setControllerToStageTo(ListModel<?> model, T controller) {
        model.controllerToStageTo = controller;
    }

    protected void validateModelHashCodesHaveNotChanged(T controller) {
        java.util.List models = controller.getAdapter().getModels();
        // Passes each model's adapter position, along with a fixed message, to its unchanged
        // check.
        for (int i = 0; i < models.size(); i++) {
            ((ListModel) models.get(i))
                    .validateUnchanged("Model has changed since it was added to the controller.", i);
        }
    }
}
