/*
 * Immutable holder of one Remover; only code in package o can construct it.
 */
package o;

public final class RemoverHolder {
    public final Remover remover;

    RemoverHolder(Remover remover) {
        this.remover = remover;
    }
}
