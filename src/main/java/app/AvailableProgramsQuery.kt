/*
 * Describes a GraphQL query without variables that requests programs and progressOfPrograms, each
 * selection expanded through fragments defined in the same document. The class supplies the query
 * text, a stored identifier, a data key and a response adapter. The adapter wraps
 * app.AvailableProgramsAdapters.Data and yields Data, whose two lists hold entries that pair an
 * id_ with a fragment object.
 */
package app

class AvailableProgramsQuery :
    app.GraphQuery<AvailableProgramsQuery.Data> {
  override val queryDocument: String
    get() = AvailableProgramsQuery.QUERY_DOCUMENT

  /**
   * A new adapter is built on each read by wrapping AvailableProgramsAdapters.Data in
   * objectAdapter.
   */
  override val dataFinder: app.ResponseAdapter<AvailableProgramsQuery.Data>
    get() = app.objectAdapter(app.AvailableProgramsAdapters.Data)

  override val sha256Id: String
    get() = SHA256_ID

  override val dataKey: String
    get() = DATA_KEY

  /**
   * Left empty because the query document declares no variables to write.
   */
  override fun bind(writer: app.VariablesWriter, variables: app.ScalarAdapters) {
  }

  // The query has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  /**
   * Hashing the class keeps hashCode consistent with equals, so every instance shares one hash
   * code.
   */
  override fun hashCode() = this::class.hashCode()

  /**
   * programs maps to the programs selection and progress to progressOfPrograms.
   */
  data class Data (
    val programs: List<Item>,
    val progress: List<Progress>
  ) : app.GraphQuery.Data {
    override fun toString(): String =
        "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$programs, setIconSize=$progress)"
  }

  data class Item (
    val id_: String,
    val detail: app.BrowseProgramFragment
  ) {
    override fun toString(): String = "setIconSize(setIconSize=${id_}, ProtoBufTypeBuilder=$detail)"
  }

  data class Progress (
    val id_: String,
    val info: app.ProgramProgressFragment
  ) {
    override fun toString(): String =
        "findIgnoreUnknownProperties(findIgnoreUnknownProperties=${id_}, setIconSize=$info)"
  }

  companion object {
    const val SHA256_ID: String = "2c142d60b47451e60b7a170bd603c0061f47b773dc794ee25fa7799be33ccd4b"

    /**
     * Every fragment spread here is defined inside this string; BrowseProgram is used both at top
     * level and inside ProgramProgressFragment.
     */
    val QUERY_DOCUMENT: String
      get() = "query AvailablePrograms { programs { __typename ...BrowseProgram } progressOfPrograms { __typename ...ProgramProgressFragment } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment BrowseProgram on Program { id name contentAvailability isLimitedContent programMetaData { duration totalNumClasses } instructors { __typename ...InstructorInfo } assets { heroImage { center { location } progress { location } } thumbnailImage { location } } }  fragment WeekProgressInfo on BrileTorProgress { weekNumber startDate endDate status seen classesProgress { status classNumber } }  fragment ProgramProgressFragment on ProgramProgress { id startDate endDate program { __typename ...BrowseProgram } weeklyProgress { __typename ...WeekProgressInfo } }"

    const val DATA_KEY: String = "AvailablePrograms"

  }
}
