package app

// The call type of this package's Retrofit services (PerformanceGraphApi, WorkoutApi, ChallengesApi, ...):
// RxJava 2's Single, as o.ApiCall.
typealias ApiCall<T> = io.reactivex.Single<T>
