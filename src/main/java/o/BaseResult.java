package o;

/**
 * Base of the result types beside it (ApiResult extends it). Its implementers add no members
 * through it, so it is a marker.
 */
public interface BaseResult {
}
