/*
 * Sets an anchor from the matching anchor of the widget held in getFrontGearShiftCount, by a
 * stored offset or by a fraction of its value. The wrapped widget must be an
 * ExdScreenConfigurationMesg, whose ProtoBufTypeBuilder() value picks the axis: 1 means
 * buildTransitiondefault and readMicros, and any other value means verticalRun and hasFeature.
 * setIconSize makes that outside anchor feed this run's ViewportPluginDefaultImpls anchor, and
 * makes this anchor feed the widget's own two anchors. The one-argument
 * BuiltInFictitiousFunctionClassFactory can then derive the value, and the no-argument one copies
 * it to the widget.
 */
package o;

class ViewportStartStrategy extends containsWhitespace {
    @Override
    boolean getPurchaseDetailsMap() {
        return false;
    }

    public ViewportStartStrategy(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release availableDevicesModalModule_ContributesFoundDeviceViewcore_release) {
        super(availableDevicesModalModule_ContributesFoundDeviceViewcore_release);
        // Both of the widget's runs get accessgetALLcp() before getCertificatePinner caches
        // ProtoBufTypeBuilder(). The cast throws ClassCastException for any widget that is not an
        // ExdScreenConfigurationMesg.
        availableDevicesModalModule_ContributesFoundDeviceViewcore_release.buildTransitiondefault.accessgetALLcp();
        availableDevicesModalModule_ContributesFoundDeviceViewcore_release.verticalRun.accessgetALLcp();
        this.getCertificatePinner = ((ExdScreenConfigurationMesg) availableDevicesModalModule_ContributesFoundDeviceViewcore_release).ProtoBufTypeBuilder();
    }

    @Override
    void accessgetALLcp() {
        this.ViewportPluginDefaultImpls.ProtoBufTypeBuilder();
    }

    @Override
    void ProtoBufTypeBuilder() {
        this.ViewportPluginDefaultImpls.OverwritingInputMerger = false;
        this.ProtoBufTypeBuilder_3.OverwritingInputMerger = false;
    }

