/*
 * A final FileOperator whose two constructors both pass OperatorDefaults.INSTANCE to the
 * superclass.
 */
package o;

public final class ImplicitPurchaseLogger extends FileOperator {
    ImplicitPurchaseLogger(AccessMarker accessMarker) {
        super(OperatorDefaults.INSTANCE);
    }

    private ImplicitPurchaseLogger() {
        super(OperatorDefaults.INSTANCE);
    }
}
