package o

/** The Retrofit interfaces' name for the calls they return: RxJava 2's Single (await, zipWith, toFlowable, ...). */
typealias ApiCall<T> = io.reactivex.Single<T>

/** Their name for the calls that return no body: RxJava 2's Completable. */
typealias ApiCompletion = io.reactivex.Completable
