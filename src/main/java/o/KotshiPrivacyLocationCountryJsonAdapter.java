/*
 * Filters SourceApplicationInfo values through two optional predicates, one per check. Each match
 * method reads its own predicate and returns false when it is unset, otherwise the predicate's
 * result. The setters can replace or clear either predicate at any time, and the next match call
 * uses the new one.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class KotshiPrivacyLocationCountryJsonAdapter extends CustomActionValidator.Callback implements AppInfoFilter
{
    /**
     * May be null, meaning the first check never matches.
     */
    private Function1<? super SourceApplicationInfo, Boolean> firstPredicate;
    private Function1<? super SourceApplicationInfo, Boolean> secondPredicate;

    public KotshiPrivacyLocationCountryJsonAdapter(final Function1<? super SourceApplicationInfo, Boolean> firstPredicate, final Function1<? super SourceApplicationInfo, Boolean> secondPredicate) {
        this.firstPredicate = firstPredicate;
        this.secondPredicate = secondPredicate;
    }

    @Override
    public boolean matchesFirst(final SourceApplicationInfo sourceApplicationInfo) {
        final Function1<? super SourceApplicationInfo, Boolean> firstPredicate = this.firstPredicate;
        boolean booleanValue = false;
        if (firstPredicate != null) {
            // The Boolean result is unboxed, so a predicate returning null throws
            // NullPointerException here.
            booleanValue = firstPredicate.invoke(sourceApplicationInfo);
        }
        return booleanValue;
    }

    @Override
    public boolean matchesSecond(final SourceApplicationInfo sourceApplicationInfo) {
        // Read into a local once, so the null check and the call use the same predicate.
        final Function1<? super SourceApplicationInfo, Boolean> secondPredicate = this.secondPredicate;
        boolean booleanValue = false;
        if (secondPredicate != null) {
            booleanValue = secondPredicate.invoke(sourceApplicationInfo);
        }
        return booleanValue;
    }

    /**
     * Passing null disables the second check, making matchesSecond() return false.
     */
    public final void setSecondPredicate(final Function1<? super SourceApplicationInfo, Boolean> secondPredicate) {
        this.secondPredicate = secondPredicate;
    }

    /**
     * Passing null makes matchesFirst() return false for every input.
     */
    public final void setFirstPredicate(final Function1<? super SourceApplicationInfo, Boolean> firstPredicate) {
        this.firstPredicate = firstPredicate;
    }
}
