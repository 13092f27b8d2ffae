/*
 * Abstract class that declares three package-private abstract operations for subclasses to
 * implement.
 */
package o;

abstract class AndroidException {

  abstract ConvertedItem setIconSize(Object value);

  abstract boolean accessgetALLcp(CheckedItem item);

  abstract void ProtoBufTypeBuilder(Object value);
}
