/*
 * Applies stored style settings to each argument of a vertically aligned chain: each argument is
 * resolved to its reference through the owner and has ProtoBufTypeBuilder called on it first, then
 * gets two style values and, when changed, a weight.
 */
package o;

import java.util.Iterator;

public class BatchStyleApplier extends ChainedCallBuilder {
    private float weight = 0.5f;

    public BatchStyleApplier(ChainStyle chainStyle) {
        super(chainStyle, ChainStyle.Style.ALIGN_VERTICALLY);
    }

    @Override
    public void setIconSize() {
        Iterator<Object> it = this.args.iterator();
        while (it.hasNext()) {
            tm reference = this.owner.referenceFor(it.next());
            reference.ProtoBufTypeBuilder();
            // Takes the first non-null of two fields, else DEFAULT_STYLE; for example, with
            // getSkipNextDrawableResId null and getPreviousLine set, scheduleImpl receives
            // getPreviousLine.
            if (getSkipNextDrawableResId != null) {
                reference.ViewportPluginDefaultImpls(getSkipNextDrawableResId);
            } else if (getPreviousLine != null) {
                reference.scheduleImpl(getPreviousLine);
            } else {
                reference.ViewportPluginDefaultImpls(ChainStyle.DEFAULT_STYLE);
            }
            // The second value follows the same first-non-null-then-default choice.
            if (ChannelKtcollect1 != null) {
                reference.BuiltInFictitiousFunctionClassFactory(ChannelKtcollect1);
            } else if (buildTransitiondefault != null) {
                reference.accessgetALLcp(buildTransitiondefault);
            } else {
                reference.accessgetALLcp(ChainStyle.DEFAULT_STYLE);
            }
            float f = this.weight;
            // only a weight other than the default 0.5 is passed on
            if (f != 0.5f) {
                reference.setIconSize(f);
            }
        }
    }
}
