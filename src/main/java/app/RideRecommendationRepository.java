/*
 * Repository that fetches workouts, single rides and post-class recommendations through the
 * injected API objects, and merges the decorator's state into the returned rides. Each query is
 * built through a QueryParams builder and serialized into a query string. getRide zips the fetched
 * ride with rideDecorator.observeState() and applies primary and detail data. getRecommendedRides
 * chains getPostClassRecommendations, a zip with the same state stream, and a mapping through
 * TieringResultMapper. toTieringResult and toRides then flatten each recommendation into a single
 * Ride inside a RideListState.
 */
package app;

import android.util.Pair;

import com.raltabex.dto.ListAPIResponse;
import com.raltabex.dto.Platform;
import com.raltabex.dto.PostClassRecommendations;
import com.raltabex.dto.PostClassRecommendationsWithTieringInfo;
import com.raltabex.dto.Ride;
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo;

import java.util.ArrayList;
import java.util.Iterator;
import javax.inject.Inject;

public class RideRecommendationRepository {
    // counters that only steer the branches below
    static int flowCounter = 1;
    static int flowIndex;
    private final RideApi rideApi;
    private final WorkoutApi workoutApi;
    private final RideFeedSettings rideFeedSettings;
    RideFeedState rideFeedState;
    private final RideDecorator rideDecorator;
    private final Platform platform;

    @Inject
    public RideRecommendationRepository(RideApi rideApi, WorkoutApi workoutApi, RideDecorator rideDecorator, Platform platform, RideFeedState rideFeedState, RideFeedSettings rideFeedSettings) {
        this.rideApi = rideApi;
        this.workoutApi = workoutApi;
        this.rideDecorator = rideDecorator;
        this.platform = platform;
        this.rideFeedSettings = rideFeedSettings;
        this.rideFeedState = rideFeedState;
    }

