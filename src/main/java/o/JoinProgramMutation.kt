/*
 * Describes a GraphQL mutation that joins a program given its id. queryDocument returns the
 * mutation text, serializeVariables passes this instance to MutationSerializer, and adapter()
 * supplies the parser that builds Data from a response. The result is a union: __typename names
 * its concrete type, and JoinProgram keeps one nullable field per fragment.
 */
package o

data class JoinProgramMutation(val programId: String) : GraphQlOperation<JoinProgramMutation.Data> {
  override fun queryDocument(): String = document()

  override fun serializeVariables(_writer: JsonWriter,
      _customScalarAdapters: CustomScalarAdapters): Unit {
    MutationSerializer.serialize(_writer, _customScalarAdapters, this)
  }

  override fun adapter(): ResponseAdapter<Data> = JoinProgramResponseAdapter.DataAdapter.obtain()

  override fun name(): String = "JoinProgram"

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val joinProgram: JoinProgram
  ) : GraphQlOperation.Data

  /**
   * Each As* field matches one "... on" fragment in the document, so at most one applies to a
   * given result.
   */
  data class JoinProgram(
    val __typename: String,
    val asProgramProgressResponseSuccess: AsProgramProgressResponseSuccess?,
    val asProgramProgressAlreadyExistsError: AsProgramProgressAlreadyExistsError?,
    val asProgramProgressNotFoundError: AsProgramProgressNotFoundError?
  )

  /**
   * programProgress is nullable even on success, so callers must handle a success that carries no
   * progress.
   */
  data class AsProgramProgressResponseSuccess(
    val programProgress: ProgramProgress?
  )

  data class ProgramProgress(
    val id: String,
    val program: Program
  )

  data class Program(
    val id: String
  )

  data class AsProgramProgressAlreadyExistsError(
    val message: String
  )

  data class AsProgramProgressNotFoundError(
    val message: String
  )

  companion object {
    /**
     * Fixed identifier returned by operationId(), separate from the name "JoinProgram".
     */
    const val OPERATION_ID: String =
        "c46dd06bf45b213b4b75d7b17db90ba5436161bb101dda6c6b0b233ff2aab801"

    /**
     * Each ${"$"} produces a literal dollar sign, so the text holds the GraphQL variable reference
     * instead of a Kotlin string template.
     */
    fun document(): String =
        "mutation JoinProgram(${"$"}prgId: String!) { joinProgram(programId: ${"$"}prgId) { __typename ... on ProgramProgressResponseSuccess { programProgress { id program { id } } } ... on ProgramProgressAlreadyExistsError { message } ... on ProgramProgressNotFoundError { message } } }"
  }
}
