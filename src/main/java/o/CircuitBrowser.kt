/*
 * A suspending circuit search by query, filters, sort and page number, returning an Outcome that
 * wraps one paginated model.
 */
package o

import app.Outcome
import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel

interface CircuitBrowser {
    suspend fun browseCircuits(
        query: String,
        filters: CircuitFilters,
        sort: CircuitSort,
        page: Int
    ): Outcome<BrowseCircuitsPaginatedModel>
}
