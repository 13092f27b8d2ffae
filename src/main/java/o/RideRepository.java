/*
 * Builds ride, workout and recommendation requests against RideApi and WorkoutApi and merges
 * locally held state into the returned rides. instructorRides and ridesWithTiers each combine a
 * fetch with a state snapshot through zipWith, so their results emit only once both sides have a
 * value. For tiered recommendations, access$5300 writes shared and recommendation state into every
 * ride of every group in place. toRideTierHolder then reduces each group to its first ride and
 * pairs that list with the membership tiering info. The static counters are shared by every
 * instance.
 */
package o;

import android.util.Pair;

import com.raltabex.dto.ListAPIResponse;
import com.raltabex.dto.Platform;
import com.raltabex.dto.PostClassRecommendations;
import com.raltabex.dto.PostClassRecommendationsWithTieringInfo;
import com.raltabex.dto.Ride;
import com.raltabex.dto.Workout;
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.inject.Inject;

public class RideRepository {
    // Counters that only drive the opaque branches below; they carry no data.
    static int counter = 1;
    static int savedCounter = 0;
    private final WorkoutApi workoutApi;
    private final Finder finder;
    /**
     * Despite its name, this supplies the state snapshots that are zipped with fetched rides; it
     * is not a thread scheduler.
     */
    private final RideStateSource scheduler;
    private final Platform platform;
    private final RideApi rideApi;
    ExtraConfig extra;

    @Inject
    public RideRepository(RideApi rideApi, WorkoutApi workoutApi, RideStateSource scheduler, Platform platform, ExtraConfig extra, Finder finder) {
        this.rideApi = rideApi;
        this.workoutApi = workoutApi;
        this.scheduler = scheduler;
        this.platform = platform;
        this.finder = finder;
        this.extra = extra;
    }

    /**
     * Requests ride str with the instructor included and subscribes on the io schedulers. The
     * result is zipped with the current snapshot, so the returned task waits for both.
     */
    public SingleTask<Ride> instructorRides(String str) {
        SingleTask rides = this.rideApi.fetchRide(str, QueryOptions.builder().include("instructor").build().toParams()).subscribeOn(BackgroundSchedulers.io()).zipWith(this.scheduler.snapshot(), new BiMapper() {
            private static int callCounter = 1;
            private static int savedCallCounter;

            // Mutates the given ride in place, applying shared state before instructor state, and
            // returns that same instance rather than a copy.
            public Ride applyRide(Ride ride, RideStateSource.Snapshot snapshot) throws Exception {
                try {
                    int i = callCounter + 9;
                    savedCallCounter = i % 128;
                    int i2 = i % 2;
                    RideStateSource.applySharedState(ride, snapshot.sharedState());
                    RideStateSource.applyInstructorState(ride, snapshot.instructorState());
                    int i3 = callCounter + 77;
                    savedCallCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return ride;
                } catch (Exception e) {
                    throw e;
                }
            }

            @Override // o.BiMapper
            public Object apply(Object obj, Object obj2) throws Exception {
                int i = callCounter + 89;
                savedCallCounter = i % 128;
                boolean z = i % 2 != 0;
                try {
                    Ride applyRide = applyRide((Ride) obj, (RideStateSource.Snapshot) obj2);
                    if (z) {
                        Object obj3 = null;
                        obj3.hashCode();
                    }
                    int i3 = savedCallCounter + 95;
                    callCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return applyRide;
                } catch (Exception e) {
                    throw e;
                }
            }
        });
        int i = savedCounter + 41;
        counter = i % 128;
        if (i % 2 != 0) {
            return rides;
        }
        Object obj = null;
        obj.hashCode();
        return rides;
    }

    /**
     * Asks for workouts of str with the user included and a limit of 200. Only this single request
     * is made, with no follow-up paging, and it subscribes on the io schedulers.
     */
    public SingleTask<ListAPIResponse<Workout>> userWorkouts(String str) {
        int i = counter + 71;
        savedCounter = i % 128;
        boolean z = i % 2 != 0;
        QueryOptions options = QueryOptions.builder().include("user").limit(200).build();
        WorkoutApi api = this.workoutApi;
        SingleTask<ListAPIResponse<Workout>> workouts = api.fetchWorkouts(str, options.toParams()).subscribeOn(BackgroundSchedulers.io());
        int i2 = counter + 71;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        return workouts;
    }

