/*
 * Applies tree edits to a hierarchy of ChainNode objects. Inserts, removals and moves act on the
 * applier's current node, while clearing acts on the root. When a batch of changes ends, the
 * root's host, if it has one, is told through onChangesApplied.
 */
package o;

public final class ControllerSessionWrapper extends NodeTreeApplier {
    /**
     * The Object from the base applier is cast to ChainNode, so any other type throws
     * ClassCastException; insertLate does the same.
     */
    @Override
    public void insertEarly(int i, Object obj) {
        insertChildEarly(i, (ChainNode) obj);
    }

    @Override
    public void insertLate(int i, Object obj) {
        insertChildLate(i, (ChainNode) obj);
    }

    public ControllerSessionWrapper(ChainNode provider) {
        super(provider);
    }

    public void insertChildLate(int i, ChainNode provider) {
        ((ChainNode) getCurrentNode()).insertChild(i, provider);
    }

    @Override
    public void removeChildren(int i, int i2) {
        ((ChainNode) getCurrentNode()).removeChildren(i, i2);
    }

    @Override
    public void moveChildren(int i, int i2, int i3) {
        ((ChainNode) getCurrentNode()).moveChildren(i, i2, i3);
    }

    /**
     * Clears the root's children rather than the current node's, so the whole tree is emptied
     * wherever editing currently stands.
     */
    @Override
    protected void onClear() {
        ((ChainNode) getRootNode()).clearChildren();
    }

    @Override
    public void onChangesEnd() {
        // The base class's end-of-changes step runs first, and the host callback follows it.
        super.onChangesEnd();
        PlaybackHost playbackServiceCallback = ((ChainNode) getRootNode()).getHost();
        // A root with no host skips the notification instead of failing.
        if (playbackServiceCallback != null) {
            playbackServiceCallback.onChangesApplied();
        }
    }

    // Early insertion is ignored; children are attached in insertChildLate.
    public void insertChildEarly(int i, ChainNode provider) {}
}
