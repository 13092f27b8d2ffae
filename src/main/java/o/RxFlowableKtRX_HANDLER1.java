/*
 * Keeps this object registered with its owner only while it is attached. onAttach first runs the
 * base attach and then registers this with the object returned by the owner's
 * findIgnoreUnknownProperties(). onDetach removes it before running the base detach. If setOwner
 * is called while attached, detach unregisters from the new owner rather than the one registered
 * with.
 */
package o;

public final class RxFlowableKtRX_HANDLER1 extends validateCustomAction.findIgnoreUnknownProperties implements OreoDecoder {
    private getSecondsComponent_impl owner;

    public RxFlowableKtRX_HANDLER1(getSecondsComponent_impl owner) {
        this.owner = owner;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        this.owner.findIgnoreUnknownProperties().findIgnoreUnknownProperties(this);
    }

    @Override
    public void onDetach() {
        this.owner.findIgnoreUnknownProperties().BuiltInFictitiousFunctionClassFactory(this);
        super.onDetach();
    }

    public final void setOwner(getSecondsComponent_impl owner) {
        this.owner = owner;
    }

    public final getSecondsComponent_impl getOwner() {
        return this.owner;
    }
}
