/*
 * Forwards drawing to another getBooleanLittleEndian after moving the top coordinate up by a fixed
 * offset.
 */
package o;

public final class getParentIndex extends getBooleanLittleEndian {
    private final getBooleanLittleEndian delegate;
    private final float offset;

    public getParentIndex(getBooleanLittleEndian delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // o.getBooleanLittleEndian
    public void accessgetALLcp(float left, float top, float right, getPersonalizationExperimentId paint) {
        // Only top is shifted: with offset 10, a call with top 50 reaches the delegate as top 40.
        this.delegate.accessgetALLcp(left, top - this.offset, right, paint);
    }

    @Override // o.getBooleanLittleEndian
    boolean buildTransitiondefault() {
        return this.delegate.buildTransitiondefault();
    }
}