    /**
     * Makes this run's anchor feed the given anchor and records the link on both sides.
     */
    private void accessgetALLcp(Anchor anchor) {
        this.ViewportPluginDefaultImpls.ProtoBufTypeBuilder.add(anchor);
        anchor.getPurchaseDetailsMap.add(this.ViewportPluginDefaultImpls);
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(LayoutElement2 layoutElement2) {
        // Nothing is computed until the anchor's ChannelKtcollect1 flag is set, and a set
        // OverwritingInputMerger flag skips the computation as well.
        if (!this.ViewportPluginDefaultImpls.ChannelKtcollect1) {
            return;
        }
        if (!this.ViewportPluginDefaultImpls.OverwritingInputMerger) {
            // Each branch of setIconSize adds one entry to this list, so setIconSize must run
            // first, or get(0) throws IndexOutOfBoundsException.
            Anchor anchor = this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.get(0);
            ExdScreenConfigurationMesg exdScreenConfigurationMesg = (ExdScreenConfigurationMesg)this.accessconstructMessage;
            // Adding 0.5 before the int cast rounds non-negative products to the nearest whole
            // number: 300 times 0.25 gives 75, and 301 times 0.5 is 150.5, which gives 151.
            this.ViewportPluginDefaultImpls.accessgetALLcp((int)(anchor.registerStringToReplace * exdScreenConfigurationMesg.ChannelKtcollect1() + 0.5f));
        }
    }

    @Override
    void setIconSize() {
        ExdScreenConfigurationMesg exdScreenConfigurationMesg = (ExdScreenConfigurationMesg)this.accessconstructMessage;
        // A margin of -1 counts as absent. The start margin is used when present, else the end
        // margin, else neither.
        int startMargin = exdScreenConfigurationMesg.setIconSize();
        int endMargin = exdScreenConfigurationMesg.BuiltInFictitiousFunctionClassFactory();
        exdScreenConfigurationMesg.ChannelKtcollect1();
        if (exdScreenConfigurationMesg.ProtoBufTypeBuilder() == 1) {
            if (startMargin != -1) {
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(this.accessconstructMessage.getFrontGearShiftCount.buildTransitiondefault.ViewportPluginDefaultImpls);
                this.accessconstructMessage.getFrontGearShiftCount.buildTransitiondefault.ViewportPluginDefaultImpls.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                // Example: a startMargin of 20 links the anchor to getFrontGearShiftCount's
                // ViewportPluginDefaultImpls anchor with setIconSize 20.
                this.ViewportPluginDefaultImpls.setIconSize = startMargin;
            } else if (endMargin != -1) {
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(this.accessconstructMessage.getFrontGearShiftCount.buildTransitiondefault.ProtoBufTypeBuilder_3);
                this.accessconstructMessage.getFrontGearShiftCount.buildTransitiondefault.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                // The end margin is stored negated against the ProtoBufTypeBuilder_3 anchor, so an
                // endMargin of 40 gives setIconSize -40.
                this.ViewportPluginDefaultImpls.setIconSize = -endMargin;
            } else {
                // With neither margin, the anchor is marked with
                // BuiltInFictitiousFunctionClassFactory_3, and no setIconSize value is written.
                this.ViewportPluginDefaultImpls.BuiltInFictitiousFunctionClassFactory_3 = true;
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(this.accessconstructMessage.getFrontGearShiftCount.buildTransitiondefault.ProtoBufTypeBuilder_3);
                this.accessconstructMessage.getFrontGearShiftCount.buildTransitiondefault.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
            }
            // Whatever the choice, this anchor then feeds both of the widget's own anchors on the
            // same axis.
            this.accessgetALLcp(this.accessconstructMessage.buildTransitiondefault.ViewportPluginDefaultImpls);
            this.accessgetALLcp(this.accessconstructMessage.buildTransitiondefault.ProtoBufTypeBuilder_3);
        } else {
            // The same three-way choice, made on verticalRun, for any ProtoBufTypeBuilder() value
            // other than 1.
            if (startMargin != -1) {
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(this.accessconstructMessage.getFrontGearShiftCount.verticalRun.ViewportPluginDefaultImpls);
                this.accessconstructMessage.getFrontGearShiftCount.verticalRun.ViewportPluginDefaultImpls.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                this.ViewportPluginDefaultImpls.setIconSize = startMargin;
            } else if (endMargin != -1) {
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(this.accessconstructMessage.getFrontGearShiftCount.verticalRun.ProtoBufTypeBuilder_3);
                this.accessconstructMessage.getFrontGearShiftCount.verticalRun.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
                this.ViewportPluginDefaultImpls.setIconSize = -endMargin;
            } else {
                this.ViewportPluginDefaultImpls.BuiltInFictitiousFunctionClassFactory_3 = true;
                this.ViewportPluginDefaultImpls.getPurchaseDetailsMap.add(this.accessconstructMessage.getFrontGearShiftCount.verticalRun.ProtoBufTypeBuilder_3);
                this.accessconstructMessage.getFrontGearShiftCount.verticalRun.ProtoBufTypeBuilder_3.ProtoBufTypeBuilder.add(this.ViewportPluginDefaultImpls);
            }
            this.accessgetALLcp(this.accessconstructMessage.verticalRun.ViewportPluginDefaultImpls);
            this.accessgetALLcp(this.accessconstructMessage.verticalRun.ProtoBufTypeBuilder_3);
        }
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory() {
        if (((ExdScreenConfigurationMesg)this.accessconstructMessage).ProtoBufTypeBuilder() == 1) {
            this.accessconstructMessage.readMicros(this.ViewportPluginDefaultImpls.registerStringToReplace);
        } else {
            this.accessconstructMessage.hasFeature(this.ViewportPluginDefaultImpls.registerStringToReplace);
        }
    }
}
