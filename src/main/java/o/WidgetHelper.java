/*
 * Keeps a growable list of referenced widgets for helper widgets such as Barrier2. Adding,
 * copying, clearing and layout-group updates work only on the first widgetCount entries.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetHelper extends AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release
        implements MachineMeasurementConsumer {

  /**
   * Only indices below widgetCount hold live entries. The array may be longer.
   */
  public int widgetCount = 0;
  public AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release[] widgets =
          new AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release[4];

  @Override
  public void findIgnoreUnknownProperties(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget) {
    if (widget == this) {
      return;
    }
    if(widget == null) {
      return;
    }
    if (widgetCount + 1 > widgets.length) {
      widgets = Arrays.copyOf(widgets, widgets.length * 2);
    }
    widgets[widgetCount] = widget;
    widgetCount++;
  }

  @Override
  public void ProtoBufTypeBuilder(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release src,
          HashMap<AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release, AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release> map) {
    super.ProtoBufTypeBuilder(src, map);
    // Rebuilds the list from the source's children, each replaced by its copy from map. A child
    // missing from map maps to null, which the add skips.
    WidgetHelper g = (WidgetHelper) src;
    widgetCount = 0;
    int l = g.widgetCount;
    for (int i = 0; i < l; i++) {
      findIgnoreUnknownProperties(map.get(g.widgets[i]));
    }
  }

  @Override
  public void getCertificatePinner() {
    widgetCount = 0;
    // Also nulls every slot, so removed widgets are no longer referenced. The capacity is kept.
    Arrays.fill(widgets, null);
  }

  @Override
  public void setIconSize(ub s) {

  }

  /**
   * All children are handed to widgetContainer before w3 processes any of them.
   */
  public void updateAll(ArrayList<getCompass> groups, int layout, getCompass widgetContainer) {
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      widgetContainer.BuiltInFictitiousFunctionClassFactory(widget);
    }
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      w3.BuiltInFictitiousFunctionClassFactory(widget, layout, groups, widgetContainer);
    }
  }

  /**
   * For orientation 0, returns the first child's findIgnoreUnknownProperties that is not -1. For
   * orientation 1, returns the first child's q that is not -1. Returns -1 if there is none, or for
   * any other orientation.
   */
  public int getFirstOrigin(int orientation) {
    for (int i = 0; i < widgetCount; i++) {
      AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release widget = widgets[i];
      if (orientation == 0
              && widget.findIgnoreUnknownProperties != -1) {
        return widget.findIgnoreUnknownProperties;
      }
      if (orientation == 1
              && widget.q != -1) {
        return widget.q;
      }
    }
    return -1;
  }
}
