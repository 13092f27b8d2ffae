/*
 * Empty class that only declares itself a DataSource of FeedCards.
 */
package o;

final class CardReader implements DataSource<FeedCards> {
}
