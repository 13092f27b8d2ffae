/*
 * Answers removeAccessibilityStateChangeListener's getters, plus getIntArray and getClicks,
 * straight from its private fields, without copying, so callers receive the stored arrays
 * themselves.
 */
package o;

final class addChild implements removeAccessibilityStateChangeListener
{
    private onClick[] clicks;
    private boolean flag;
    private extrasIntList list;
    private int[] intArray;
    private removeTouchExplorationStateChangeListenerWrapper wrapper;
    
    @Override
    public extrasIntList getList() {
        return this.list;
    }
    
    @Override
    public boolean cancel() {
        return this.flag;
    }
    
    public int[] getIntArray() {
        return this.intArray;
    }
    
    public onClick[] getClicks() {
        return this.clicks;
    }
    
    @Override
    public removeTouchExplorationStateChangeListenerWrapper cancelAll() {
        return this.wrapper;
    }
}
