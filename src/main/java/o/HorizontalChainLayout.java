/*
 * Builds a horizontal chain from the elements in args. apply() first resets every element's
 * binding from owner, then links the elements left to right. The first element is anchored to the
 * chosen start target and the last to the chosen end target. The head element's binding then
 * receives the bias weight and distribution style inherited from WeightedChainLayout.
 */
package o;

public class HorizontalChainLayout extends WeightedChainLayout {

    public HorizontalChainLayout(AppConfigProvider constraintSet) {
        super(constraintSet, AppConfigProvider.Orientation.HORIZONTAL_CHAIN);
    }

    @Override
    public void apply() {
        // Every binding is reset before any linking, so each element starts the chain pass from a
        // reset state rather than only the ones reached later.
        for (Object view: args) {
            owner.getBinding(view).reset();
        }
        Binding prevBinding = null;
        Binding rightBinding = null;
        // The first element attaches to the chain's start; each later one is linked to its predecessor.
        for (Object tmp: args) {
            Binding curBinding = owner.getBinding(tmp);

            // rightBinding is null only on the first pass, so this block sets the chain head;
            // start options are tried in order (object target, target id, first side, first side
            // id), with NO_TARGET when none is set.
            if (rightBinding == null) {
                if (startTarget != null) {
                    curBinding.leftTo(startTarget).connect(startSide).setMargin(startMargin);
                }
                else if (startTargetId != null) {
                    curBinding.rightTo(startTargetId).connect(startSide).setMargin(startMargin);
                }
                else if (firstSide != null) {
                    curBinding.leftTo(firstSide).connect(endSide).setMargin(endMargin);
                }
                else if (firstSideId != null) {
                    curBinding.rightTo(firstSideId).connect(endSide).setMargin(endMargin);
                }
                else {
                    curBinding.leftTo(AppConfigProvider.NO_TARGET);
                }
                rightBinding = curBinding;
            }
            // From the second element on, the previous and current bindings are linked both ways;
            // for A, B, C this links A with B, then B with C.
            if (prevBinding != null) {
                prevBinding.connect(curBinding.getLeft());
                curBinding.rightTo(prevBinding.getLeft());
            }
            prevBinding = curBinding;
        }
        // The last element attaches to the chain's end.
        if (prevBinding != null) {
            if (lastTarget != null) {
                prevBinding.connect(lastTarget).connect(lastSide).setMargin(lastMargin);
            }
            else if (lastTargetId != null) {
                prevBinding.anchorTo(lastTargetId).connect(lastSide).setMargin(lastMargin);
            }
            else if (lastTargetSide != null) {
                prevBinding.connect(lastTargetSide).connect(lastSideAlt).setMargin(lastMarginAlt);
            }
            else if (lastTargetSideId != null) {
                prevBinding.anchorTo(lastTargetSideId).connect(lastSideAlt).setMargin(lastMarginAlt);
            }
            else {
                prevBinding.anchorTo(AppConfigProvider.NO_TARGET);
            }
        }
        // An empty args leaves rightBinding null, so no bias or style is applied.
        if (rightBinding == null) {
            return;
        }
        // Only a non-default bias is applied.
        if (weight != 0.5f) {
            rightBinding.setBias(weight);
        }
        // SPREAD, SPREAD_INSIDE and PACKED map to chain styles 0, 1 and 2; any other distribution
        // sets no style.
        switch (distribution) {
            case SPREAD:
                rightBinding.setChainStyle(0);
                break;
            case SPREAD_INSIDE:
                rightBinding.setChainStyle(1);
                break;
            case PACKED:
                rightBinding.setChainStyle(2);
                break;
        }
    }
}
