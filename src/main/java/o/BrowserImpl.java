/*
 * Forwards queued start and stop notices for a controller to the current owner, but only while
 * isActive reports true. Each notice is sent through the owner's dispatch as a callback that
 * receives the owner, controller type, id and library params. getOwner hands the same current
 * owner to the base class.
 */
package o;

import androidx.media3.session.MediaLibraryService;

class BrowserImpl extends ControllerImpl implements SuccessorHolder {

    private BrowserOwner current;

    @Override
    Owner getOwner() {
        return getCurrent();
    }

    void enqueueStart(final String controllerType, final int controllerId, final MediaLibraryService.LibraryParams componentName) {
        // When inactive, the request is dropped without any dispatch.
        if (!isActive()) {
            return;
        }
        // getCurrent is read again inside the callback, so the notice carries whichever owner is
        // current when the callback runs.
        getCurrent().dispatch(lcp -> lcp.onStartQueued(getCurrent(), controllerType, controllerId, componentName));
    }

    void enqueueStop(final String controllerType, final int controllerId, final MediaLibraryService.LibraryParams packageName) {
        if (!isActive()) {
            return;
        }
        getCurrent().dispatch(lcp -> lcp.onStopQueued(getCurrent(), controllerType, controllerId, packageName));
    }

    BrowserOwner getCurrent() {
        return current;
    }
}
