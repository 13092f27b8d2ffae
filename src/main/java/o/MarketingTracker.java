/*
 * Counts a streak of consecutive items in which each item falls within the rating's time threshold
 * of the previous one and lies less than 100 km from it. onItem takes the first item of each event
 * and compares it with the last item seen. It then either extends the streak or restarts it at 1.
 */
package o;

final class MarketingTracker
{
    private MarketingItem previous;
    private final Rating rating;
    private int streak;
    
    public MarketingTracker(final Rating rating) {
        this.rating = rating;
    }
    
    public final int getStreak() {
        return this.streak;
    }
    
    public final boolean isCloseEnough(final MarketingItem marketingItem, final MarketingItem marketingItem2) {
        return LocationMath.toKm(LocationMath.distance(marketingItem2.getLocation(), marketingItem.getLocation())) < 100.0;
    }

    public final boolean isWithinWindow(final MarketingItem marketingItem, final MarketingItem marketingItem2) {
        return marketingItem2.getTimestamp() - marketingItem.getTimestamp() < this.rating.getThreshold();
    }
    
    public final void onItem(final InvalidParameterException invalidParameterException) {
        final MarketingItem previous = this.previous;
        final MarketingItem marketingItem = (MarketingItem)invalidParameterException.getItems().get(0);
        if (previous != null && this.isWithinWindow(previous, marketingItem) && this.isCloseEnough(previous, marketingItem)) {
            // For example, three items 5 km apart with timestamp gaps under the threshold give
            // streaks of 1, 2 and 3; a fourth item 200 km away resets the streak to 1.
            ++this.streak;
        }
        else {
            this.streak = 1;
        }
        this.previous = marketingItem;
    }
}