    /**
     * Passes the request straight through to the ride API; unlike the other fetches, no
     * subscribeOn is added here.
     */
    public SingleTask<PostClassRecommendationsWithTieringInfo> postRecommendations(String str, Integer num) {
        int i = counter + 61;
        savedCounter = i % 128;
        boolean z = i % 2 != 0;
        SingleTask<PostClassRecommendationsWithTieringInfo> recommendations = this.rideApi.fetchPostClassRecommendations(str, num);
        int i2 = savedCounter + 43;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return recommendations;
        }
        Object obj = null;
        obj.hashCode();
        return recommendations;
    }

    /**
     * The int is boxed for postRecommendations. The recommendations are zipped with a snapshot
     * through RecommendationDecorator and then mapped by a RideTierMapper that holds this
     * repository.
     */
    public SingleTask<RideTierHolder> ridesWithTiers(String str, int i) {
        SingleTask tierMap = postRecommendations(str, Integer.valueOf(i)).zipWith(scheduler.snapshot(), new RecommendationDecorator()).map(new RideTierMapper(this));
        int i2 = counter + 49;
        savedCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return tierMap;
        }
        Object obj = null;
        obj.hashCode();
        return tierMap;
    }

    /**
     * Walks every ride in every recommendation group and applies shared state, then recommendation
     * state, to each ride in place. An empty group list simply yields a pair holding that empty
     * list.
     */
    static Pair access$5300(PostClassRecommendationsWithTieringInfo postClassRecommendationsWithTieringInfo, RideStateSource.Snapshot snapshot) throws Exception {
        int i = savedCounter + 71;
        counter = i % 128;
        int i2 = i % 2;
        List<PostClassRecommendations> postClassRecommendations = postClassRecommendationsWithTieringInfo.getPostClassRecommendations();
        Iterator<PostClassRecommendations> it = postClassRecommendations.iterator();
        while (it.hasNext()) {
            int i3 = savedCounter + 103;
            counter = i3 % 128;
            Iterator<Ride> it2 = it.next().getRides().iterator();
            if (i3 % 2 == 0) {
                int i4 = 63 / 0;
            }
            while (it2.hasNext()) {
                int i5 = counter + 29;
                savedCounter = i5 % 128;
                int i6 = i5 % 2;
                try {
                    Ride next = it2.next();
                    RideStateSource.applySharedState(next, snapshot.sharedState());
                    RideStateSource.applyRecommendationState(next, snapshot.recommendationState());
                } catch (Exception e) {
                    throw e;
                }
                int i7 = savedCounter + 115;
                counter = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        // The pair's first element is the same list that was just mutated, not a copy; the second
        // is the tiering info taken unchanged from the response.
        return new Pair(postClassRecommendations, postClassRecommendationsWithTieringInfo.getMembershipTieringInfo());
    }

    /**
     * Unpacks the pair with unchecked casts: first must be a list of PostClassRecommendations and
     * second a MembershipTieringInfo.
     */
    RideTierHolder toRideTierHolder(Pair pair) throws Exception {
        RideTierHolder rideTierHolder = new RideTierHolder(flattenRides((List) pair.first), (MembershipTieringInfo) pair.second);
        int i = counter + 47;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            return rideTierHolder;
        }
        int i2 = 56 / 0;
        return rideTierHolder;
    }

    /**
     * Keeps only the first ride of each group, so it assumes no group is empty. Example: groups
     * [A, B] and [C] give [A, C], each tagged with its own group's name and reason.
     */
    private List<Ride> flattenRides(List<PostClassRecommendations> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<PostClassRecommendations> it = list.iterator();
        int i = savedCounter + 5;
        counter = i % 128;
        int i2 = i % 2;
        while (it.hasNext()) {
            int i3 = counter + 5;
            savedCounter = i3 % 128;
            int i4 = i3 % 2;
            PostClassRecommendations next = it.next();
            Ride ride = next.getRides().get(0);
            String displayName = next.getDisplayName();
            // The id is copied only when non-null, so a ride keeps any existing recommendation id;
            // the name and reason below are always overwritten, even with null.
            if (!(next.getId() == null)) {
                ride.setRecommendationId(next.getId());
            }
            ride.setRecommendationName(displayName);
            ride.setRecommendationReason(next.getRecommendationReason());
            // The list is new, but the rides in it are the same objects found in the input groups.
            arrayList.add(ride);
        }
        return arrayList;
    }
}
