/*
 * Links a barrier's anchor to the anchors of the widgets it references and then resolves its value
 * from theirs. setIconSize acts only when the wrapped widget is a BarrierWidget. It picks a side
 * from barrier.setIconSize(), 0 to 3, and makes the matching anchor of each counted referenced
 * widget feed this run's ViewportPluginDefaultImpls anchor. That anchor in turn feeds the
 * barrier's own two anchors on the same axis. The one-argument
 * BuiltInFictitiousFunctionClassFactory then takes the smallest or largest registerStringToReplace
 * among the feeding anchors and adds the barrier's offset, and the no-argument one writes the
 * value back to the widget, so setIconSize has to run first.
 */
package o;

class ViewportEndStrategy extends containsWhitespace {
    @Override
    boolean getPurchaseDetailsMap() {
        return false;
    }

    public ViewportEndStrategy(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release availableDevicesModalModule_ContributesFoundDeviceViewcore_release) {
        super(availableDevicesModalModule_ContributesFoundDeviceViewcore_release);
    }

    /**
     * Clears the inherited getPurchaseDetailsMap field first, then asks the anchor to run its own
     * ProtoBufTypeBuilder() routine.
     */
    @Override
    void accessgetALLcp() {
        this.getPurchaseDetailsMap = null;
        this.ViewportPluginDefaultImpls.ProtoBufTypeBuilder();
    }

    /**
     * Only the ViewportPluginDefaultImpls anchor has OverwritingInputMerger lowered; the run's
     * ProtoBufTypeBuilder_3 anchor is left as it is, unlike the start strategy, which lowers both.
     */
    @Override
    void ProtoBufTypeBuilder() {
        this.ViewportPluginDefaultImpls.OverwritingInputMerger = false;
    }

    /**
     * Makes this run's anchor feed the given anchor, recording the link on both sides: the given
     * anchor joins this anchor's ProtoBufTypeBuilder list, and this anchor joins the given one's
     * getPurchaseDetailsMap list.
     */
    private void BuiltInFictitiousFunctionClassFactory(Anchor anchor) {
        this.ViewportPluginDefaultImpls.ProtoBufTypeBuilder.add(anchor);
        anchor.getPurchaseDetailsMap.add(this.ViewportPluginDefaultImpls);
    }

