package o;

public final class TimeSeriesResponse {
}
