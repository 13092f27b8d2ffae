package o;

/**
 * Marker interface with no methods; implementers need provide nothing.
 */
public interface FacebookDialogBase {
}
