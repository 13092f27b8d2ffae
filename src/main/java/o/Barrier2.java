/*
 * Positions a barrier along one side of a set of referenced widgets and inherits its list handling
 * from WidgetHelper. If every counted child already knows its edge on the barrier's axis,
 * resolveBarrierPosition fixes the barrier at the outermost edge plus margin. Otherwise
 * ProtoBufTypeBuilder(u3, boolean) adds solver constraints that link each child's anchor on that
 * side to the barrier's anchor. The resolved flag is shared by these two paths. The solver pass
 * clears it after reporting a fixed position.
 */
package o;

import java.util.HashMap;

public class Barrier2 extends WidgetHelper {

  // 0 = left, 1 = right, 2 = top, 3 = bottom
  private int direction = 0;
  /**
   * When false, each loop counts only the widgets whose findIgnoreUnknownProperties() returns
   * true.
   */
  private boolean allowAll = true;
  /**
   * resolveBarrierPosition adds it to the computed edge, and the solver pass uses it as the
   * constraint margin.
   */
  private int margin = 0;
  /**
   * resolveBarrierPosition sets it. The solver pass clears it once it has passed the fixed
   * position on.
   */
  boolean resolved = false;

  /**
   * Both axis queries return this same flag. So once resolved, this barrier counts as resolved on
   * either axis when another barrier checks it in resolveBarrierPosition.
   */
  @Override
  public boolean buildTransitiondefault() {
    return resolved;
  }

  @Override
  public boolean OverwritingInputMerger() {
    return resolved;
  }

  /**
   * Always true, so another barrier counts this one even when that barrier's allowAll is false.
   */
  @Override
  public boolean findIgnoreUnknownProperties() {
    return true;
  }

  /**
   * The superclass copies the child list first. src must be a Barrier2, or the cast throws
   * ClassCastException. The resolved flag is not copied.
   */
  @Override
  public void ProtoBufTypeBuilder(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release src,
      HashMap<AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release, AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release> map) {
    super.ProtoBufTypeBuilder(src, map);
    Barrier2 source = (Barrier2) src;
    direction = source.direction;
    allowAll = source.allowAll;
    margin = source.margin;
  }

