/*
 * Declares one operation that takes a collections list response and an int and returns an int.
 */
package app;

import com.raltabex.dto.collections.CollectionsListResponse;

interface ResponseResolver<T extends CollectionsListResponse> {
    int resolve(T t, int i);
}
