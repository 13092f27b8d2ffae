/*
 * Listener that forwards each UpdateEvent to handleUpdate on the PathWalkOption given at
 * construction and adds nothing of its own.
 */
package o;

final class MediaRouterApi16ImplCallback implements UpdateSource.Listener {
    final PathWalkOption option;

    @Override
    public final void onUpdate(UpdateEvent updateEvent) {
        option.handleUpdate(updateEvent);
    }

    MediaRouterApi16ImplCallback(PathWalkOption pathWalkOption) {
        this.option = pathWalkOption;
    }
}
