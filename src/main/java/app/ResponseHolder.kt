package app

import com.apollographql.apollo3.exception.ApolloException
import java.util.UUID
import o.TypeDescriptorScope

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class ResponseHolder<D : TypeDescriptorScope.ProtoBufTypeBuilder> private constructor(
  @JvmField val requestId: UUID,
  @JvmField val scope: TypeDescriptorScope<D>,
  @JvmField val data: D?,
  @JvmField val errors: List<ResponseError>?,
  @JvmField val extensions: Map<String, Any?>,
  @JvmField val executionContext: ExecutionContext,
  @JvmField val hasNext: Boolean
) {
  val hasErrors: Boolean
    get() {
      // A null list and an empty list both count as no errors.
      return !errors.isNullOrEmpty()
    }

  /**
   * @return the [data] field; throws if the response has [errors] or no [data]
   */
  val dataOrThrow: D
    get() {
      // Errors are checked before data, so a response carrying both data and errors still throws.
      if (hasErrors) {
        throw ApolloException("The response has errors: $errors")
      }
      return data ?: throw ApolloException("The server did not return any data")
    }

  fun newBuilder(): Builder<D> {
    // context() merges onto Empty, so the copy keeps the original execution context.
    return Builder(scope, requestId, data).errors(errors).extensions(extensions).context(executionContext)
      .hasNext(hasNext)
  }

  class Builder<D : TypeDescriptorScope.ProtoBufTypeBuilder>(
    private val scope: TypeDescriptorScope<D>,
    private var requestId: UUID,
    private val data: D?
  ) {
    private var errors: List<ResponseError>? = null
    private var extensions: Map<String, Any?>? = null
    private var executionContext: ExecutionContext = ExecutionContext.Empty
    private var hasNext: Boolean = false
    fun requestId(requestId: UUID) = apply {
      this.requestId = requestId
    }

    /**
     * Additional executionContext to add to the response.
     *
     * @param executionContext the executionContext to add to the response
     * @return The builder
     */
    fun context(executionContext: ExecutionContext) = apply {
      // Contexts accumulate with +, so repeated calls combine rather than replace.
      this.executionContext = this.executionContext + executionContext
    }

    /**
     * @param errors the errors of the response, or `null` if there were none
     */
    fun errors(errors: List<ResponseError>?) = apply {
      this.errors = errors
    }

    /**
     * @param extensions the extensions of the response, or `null` if there were none
     */
    fun extensions(extensions: Map<String, Any?>?) = apply {
      this.extensions = extensions
    }

    fun hasNext(hasNext: Boolean) = apply {
      this.hasNext = hasNext
    }

    fun build(): ResponseHolder<D> {
      // Null extensions become an empty map, while errors stay nullable.
      return ResponseHolder(requestId, scope, data, errors, extensions ?: emptyMap(), executionContext, hasNext)
    }
  }
}