    public AsyncResult<ListAPIResponse<com.raltabex.dto.Workout>> getWorkouts(String id) {
        int unused = 2 % 2;
        int step = flowCounter + 15;
        flowIndex = step % 128;
        int parity = step % 2;
        // The builder comes from QueryParams.dispatch. The query joins "user" and caps the result
        // at 200 items before being serialized.
        QueryParams query = ((QueryParams.Builder) QueryParams.dispatch(new Object[0], 1153492921, -1153492921, (int) System.currentTimeMillis())).joins(new String[]{"user"}).limit(200).build();
        // The request runs on the background execution context, as in getRide.
        AsyncResult<ListAPIResponse<com.raltabex.dto.Workout>> result = this.workoutApi.fetchWorkouts(id, query.toQueryString()).runOn(ExecutionContexts.background());
        int nextStep = flowIndex + 59;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public AsyncResult<Ride> getRide(String id) {
        int unused = 2 % 2;
        // Joins "instructor" with no limit. Zipping with observeState means the result carries a
        // ride that has already been decorated with the current decorator state.
        AsyncResult<Ride> result = this.rideApi.fetchRide(id, ((QueryParams.Builder) QueryParams.dispatch(new Object[0], 1153492921, -1153492921, (int) System.currentTimeMillis())).joins(new String[]{"instructor"}).build().toQueryString()).runOn(ExecutionContexts.background()).zipWith(this.rideDecorator.observeState(), new Combiner() {
            private static int flowIndex = 0;
            private static int flowCounter = 1;

            @Override
            public Object combine(Object first, Object second) throws Exception {
                int unused = 2 % 2;
                int step = flowCounter + 29;
                flowIndex = step % 128;
                int parity = step % 2;
                Ride ride = applyState((Ride) first, (RideDecorator.State) second);
                int nextStep = flowCounter + 15;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                return ride;
            }

            // Mutates the given ride in place, applying primary data before detail data, and
            // returns the same instance rather than a copy.
            public Ride applyState(Ride ride, RideDecorator.State state) throws Exception {
                int unused = 2 % 2;
                int step = flowCounter + 71;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    RideDecorator.applyPrimaryData(ride, state.getPrimaryData());
                    RideDecorator.applyDetailData(ride, state.getDetailData());
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                RideDecorator.applyPrimaryData(ride, state.getPrimaryData());
                RideDecorator.applyDetailData(ride, state.getDetailData());
                int nextStep = flowCounter + 9;
                flowIndex = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int quotient = 92 / 0;
                }
                return ride;
            }
        });
        int step = flowCounter + 111;
        flowIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Decorates every ride of every recommendation in place with primary and list data, not the
     * detail data used for a single ride. It then pairs the same list object with the tiering
     * info, so the pair carries the decorated rides.
     */
    static Pair applyStateToRecommendations(PostClassRecommendationsWithTieringInfo info, RideDecorator.State state) throws Exception {
        int unused = 2 % 2;
        int step = flowCounter + 61;
        flowIndex = step % 128;
        int parity = step % 2;
        java.util.List postClassRecommendations = info.getPostClassRecommendations();
        Iterator iterator = postClassRecommendations.iterator();
        while (iterator.hasNext()) {
            int loopStep = flowCounter + 73;
            flowIndex = loopStep % 128;
            if (loopStep % 2 != 0) {
                ((PostClassRecommendations) iterator.next()).getRides().iterator();
                throw null;
            }
            for (Ride ride : ((PostClassRecommendations) iterator.next()).getRides()) {
                RideDecorator.applyPrimaryData(ride, state.getPrimaryData());
                RideDecorator.applyListData(ride, state.getListData());
                int innerStep = flowIndex + 85;
                flowCounter = innerStep % 128;
                if (innerStep % 2 == 0) {
                    int quotient = 4 / 4;
                }
            }
        }
        return new Pair<>(postClassRecommendations, info.getMembershipTieringInfo());
    }

    /**
     * Produces one Ride per recommendation, in list order. An empty input yields an empty list.
     */
    private java.util.List<Ride> toRides(java.util.List<PostClassRecommendations> list) {
        int unused = 2 % 2;
        java.util.List<Ride> rides = new ArrayList<>();
        Iterator<PostClassRecommendations> iterator = list.iterator();
        while (iterator.hasNext()) {
            int step = flowIndex + 39;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                // When the shared counter's step is even, the ride at index 1 is taken, otherwise
                // the one at index 0. A recommendation without a ride at that index makes List.get
                // throw IndexOutOfBoundsException.
                PostClassRecommendations recommendation = iterator.next();
                Ride ride = (Ride) recommendation.getRides().get(1);
                String displayName = recommendation.getDisplayName();
                // The id is copied only when it is non-null, so a ride keeps any id it already
                // had. The name and reason are set even when they are null.
                if (recommendation.getId() != null) {
                    ride.setRecommendationId(recommendation.getId());
                    int idStep = flowCounter + 67;
                    flowIndex = idStep % 128;
                    int idParity = idStep % 2;
                }
                ride.setRecommendationName(displayName);
                ride.setRecommendationReason(recommendation.getRecommendationReason());
                rides.add(ride);
            } else {
                PostClassRecommendations recommendation = iterator.next();
                Ride ride = (Ride) recommendation.getRides().get(0);
                String displayName = recommendation.getDisplayName();
                if (recommendation.getId() != null) {
                    ride.setRecommendationId(recommendation.getId());
                    int idStep = flowCounter + 67;
                    flowIndex = idStep % 128;
                    int idParity = idStep % 2;
                }
                ride.setRecommendationName(displayName);
                ride.setRecommendationReason(recommendation.getRecommendationReason());
                rides.add(ride);
            }
        }
        return rides;
    }

    RideListState toTieringResult(Pair<java.util.List<PostClassRecommendations>, MembershipTieringInfo> pair) throws Exception {
        int unused = 2 % 2;
        // pair.first is turned into rides through toRides. pair.second, the tiering info, is
        // handed to RideListState unchanged.
        RideListState rideListState = new RideListState(toRides(pair.first), pair.second);
        int step = flowIndex + 35;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return rideListState;
    }

    public AsyncResult<RideListState> getRecommendedRides(String id, int count) {
        int unused = 2 % 2;
        // count is boxed here, so the Integer passed on is never null. TieringResultMapper
        // receives this repository so that it can reach its instance methods.
        AsyncResult result = getPostClassRecommendations(id, Integer.valueOf(count)).zipWith(this.rideDecorator.observeState(), new RecommendationStateCombiner()).map(new TieringResultMapper(this));
        int step = flowCounter + 77;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int quotient = 80 / 0;
        }
        return result;
    }

    public AsyncResult<PostClassRecommendationsWithTieringInfo> getPostClassRecommendations(String id, Integer count) {
        int unused = 2 % 2;
        int step = flowIndex + 31;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            this.rideApi.fetchPostClassRecommendations(id, count.intValue());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // count is unboxed with intValue, so a null Integer from another caller throws
        // NullPointerException. Unlike getWorkouts and getRide, no execution context is set on
        // this result.
        AsyncResult<PostClassRecommendationsWithTieringInfo> result = this.rideApi.fetchPostClassRecommendations(id, count.intValue());
        int nextStep = flowIndex + 17;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }
}
