/*
 * Snapshots a cadence source when it is built, keeping the descriptor's name and the value its
 * counter held at that moment.
 */
package app;

final class CadenceHolder {
    final String name;
    long sequence;

    CadenceHolder(CadenceSource cadenceSource, CadenceListener cadenceListener) {
        this(cadenceSource, cadenceSource.getDescriptor().getName());
    }

    private CadenceHolder(CadenceSource source, String str) {
        this.name = str;
        this.sequence = source.getCounter().current();
    }
}
