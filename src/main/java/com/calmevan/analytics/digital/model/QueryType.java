package com.calmevan.analytics.digital.model;

/**
 * The kind of search that led to a result. Sent as "Search Type" through its analyticsName (read as
 * getAnalyticsName() and as analyticsName by its callers). The callers name no value.
 */
public enum QueryType {
    ;

    private final String analyticsName;

    QueryType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public final String getAnalyticsName() {
        return analyticsName;
    }
}
