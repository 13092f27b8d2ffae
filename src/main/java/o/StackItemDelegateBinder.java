/*
 * Lets injection code assign a StackItemDelegate straight into a StackItem's delegate field.
 */
package o;

import com.calmevan.stackedclasses.digital.view.item.StackItem;

public final class StackItemDelegateBinder implements MembersBinder<StackItem> {
    public static void setDelegate(final StackItem stackItem, final StackItemDelegate delegate) {
        stackItem.delegate = delegate;
    }
}
