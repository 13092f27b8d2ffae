/*
 * Runnable that builds models for one request and reports the outcome through the controller's
 * handler: message 0 carries the built result and message 1 carries a RuntimeException.
 */
package o;

final class ModelBuildTask implements Runnable {

        final TaskController controller;
        final ModelRequest request;

        ModelBuildTask(TaskController taskController, ModelRequest request){
            this.controller = taskController;
            this.request = request;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                try {
                    BuildingState.building.set(true);
                    // The flag is raised before the build starts, so it stays true for the whole
                    // time the builder, created from the controller's models, is working on the
                    // request.
                    TaskController.handler(this.controller).sendMessage(TaskController.handler(this.controller).obtainMessage(0, PreconditionChecker.create(TaskController.getModels(this.controller)).build(this.request)));
                } catch (RuntimeException e) {
                    TaskController.handler(this.controller).sendMessage(TaskController.handler(this.controller).obtainMessage(1, e));
                }
            } finally {
                // Runs on success and on failure alike: it clears the flag and resets the
                // controller's state for this request before cancelling any pending build it
                // finds.
                BuildingState.building.set(false);
                TaskController.resetState(this.controller, this.request);
                PendingBuild pendingBuild = (PendingBuild) TaskController.pending(this.controller).get();
                if (pendingBuild != null) {
                    pendingBuild.cancel(this.controller);
                }
            }
        }
    }