  @Override
  public String toString() {
    // Builds text such as "[Barrier] head {a, b}" from updateHead() of the barrier and of each
    // child, with a comma before every child after the first.
    String retVal = "[Barrier] " + updateHead() + " {";
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      if (i > 0) {
        retVal += ", ";
      }
      retVal += widget.updateHead();
    }
    retVal += "}";
    return retVal;
  }

  /**
   * Calls accessgetALLcp(0, true) on each counted child for directions 0 and 1, and
   * accessgetALLcp(1, true) for 2 and 3. An out-of-range direction matches no case and leaves the
   * children untouched.
   */
  protected void markChildrenInBarrier() {
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      if (allowAll || widget.findIgnoreUnknownProperties()) {
        switch (direction) {
          case 0:
          case 1:
            widget.accessgetALLcp(0, true);
            break;
          case 2:
          case 3:
            widget.accessgetALLcp(1, true);
            break;
        }
      }
    }
  }

  @Override
  public void ProtoBufTypeBuilder(u3 system, boolean optimize) {
    // let's set the barrier anchor variables
    localizeLabels[0] = sum_GBYM_sE_2;
    localizeLabels[2] = e;
    localizeLabels[1] = g;
    localizeLabels[3] = scheduleImpl;
    for (int i = 0; i < localizeLabels.length; i++) {
      localizeLabels[i].ProtoBufTypeBuilder = system.accessgetALLcp(localizeLabels[i]);
    }
    // An invalid direction stops here, after the four anchor variables exist but before any
    // constraint is added.
    if (direction < 0 || direction >= 4) {
      return;
    }
    commonAsResponseBody anchor = localizeLabels[direction];

    // If the children can already be resolved, the solver needs only the fixed position and no
    // per-child constraints.
    if (!resolved) {
      resolveBarrierPosition();
    }

    // Reports the fixed position by passing both anchor variables of the axis to setIconSize, with
    // o_3 for directions 0 and 1 and l for 2 and 3. It then clears resolved so that the next pass
    // checks the children again.
    if (resolved) {
      resolved = false;
      switch (direction) {
        case 0:
        case 1:
          system.setIconSize(sum_GBYM_sE_2.ProtoBufTypeBuilder, o_3);
          system.setIconSize(g.ProtoBufTypeBuilder, o_3);
          break;
        case 2:
        case 3:
          system.setIconSize(e.ProtoBufTypeBuilder, l);
          system.setIconSize(scheduleImpl.ProtoBufTypeBuilder, l);
          break;
      }
      return;
    }

    // check whether any child uses a match-constraint dimension with both sides on the barrier's axis connected
    boolean allAlike = false;
    // allAlike becomes true at the first counted child that is MATCH_CONSTRAINT on the barrier's
    // axis and has both anchors of that axis connected. It is passed to each child constraint and
    // blocks the stronger strength below.
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      if (allowAll || widget.findIgnoreUnknownProperties()) {
        if (((direction == 0 || direction == 1)
            && widget.CombinedFuture()
               == AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release.ProtoBufTypeBuilder.MATCH_CONSTRAINT
            && widget.sum_GBYM_sE_2.findIgnoreUnknownProperties_5 != null
            && widget.g.findIgnoreUnknownProperties_5 != null)) {
          allAlike = true;
          break;
        }
        if (((direction == 2 || direction == 3)
            && widget.getDefaultLineOffsetTransition()
               == AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release.ProtoBufTypeBuilder.MATCH_CONSTRAINT
            && (widget.e.findIgnoreUnknownProperties_5 != null
                && widget.scheduleImpl.findIgnoreUnknownProperties_5 != null))) {
          allAlike = true;
          break;
        }
      }
    }

    // opposite covers the two left/right anchors and opposingAnchor the two top/bottom anchors.
    // Each is true if either of its anchors reports getPurchaseDetailsMap().
    boolean opposite = sum_GBYM_sE_2.getPurchaseDetailsMap() || g.getPurchaseDetailsMap();
    boolean opposingAnchor = e.getPurchaseDetailsMap() || scheduleImpl.getPurchaseDetailsMap();
    // Strength stays 4 unless allAlike is false and an anchor on the barrier's own axis reports
    // getPurchaseDetailsMap(). For example, direction 1, allAlike false and g reporting true gives
    // 5.
    int strength = 4;

    if (!allAlike && ((direction == 0 && opposite) || (direction == 2 && opposingAnchor)
                      || (direction == 1 && opposite)
                      || (direction == 3 && opposingAnchor))) {
      strength = 5;
    }
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      if (allowAll || widget.findIgnoreUnknownProperties()) {
        // The counted child's anchor on the barrier side gets its solver variable, which is stored
        // back on that anchor.
        ta variable = system.accessgetALLcp(widget.localizeLabels[direction]);
        widget.localizeLabels[direction].ProtoBufTypeBuilder = variable;
        int applicableMargin = 0;
        // If that anchor is connected to this barrier, the child adds its own anchor margin. For
        // example, a barrier margin of 8 and a child margin of 3 give 5 for directions 0 and 2,
        // and 11 for directions 1 and 3.
        if (widget.localizeLabels[direction].findIgnoreUnknownProperties_5 != null
            && widget.localizeLabels[direction].findIgnoreUnknownProperties_5.BuiltInFictitiousFunctionClassFactory == this) {
          applicableMargin = widget.localizeLabels[direction].setIconSize;
        }

        // Directions 0 and 2 call accessgetALLcp with margin minus the child margin. Directions 1
        // and 3 call findIgnoreUnknownProperties with the sum. The call after the switch always
        // uses margin plus the child margin at the chosen strength.
        switch (direction) {
          case 0:
          case 2: {
            system.accessgetALLcp(anchor.ProtoBufTypeBuilder, variable, margin - applicableMargin,
                                allAlike);
          }
          break;
          case 1:
          case 3: {
            system.findIgnoreUnknownProperties(anchor.ProtoBufTypeBuilder, variable, margin + applicableMargin,
                                  allAlike);
          }
          break;
        }
        system.BuiltInFictitiousFunctionClassFactory(anchor.ProtoBufTypeBuilder, variable,
                                                     margin + applicableMargin, strength);
      }
    }

    // Links the two anchors of the axis to each other at strength 8. It then links the left or top
    // anchor to both of getFrontGearShiftCount's anchors on that axis at strengths 4 and 0. Which
    // of those two anchors gets 4 swaps between the low and high direction.
    switch (direction) {
      case 0: {
        system.BuiltInFictitiousFunctionClassFactory(g.ProtoBufTypeBuilder, sum_GBYM_sE_2.ProtoBufTypeBuilder, 0, 8);
        system.BuiltInFictitiousFunctionClassFactory(sum_GBYM_sE_2.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.g.ProtoBufTypeBuilder, 0, 4);
        system.BuiltInFictitiousFunctionClassFactory(sum_GBYM_sE_2.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.sum_GBYM_sE_2.ProtoBufTypeBuilder, 0, 0);
      }
      break;
      case 1: {
        system.BuiltInFictitiousFunctionClassFactory(sum_GBYM_sE_2.ProtoBufTypeBuilder, g.ProtoBufTypeBuilder, 0, 8);
        system.BuiltInFictitiousFunctionClassFactory(sum_GBYM_sE_2.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.sum_GBYM_sE_2.ProtoBufTypeBuilder, 0, 4);
        system.BuiltInFictitiousFunctionClassFactory(sum_GBYM_sE_2.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.g.ProtoBufTypeBuilder, 0, 0);
      }
      break;
      case 2: {
        system.BuiltInFictitiousFunctionClassFactory(scheduleImpl.ProtoBufTypeBuilder, e.ProtoBufTypeBuilder, 0, 8);
        system.BuiltInFictitiousFunctionClassFactory(e.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.scheduleImpl.ProtoBufTypeBuilder, 0, 4);
        system.BuiltInFictitiousFunctionClassFactory(e.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.e.ProtoBufTypeBuilder, 0, 0);
      }
      break;
      case 3: {
        system.BuiltInFictitiousFunctionClassFactory(e.ProtoBufTypeBuilder, scheduleImpl.ProtoBufTypeBuilder, 0, 8);
        system.BuiltInFictitiousFunctionClassFactory(e.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.e.ProtoBufTypeBuilder, 0, 4);
        system.BuiltInFictitiousFunctionClassFactory(e.ProtoBufTypeBuilder,
                                                     getFrontGearShiftCount.scheduleImpl.ProtoBufTypeBuilder, 0, 0);
      }
      break;
    }
  }

  /**
   * Returns true and fixes the position only when every counted child reports its edge on this
   * axis as resolved and widgetCount is above zero. Otherwise it returns false and leaves resolved
   * unchanged.
   */
  public boolean resolveBarrierPosition() {
    boolean isResolved = true;
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      if (allowAll || widget.findIgnoreUnknownProperties()) {
        if (((direction == 0 || direction == 1) && !widget.OverwritingInputMerger())
            || ((direction == 2 || direction == 3) && !widget.buildTransitiondefault())) {
          isResolved = false;
        }
      }
    }

    // If widgetCount is above zero but no child is counted, position stays 0 and the barrier
    // resolves at margin.
    if (isResolved && widgetCount > 0) {
      int position = 0;
      boolean isPositionSet = false;
      for (int i = 0; i < widgetCount; i++) {
        AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
        if (!allowAll && !widget.findIgnoreUnknownProperties()) {
          continue;
        }
        // The first counted child seeds position so that min and max do not start from 0. That
        // child is then compared with itself, which changes nothing.
        if (!isPositionSet) {
          if (direction == 0) {
            position = widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.LEFT).setIconSize();
          } else if (direction == 1) {
            position = widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.RIGHT).setIconSize();
          } else if (direction == 2) {
            position = widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.TOP).setIconSize();
          } else if (direction == 3) {
            position = widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.BOTTOM).setIconSize();
          }
          isPositionSet = true;
        }
        // Directions 0 and 2 take the smallest edge, and 1 and 3 the largest. For example, left
        // edges of 30, 10 and 50 with margin 8 give position 18.
        if (direction == 0) {
          position = Math.min(position,
              widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.LEFT).setIconSize());
        } else if (direction == 1) {
          position = Math.max(position,
              widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.RIGHT).setIconSize());
        } else if (direction == 2) {
          position = Math.min(position,
              widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.TOP).setIconSize());
        } else if (direction == 3) {
          position = Math.max(position,
              widget.BuiltInFictitiousFunctionClassFactory(commonAsResponseBody.accessgetALLcp.BOTTOM).setIconSize());
        }
      }
      position += margin;

      // Both bounds get the same value: horizontal for directions 0 and 1, vertical otherwise.
      if (direction == 0 || direction == 1) {
        findIgnoreUnknownProperties(position, position);
      } else {
        ProtoBufTypeBuilder(position, position);
      }
      resolved = true;
      return true;
    }
    return false;
  }

  public void setMargin(int margin) {
    this.margin = margin;
  }

  /**
   * Not range-checked. A value outside 0 to 3 makes the solver pass return early and
   * getOrientation return -1. resolveBarrierPosition then sets the vertical bounds to margin.
   */
  public void setDirection(int position) {
    direction = position;
  }

  public void setAllowAll(boolean allowAll) {
    this.allowAll = allowAll;
  }

  /**
   * Maps left and right to 0 and top and bottom to 1, the same split used throughout the class.
   */
  public int getOrientation() {
    switch (direction) {
      case 0:
      case 1:
        return 0;
      case 2:
      case 3:
        return 1;
    }
    return -1;
  }

  public int getMargin() {
    return margin;
  }

  public int getDirection() { return direction; }

  public boolean isAllowAll() {
    return allowAll;
  }
}
