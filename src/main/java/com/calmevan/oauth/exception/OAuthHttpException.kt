/*
 * Retrofit HttpException built from a response, also carrying nullable error and errorDescription
 * strings.
 */
package com.calmevan.oauth.exception

import retrofit2.HttpException
import retrofit2.Response

class OAuthHttpException(
    response: Response<*>,
    val error: String?,
    val errorDescription: String?,
) : HttpException(response)
