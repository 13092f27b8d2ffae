/*
 * Declares Retrofit PUT endpoints that add or remove a user's Facebook credentials. Each call
 * returns a Completable, so no response body is read.
 */
package com.raltabex.facebook

import com.raltabex.dto.FacebookAccessData
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface FacebookService {

    @PUT("user/{userId}/remove_facebook_credentials")
    fun deactivateFacebookToken(@Path("userId") userId: String): Completable

    /**
     * Client details are sent as a header, and the access data as the request body.
     */
    @PUT("user/{userId}/add_facebook_credentials")
    fun addFacebookCredentials(@Path("userId") userId: String,
                               @Header("raltabex-client-details") clientDetails: String,
                               @Body data: FacebookAccessData): Completable

}
