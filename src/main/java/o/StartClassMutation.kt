/*
 * Wraps a GraphQL mutation that calls startProgramClass with three required string ids and expects
 * one of three result shapes: success carrying the programProgress id, or a message for the
 * already-exists or not-found error. Each instance supplies the query text, operation name and a
 * fixed operation id. It hands variable writing to StartClassMutationVariablesAdapter and builds
 * its adapter from StartClassMutationResponseAdapter.DataAdapter.
 */
package o

import com.apollographql.apollo3.api.Adapter

/**
 * The three constructor values fill the $prgClassId, $prgProgId and $wrkoutId variables declared
 * in QUERY_DOCUMENT.
 */
public class StartClassMutation(
  public val prgClassId: String,
  public val prgProgId: String,
  public val wrkoutId: String
) : Mutation<StartClassMutation.Variables> {
  override fun query(): String = QUERY_DOCUMENT

  override fun operationName(): String = "StartClass"

  /**
   * The same constant is returned for every instance, whatever the three ids are.
   */
  override fun operationId(): String =
      "8e05f551a870535a280caa0a68d5b60091a2ff66fd453de832b62a4fa2823ee0"

  override fun serializeVariables(writer: JsonWriter, scalarTypeAdapters: ScalarTypeAdapters) {
    // Passes this instance so the adapter can read the three ids and write them as JSON variables.
    StartClassMutationVariablesAdapter.serializeVariables(writer, scalarTypeAdapters, this)
  }

  override fun adapter(): Adapter<Variables> = objectAdapter(StartClassMutationResponseAdapter.DataAdapter)

  override fun toString(): String =
      "setSpeedLowAlert(BuiltInFictitiousFunctionClassFactory=$prgClassId, findIgnoreUnknownProperties=$prgProgId, setIconSize=$wrkoutId)"

  /**
   * Equality covers exactly the fields hashed in hashCode, so equal instances always hash equally.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StartClassMutation) {
      return false
    }
    val that = other
    return this.prgClassId == that.prgClassId
        && this.prgProgId == that.prgProgId
        && this.wrkoutId == that.wrkoutId
  }

  override fun hashCode(): Int {
    // Combines the three id hashes with multiplier 31, so swapping two ids usually changes the
    // result.
    var result = prgClassId.hashCode()
    result = 31 * result + prgProgId.hashCode()
    result = 31 * result + wrkoutId.hashCode()
    return result
  }

  /**
   * Only text is required; the other three wrappers may be null.
   */
  public data class Input(
    public val text: String,
    public val optional: OptionalWrapper?,
    public val named: StringInput?,
    public val value: StringValue?
  ) {
    public override fun toString(): String = "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=$text, setIconSize=$optional, accessgetALLcp=$named, findIgnoreUnknownProperties=$value)"
  }

  data class OptionalWrapper(
    val named: NamedString?
  ) {
    override fun toString(): String = "setIconSize(ProtoBufTypeBuilder=$named)"
  }

  data class NamedString(
    val text: String
  ) {
    override fun toString(): String = "getCertificatePinner(ProtoBufTypeBuilder=$text)"
  }

  data class StringInput(
    val value: String
  ) {
    override fun toString(): String = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$value)"
  }

  data class StringValue(
    val text: String
  ) {
    override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$text)"
  }

  data class Variables(
      val input: Input
  ) : Mutation.Variables {
    override fun toString(): String = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$input)"
  }

  companion object {
    /**
     * A getter, so the string is rebuilt on each access; ${'$'} writes a literal dollar sign
     * instead of starting Kotlin interpolation.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation StartClass(${'$'}prgClassId: String!, ${'$'}prgProgId: String!, ${'$'}wrkoutId: String!) { startProgramClass(programClassId: ${'$'}prgClassId, programProgressId: ${'$'}prgProgId, workoutId: ${'$'}wrkoutId) { __typename ... on ProgramProgressResponseSuccess { programProgress { id } } ... on ProgramProgressAlreadyExistsError { message } ... on ProgramProgressNotFoundError { message } } }"
  }
}
