/*
 * Injects an ItemDelegate into a StackItem by assigning its delegate field directly, updating two
 * static counters kept below 128 around the assignment.
 */
package o;

import com.calmevan.stackedclasses.digital.view.item.StackItem;

public final class StackItemInjector implements MembersInjector<StackItem> {
  private static int stepState;
  private static int stepCount = 1;

  public static void injectDelegate(StackItem stackItem, ItemDelegate itemDelegate) {
    int i = stepCount + 29;
    stepState = i % 128;
    int i2 = i % 2;
    stackItem.delegate = itemDelegate;
    int i3 = stepCount + 81;
    stepState = i3 % 128;
    int i4 = i3 % 2;
  }
}
