/*
 * Tracks a group rooted at one containsWhitespace and works out how much room it needs along one
 * orientation. Each new instance takes the next value of the static nextIndex counter as its
 * index. computeOffset first checks that the root fits the requested orientation. It then uses the
 * recursive computeMax and computeMin walks over anchor dependencies to see how far the chain
 * reaches past the root's two ends, and combines that reach with the root's span and bias.
 * addChild records members and moves current to the newest one.
 */
package o;

import java.util.ArrayList;

class MembershipGatingInjectorsModule_ContributesLimitedPromoCardmembership_platform_digital_gating_release {
    public static int nextIndex;
    public int depth = 0;
    public boolean visited = false;
    containsWhitespace root = null;
    containsWhitespace current = null;
    ArrayList<containsWhitespace> children = new ArrayList<>();
    int index;
    int level;

    public MembershipGatingInjectorsModule_ContributesLimitedPromoCardmembership_platform_digital_gating_release(containsWhitespace start, int level) {
        // The static is post-incremented, so the first instance gets 0, the next 1, and so on.
        int i2 = nextIndex;
        nextIndex = i2 + 1;
        this.index = i2;
        this.root = start;
        this.current = start;
        this.level = level;
    }

    public void addChild(containsWhitespace child) {
        this.children.add(child);
        this.current = child;
    }

    // Largest offset reachable forward from the anchor, starting at the given offset.
    private long computeMax(Anchor anchor, long j) {
        // An anchor owned by a ViewportEndStrategy ends the walk and reports the offset reached so
        // far.
        containsWhitespace owner = anchor.buildTransitiondefault;
        if (owner instanceof ViewportEndStrategy) {
            return j;
        }
        int size = anchor.ProtoBufTypeBuilder.size();
        long max = j;
        for (int i = 0; i < size; i++) {
            Dependency dependency = anchor.ProtoBufTypeBuilder.get(i);
            if (dependency instanceof Anchor) {
                Anchor next = (Anchor) dependency;
                // Skipping dependents that share this owner keeps the walk from moving between two
                // anchors of one element. Each hop adds the target's setIconSize to the running
                // offset.
                if (next.buildTransitiondefault != owner) {
                    max = Math.max(max, computeMax(next, next.setIconSize + j));
                }
            }
        }
        // Reaching an element's start anchor crosses that element: its span is added and the walk
        // continues from its end anchor. For example, from offset 10 with span 50 and an end
        // setIconSize of 5, j2 is 60 and the fallback candidate is 55.
        if (anchor == owner.ViewportPluginDefaultImpls) {
            long span = owner.findIgnoreUnknownProperties();
            Anchor end = owner.ProtoBufTypeBuilder_3;
            long j2 = j + span;
            max = Math.max(Math.max(max, computeMax(end, j2)), j2 - owner.ProtoBufTypeBuilder_3.setIconSize);
        }
        return max;
    }

    // Smallest offset reachable backward from the anchor, starting at the given offset.
    private long computeMin(Anchor anchor, long j) {
        containsWhitespace owner = anchor.buildTransitiondefault;
        if (owner instanceof ViewportEndStrategy) {
            return j;
        }
        int size = anchor.ProtoBufTypeBuilder.size();
        long min = j;
        for (int i = 0; i < size; i++) {
            Dependency dependency = anchor.ProtoBufTypeBuilder.get(i);
            if (dependency instanceof Anchor) {
                Anchor next = (Anchor) dependency;
                if (next.buildTransitiondefault != owner) {
                    min = Math.min(min, computeMin(next, next.setIconSize + j));
                }
            }
        }
        // Mirror of the step in computeMax: entering at the end anchor subtracts the span and
        // continues from the start anchor.
        if (anchor == owner.ProtoBufTypeBuilder_3) {
            long span = owner.findIgnoreUnknownProperties();
            Anchor start = owner.ViewportPluginDefaultImpls;
            long j2 = j - span;
            min = Math.min(Math.min(min, computeMin(start, j2)), j2 - owner.ViewportPluginDefaultImpls.setIconSize);
        }
        return min;
    }

