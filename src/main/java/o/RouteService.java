/*
 * An interface over RouteRecord entries. It offers listing by index, type and time, lookup and
 * removal, name lists and counters, summaries and details, per-string RouteConnection lists, and a
 * RemoteControlClientCompat.Mode per string.
 */
package o;

import java.util.List;

public interface RouteService {
    List<RouteRecord> getRoutes();

    List<RouteRecord> getAllRoutes();

    List<RouteRecord> getRoutesAt(int i);

    List<RouteRecord> getRoutesByType(int i);

    List<RouteRecord> getRoutesByTime(long j);

    RouteRecord findRoute(String str);

    void setTimestamp(String str, long j);

    int getCount();

    List<String> getNamesFor(String str);

    List<String> getAllNames(String str);

    int countMatching(String str);

    int countRemaining(String str);

    int increment(String str, long j);

    List<RouteRecord.Summary> getSummaries(String str);

    List<RouteRecord.Details> getDetails(String str);

    /**
     * Takes a Mode plus zero or more strings as varargs and returns an int.
     */
    int update(RemoteControlClientCompat.Mode mode, String... strArr);

    void remove(String str);

    /**
     * Overloads remove(String), so a bare null argument is ambiguous and will not compile without
     * a cast.
     */
    void remove(RouteRecord route);

    void setConnection(String str, RouteConnection connection);

    List<RouteConnection> getConnections(String str);

    RemoteControlClientCompat.Mode getMode(String str);

    boolean isReady();
}
