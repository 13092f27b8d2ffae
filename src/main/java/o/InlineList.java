/*
 * Implements Base over a PlaybackHost, reporting the host's entry count as size and its updated
 * head entry as head.
 */
package o;

final class InlineList extends JustWorkoutQuickSelectDisciplineModule.Base {
    private final PlaybackHost host;

    public InlineList(PlaybackHost playbackHost) {
        this.host = playbackHost;
    }

    @Override
    protected int size() {
        return host.getEntries().count();
    }

    @Override
    protected HeadEntry head() {
        return host.updateHead();
    }
}