    // Size this group needs along the given orientation inside the container.
    public long computeOffset(ConstraintWidget2 constraintWidget, int i) {
        // Returns 0 when the root does not belong to orientation i. An ApplicationStateEvent root
        // must carry getCertificatePinner equal to i; otherwise orientation 0 needs a
        // setApplicationId root and any other orientation needs a Milestone root.
        if (this.root instanceof ApplicationStateEvent) {
            if (((ApplicationStateEvent) this.root).getCertificatePinner != i) {
                return 0;
            }
        } else if (i == 0) {
            if (!(this.root instanceof setApplicationId)) {
                return 0;
            }
        } else if (!(this.root instanceof Milestone)) {
            return 0;
        }
        Anchor anchor = i == 0 ? constraintWidget.buildTransitiondefault.ViewportPluginDefaultImpls : constraintWidget.w.ViewportPluginDefaultImpls;
        Anchor anchor2 = i == 0 ? constraintWidget.buildTransitiondefault.ProtoBufTypeBuilder_3 : constraintWidget.w.ProtoBufTypeBuilder_3;
        // contains and contains2 tell whether the widget's own anchors for this orientation are
        // attached to the root's start and end anchors.
        boolean contains = this.root.ViewportPluginDefaultImpls.getPurchaseDetailsMap.contains(anchor);
        boolean contains2 = this.root.ProtoBufTypeBuilder_3.getPurchaseDetailsMap.contains(anchor2);
        long span = this.root.findIgnoreUnknownProperties();
        if (contains && contains2) {
            // When both ends are connected, both walks start at offset 0. computeMax is then how
            // far the chain reaches forward from the start, and computeMin how far it reaches
            // backward from the end.
            long computeMax = computeMax(this.root.ViewportPluginDefaultImpls, 0);
            long computeMin = computeMin(this.root.ProtoBufTypeBuilder_3, 0);
            long j2 = computeMax - span;
            if (j2 >= ((long) (-this.root.ProtoBufTypeBuilder_3.setIconSize))) {
                j2 += (long) this.root.ProtoBufTypeBuilder_3.setIconSize;
            }
            long j3 = (-computeMin) - span - this.root.ViewportPluginDefaultImpls.setIconSize;
            if (j3 >= this.root.ViewportPluginDefaultImpls.setIconSize) {
                j3 -= this.root.ViewportPluginDefaultImpls.setIconSize;
            }
            float bias = this.root.accessconstructMessage.findIgnoreUnknownProperties(i);
            // Splits the space around the span by bias, and the quotient sum is truncated to a
            // whole number first. With bias 0.5, j3 10 and j2 10, j is 40 and j6 and j7 are 20
            // each; with span 30 and zero setIconSize offsets the result is 70. A bias of 0 or
            // below sets j to 0, leaving only the span and the offsets.
            float j = bias > 0.0f
                    ? (long) ((((float) j3) / bias) + (((float) j2) / (1.0f - bias))) : 0L;
            long j6 = (long) (j * bias + 0.5f);
            long j7 = (long) (j * (1.0f - bias) + 0.5f);
            return ((long) this.root.ViewportPluginDefaultImpls.setIconSize) + (j6 + span + j7) - this.root.ProtoBufTypeBuilder_3.setIconSize;
        } else if (contains) {
            // Only the start is connected: the result is the larger of the forward walk from the
            // start anchor's setIconSize and that offset plus the span.
            return Math.max(computeMax(this.root.ViewportPluginDefaultImpls, (long) this.root.ViewportPluginDefaultImpls.setIconSize), findIgnoreUnknownPropertiesPlusStartMargin(span));
        } else {
            if (contains2) {
                // Only the end is connected: computeMin never returns more than its starting
                // offset, and negating it turns the backward reach into a size, which is compared
                // against the span minus the end offset.
                return Math.max(-computeMin(this.root.ProtoBufTypeBuilder_3, (long) this.root.ProtoBufTypeBuilder_3.setIconSize), (-((long) this.root.ProtoBufTypeBuilder_3.setIconSize)) + span);
            }
            // Neither end is connected: the result is the start offset plus the span minus the end
            // offset, for example 8 + 100 - 4 = 104.
            return ((long) this.root.ViewportPluginDefaultImpls.setIconSize) + this.root.findIgnoreUnknownProperties() - ((long) this.root.ProtoBufTypeBuilder_3.setIconSize);
        }
    }

    private long findIgnoreUnknownPropertiesPlusStartMargin(long span) {
        return ((long) this.root.ViewportPluginDefaultImpls.setIconSize) + span;
    }
}
