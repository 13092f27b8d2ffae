package o

/** The firmware API's name for a Retrofit call. */
typealias ServiceCall<T> = retrofit2.Call<T>