    @Override
    void setIconSize() {
        // Widgets of any other type are left with no links at all.
        if (this.accessconstructMessage instanceof BarrierWidget) {
            BarrierWidget barrier;
            // The flag is set before the side is checked, so it is true even when the side is
            // outside 0 to 3 and the default branch returns without linking anything.
            this.ViewportPluginDefaultImpls.BuiltInFictitiousFunctionClassFactory_3 = true;
            barrier = (BarrierWidget)this.accessconstructMessage;
            int side = barrier.setIconSize();
            boolean allowsGoneWidget = barrier.BuiltInFictitiousFunctionClassFactory();
            switch (side) {
                default: {
                    return;
                }
                case 0: {
                    // Side 0 reads each referenced widget's
                    // buildTransitiondefault.ViewportPluginDefaultImpls anchor. Sides 1, 2 and 3
                    // read buildTransitiondefault.ProtoBufTypeBuilder_3,
                    // verticalRun.ViewportPluginDefaultImpls and verticalRun.ProtoBufTypeBuilder_3
                    // in turn.
                    this.ViewportPluginDefaultImpls.getCertificatePinner = Anchor.BuiltInFictitiousFunctionClassFactory.LEFT;
                    // Only the first widgetCount slots of barrier.widgets are visited, so spare
                    // capacity in the array is never read.
                    for (int i = 0; i < barrier.widgetCount; ++i) {
                        AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release availableDevicesModalModule_ContributesFoundDeviceViewcore_release = barrier.widgets[i];
                        // A widget is kept when allowsGoneWidget is true or its
                        // getNameOrBuilderList() is not 8. For example, with allowsGoneWidget
                        // false, a widget returning 8 hits continue and adds no link.
                        if (!(allowsGoneWidget || availableDevicesModalModule_ContributesFoundDeviceViewcore_release.getNameOrBuilderList() != 8)) continue;
                        Anchor anchor = availableDevicesModalModule_ContributesFoundDeviceViewcore_release.buildTransitiondefault.ViewportPluginDefaultImpls;
                        // The link here runs the opposite way to the helper: the referenced
                        // widget's anchor feeds this anchor, and these entries are what the
                        // one-argument resolve method scans.
                        anchor.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                        this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(anchor);
                    }
                    // Sides 0 and 1 feed the barrier's own buildTransitiondefault anchors; sides 2
                    // and 3 feed its verticalRun anchors.
                    this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.buildTransitiondefault.ViewportPluginDefaultImpls);
                    this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.buildTransitiondefault.ProtoBufTypeBuilder_3);
                    return;
                }
                case 1: {
                    this.ViewportPluginDefaultImpls.getCertificatePinner = Anchor.BuiltInFictitiousFunctionClassFactory.RIGHT;
                    for (int i = 0; i < barrier.widgetCount; ++i) {
                        AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release availableDevicesModalModule_ContributesFoundDeviceViewcore_release = barrier.widgets[i];
                        if (!(allowsGoneWidget || availableDevicesModalModule_ContributesFoundDeviceViewcore_release.getNameOrBuilderList() != 8)) continue;
                        Anchor anchor = availableDevicesModalModule_ContributesFoundDeviceViewcore_release.buildTransitiondefault.ProtoBufTypeBuilder_3;
                        anchor.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                        this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(anchor);
                    }
                    this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.buildTransitiondefault.ViewportPluginDefaultImpls);
                    this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.buildTransitiondefault.ProtoBufTypeBuilder_3);
                    return;
                }
                case 2: {
                    this.ViewportPluginDefaultImpls.getCertificatePinner = Anchor.BuiltInFictitiousFunctionClassFactory.TOP;
                    for (int i = 0; i < barrier.widgetCount; ++i) {
                        AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release availableDevicesModalModule_ContributesFoundDeviceViewcore_release = barrier.widgets[i];
                        if (!(allowsGoneWidget || availableDevicesModalModule_ContributesFoundDeviceViewcore_release.getNameOrBuilderList() != 8)) continue;
                        Anchor anchor = availableDevicesModalModule_ContributesFoundDeviceViewcore_release.verticalRun.ViewportPluginDefaultImpls;
                        anchor.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                        this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(anchor);
                    }
                    this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.verticalRun.ViewportPluginDefaultImpls);
                    this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.verticalRun.ProtoBufTypeBuilder_3);
                    return;
                }
                // Case 3 falls out of the switch into the bottom handling just after it; only the
                // default case returns early.
                case 3: 
            }
            this.ViewportPluginDefaultImpls.getCertificatePinner = Anchor.BuiltInFictitiousFunctionClassFactory.BOTTOM;
            for (int i = 0; i < barrier.widgetCount; ++i) {
                AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release availableDevicesModalModule_ContributesFoundDeviceViewcore_release = barrier.widgets[i];
                if (!(allowsGoneWidget || availableDevicesModalModule_ContributesFoundDeviceViewcore_release.getNameOrBuilderList() != 8)) continue;
                Anchor anchor = availableDevicesModalModule_ContributesFoundDeviceViewcore_release.verticalRun.ProtoBufTypeBuilder_3;
                anchor.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(anchor);
            }
            this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.verticalRun.ViewportPluginDefaultImpls);
            this.BuiltInFictitiousFunctionClassFactory(this.accessconstructMessage.verticalRun.ProtoBufTypeBuilder_3);
        }
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(LayoutElement2 layoutElement2) {
        // The cast has no type check, so this method must only run for a BarrierWidget; any other
        // widget raises ClassCastException.
        BarrierWidget barrier = (BarrierWidget)this.accessconstructMessage;
        int side = barrier.setIconSize();
        // minValue starts at -1 as a not-yet-set marker and maxValue at 0. With an empty list,
        // sides 0 and 2 give -1 plus the offset, and sides 1 and 3 give the offset alone.
        int minValue = -1;
        int maxValue = 0;
        for (Anchor anchor : this.ViewportPluginDefaultImpls.getPurchaseDetailsMap) {
            int value = anchor.registerStringToReplace;
            if (minValue == -1 || value < minValue) {
                minValue = value;
            }
            if (maxValue >= value) continue;
            maxValue = value;
        }
        // Example: feeding values 10, 30 and 20 with a barrier.accessgetALLcp() of 5 resolve to 15
        // for sides 0 and 2, and to 35 for sides 1 and 3.
        if (side == 0 || side == 2) {
            this.ViewportPluginDefaultImpls.accessgetALLcp(minValue + barrier.accessgetALLcp());
            return;
        }
        this.ViewportPluginDefaultImpls.accessgetALLcp(maxValue + barrier.accessgetALLcp());
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory() {
        // Copies the resolved registerStringToReplace to the widget: readMicros for sides 0 and 1,
        // hasFeature for any other side. Widgets that are not barriers get nothing.
        if (this.accessconstructMessage instanceof BarrierWidget) {
            BarrierWidget barrier = (BarrierWidget)this.accessconstructMessage;
            int side = barrier.setIconSize();
            if (side == 0 || side == 1) {
                this.accessconstructMessage.readMicros(this.ViewportPluginDefaultImpls.registerStringToReplace);
            } else {
                this.accessconstructMessage.hasFeature(this.ViewportPluginDefaultImpls.registerStringToReplace);
            }
        }
    }
}
