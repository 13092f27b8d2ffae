/*
 * Extends its parent interface with one accessor that returns a BaseNodeDeserializer.
 */
package o;

public interface TypeParameterList extends FacebookDialogBase {
    BaseNodeDeserializer getDeserializer();
}
