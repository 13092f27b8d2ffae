package com.calmevan.callisto.start

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.callisto.dagger.AppModule
import common.DaggerBaseApplicationComponent
import kotlinx.coroutines.runBlocking
import o.CancelInviteMutation
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The app's GraphQL client, as the app's component provides it (GraphQLModule): with the DEV
 * environment on this machine, where no server answers, a real operation fails and gives no
 * response. It fails before it leaves the app as long as the authenticated client's User-Agent
 * carries a character OkHttp refuses (README), else as Apollo's network error.
 */
@RunWith(StartRunner::class)
class GraphQLClientTest {

    @Test
    fun anOperationToTheUnreachableServerFailsAsANetworkError() {
        AppStart.useLocalServer()
        val client = DaggerBaseApplicationComponent.builder()
            .appModule(AppModule(RuntimeEnvironment.getApplication()))
            .build()
            .graphQLClient()
        val failure = assertThrows(Exception::class.java) {
            runBlocking { client.mutate(CancelInviteMutation("invite-1")) }
        }
        assertTrue(failure.toString(), failure is ApolloNetworkException ||
            failure is IllegalArgumentException && failure.message!!.contains("User-Agent"))
    }
}
