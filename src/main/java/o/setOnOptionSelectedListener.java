/*
 * Wraps one child, entry 0 of the inherited setIconSize collection, and answers index, lookup and
 * sum queries from it. childAt and the setIconSize override return that child only for index 0,
 * else null; accessgetALLcp casts the descriptor's getPurchaseDetailsMap value to int and uses it
 * as an index into the child; sumValues adds accessgetALLcp() across the child's
 * isLayoutRequested() entries.
 */
package o;

public class setOnOptionSelectedListener extends doesRenderSupportScaling {
    public setOnOptionSelectedListener() {
    }

    public setOnOptionSelectedListener(BasicFixedMonthChronology cap) {
        super(new BasicFixedMonthChronology[]{cap});
    }

    public BasicFixedMonthChronology firstChild() {
        return this.setIconSize.get(0);
    }

    public BasicFixedMonthChronology childAt(int i) {
        if (i == 0) {
            return firstChild();
        }
        return null;
    }

    @Override // o.doesRenderSupportScaling
    public setMonitorEnabled accessgetALLcp(AbstractReceiverParameterDescriptor descriptor) {
        return firstChild().setIconSize((int) descriptor.getPurchaseDetailsMap());
    }

    @Override // o.doesRenderSupportScaling
    public setIdentifierValueBytes setIconSize(int i) {
        return childAt(i);
    }

    public float sumValues() {
        float f = 0.0f;
        for (int i = 0; i < firstChild().isLayoutRequested(); i++) {
            f += firstChild().setIconSize(i).accessgetALLcp();
        }
        return f;
    }
}
