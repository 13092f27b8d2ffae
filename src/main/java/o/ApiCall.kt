package o

// The call type of this package's Retrofit services (RideApi, RelationshipService, ClassGroupService, ...):
// RxJava 2's Single, as their callers use it (CollectionsViewModel zips CollectionsRequester's ApiCall
// with Single.zip; ContractAgreementApiRepository maps it).
typealias ApiCall<T> = io.reactivex.Single<T>
