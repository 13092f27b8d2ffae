/*
 * Keeps one shared instance per boolean, and each instance passes the matching
 * getContextReceiverTypeList constant to the superclass.
 */
package o;

class KotshiWelleTiaState_UnknownJsonAdapter extends FlowKt__ZipKtcombineinlinedcombineUnsafeFlowKt__ZipKt12 {
    static final KotshiWelleTiaState_UnknownJsonAdapter falseInstance = new KotshiWelleTiaState_UnknownJsonAdapter(false);
    static final KotshiWelleTiaState_UnknownJsonAdapter trueInstance = new KotshiWelleTiaState_UnknownJsonAdapter(true);

    KotshiWelleTiaState_UnknownJsonAdapter(boolean flag) {
        super(flag ? getContextReceiverTypeList.TRUE_VALUE : getContextReceiverTypeList.FALSE_VALUE);
    }
}
