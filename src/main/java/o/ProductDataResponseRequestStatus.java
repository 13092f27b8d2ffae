/*
 * Request status whose two constructors both pass the default status type to the base class.
 */
package o;

public final class ProductDataResponseRequestStatus extends RequestStatusBase {
    private ProductDataResponseRequestStatus() {
        super(RequestStatusType.DEFAULT_STATUS);
    }

    ProductDataResponseRequestStatus(final VisibilitiesPrivate visibilities) {
        super(RequestStatusType.DEFAULT_STATUS);
    }
}
