/*
 * Package-private CustomDataSetter for IFeedClickActionListener, declared with an empty body.
 */
package o;

final class UnReadIcon implements CustomDataSetter<IFeedClickActionListener> {
}
