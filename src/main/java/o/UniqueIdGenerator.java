/*
 * Forms a chain of nodes joined by parent references. ROOT, a PluginLibVersionInfo with a null
 * parent, is its start. childWith and createLogAnt each build a new node of one of two subclasses
 * with this node as its parent. Subclasses supply log for a debug level and raw bytes.
 */
package o;

abstract class UniqueIdGenerator {
    /**
     * ROOT's null parent is where any walk up through getParent stops.
     */
    static final UniqueIdGenerator ROOT = new PluginLibVersionInfo(null, 0, 0);
    private final UniqueIdGenerator parent;

    abstract void log(LogAnt$DebugLevel debugLevel, byte[] data);

    final UniqueIdGenerator getParent() {
        return this.parent;
    }

    UniqueIdGenerator(UniqueIdGenerator parent) {
        this.parent = parent;
    }

    final UniqueIdGenerator childWith(int first, int second) {
        return new PluginLibVersionInfo(this, first, second);
    }

    final UniqueIdGenerator createLogAnt(int first, int second) {
        return new LogAnt(this, first, second);
    }
}
