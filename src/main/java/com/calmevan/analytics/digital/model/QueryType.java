package com.calmevan.analytics.digital.model;

/**
 * The kind of search that led to a result: how the search screen got its query (typed, a recent search, a
 * suggested search; o.SearchResultsViewModel). Sent as "Search Type" through its analyticsName (read as
 * getAnalyticsName() and as analyticsName by its callers).
 */
public enum QueryType {
    TYPED("Typed"),
    RECENT("Recent Search"),
    SUGGESTED("Suggested Search");

    private final String analyticsName;

    QueryType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public final String getAnalyticsName() {
        return analyticsName;
    }
}
