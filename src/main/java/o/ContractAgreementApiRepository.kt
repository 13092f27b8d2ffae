package o

import com.raltabex.dto.BirthdayOldEnoughResponse
import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.ContractAgreementPutRequest
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.UserOldEnoughResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import javax.inject.Inject

public class ContractAgreementApiRepository @Inject public constructor(
  private val api: UserApi,
  private val agreementConverter: ContractAgreementConverter,
  private val executor: ResponseCache,
) {
  
  public suspend fun updateContractAgreement(
    triggerName: String,
    body: ContractAgreementPutRequest,
  ) {
    api.updateAgreement(triggerName, body)
  }

  public fun putContractAgreements(
    dataPoint: String,
    body: List<ContractAgreement>,
    lastMonthlySessionTime: Map<String, String>?,
  ): ApiRequest {
    val map = hashMapOf("contract_agreements" to body)
    // Both branches send the list under "contract_agreements". The extra map is passed only when
    // it is non-null.
    return if (lastMonthlySessionTime != null) {
      api.putWithExtra(dataPoint, map, lastMonthlySessionTime)
        .scheduleOn(RequestSchedulers.defaultScheduler())
    } else {
      api.put(dataPoint, map)
        .scheduleOn(RequestSchedulers.defaultScheduler())
    }
  }

  public fun putLegalAgreements(
    dataPoint: String,
    body: List<LegalContractAgreement>,
  ): ApiRequest {
    // Each agreement goes through agreementConverter.convert here. fetchAgreements applies
    // convertBack to what is read.
    val map = hashMapOf(
      "contract_agreements" to body.map { agreement ->
        agreementConverter.convert(agreement)
      }
    )
    return api.put(dataPoint, map)
      .scheduleOn(RequestSchedulers.defaultScheduler())
  }

  public fun fetchAgreements(userId: String): ApiCall<List<LegalContractAgreement>> {
    return fetchContractAgreements(userId).map { response ->
      response.map { agreement ->
        agreementConverter.convertBack(agreement)
      }
    }
  }

  public suspend fun isBirthdayOldEnough(
    birthday: Int,
    region: String? = null,
  ): Flow<BirthdayOldEnoughResponse> {
    // The request runs when the flow is collected, not when this function returns. Each collection
    // calls the API again.
    return flow { emit(api.checkBirthdayOldEnough(birthday, region)) }
  }

  private val oldEnoughCache: MutableMap<String, UserOldEnoughResponse?> = mutableMapOf()

  @OptIn(ExperimentalStdlibApi::class)
  public suspend fun isUserOldEnough(
    cacheKey: String,
    isPlus: Boolean,
    additionalParams: Map<String, String>?,
  ): Flow<UserOldEnoughResponse> {
    var oldEnough = oldEnoughCache[cacheKey]
    // If the cache has an old enough value then the user must be older, so return that
    if (oldEnough?.oldEnough != true) {
      // Else try and fetch the updated result
      try {
        // Plus users pass zero for both retry durations. Others pass 7 days minimum and 30 days
        // maximum.
        val retryMinDuration = if (isPlus) 0.days else 7.days
        val retryMaxDuration = if (isPlus) 0.days else 30.days
        // Java type used to deserialize the response
        val responseType = typeOf<UserOldEnoughResponse>()
        // UserOldEnoughResponse has no type arguments, so it takes the first branch. The second
        // branch builds a parameterized type from each argument's erased boxed class, and rejects
        // star projections.
        val javaType: Type = if (responseType.arguments.isEmpty()) {
          responseType.javaType
        } else {
          val argumentClasses = responseType.arguments.map { projection ->
            val argumentType = requireNotNull(projection.type) {
              "Star projection is not valid for JsonHelper serialization methods."
            }
            argumentType.jvmErasure.javaObjectType
          }
          ParameterizedTypeFactory.create(
            UserOldEnoughResponse::class.java,
            *argumentClasses.toTypedArray()
          )
        }
        oldEnough = executor.getOrFetch(javaType, "/api/user/old_enough", retryMinDuration, retryMaxDuration) {
          api.getUserOldEnough(additionalParams)
        } as UserOldEnoughResponse
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Timber.e(e, "Can't retrieve is user old enough")
        oldEnough = null
      }

      oldEnoughCache[cacheKey] = oldEnough
    }
    // Emits the result only when one is available
    return flow { oldEnough?.let { emit(it) } }
  }

  public fun fetchContractAgreements(userId: String): ApiCall<List<ContractAgreement>> {
    return api.getAgreements(userId).map(ContractAgreementsExtractor)
  }

  public companion object
}
