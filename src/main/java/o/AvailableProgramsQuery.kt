/*
 * Defines a GraphQL query that takes no variables and whose result is a list of programs plus a
 * list of program-progress entries. The operation's name, id and document text are returned by
 * overridden methods, and the document comes from the companion object. Parsing a response is
 * handed to AvailableProgramsResponseAdapter.DataAdapter, which yields a Data holding both lists.
 * Each list element pairs a __typename with a fragments object. All of these classes compare by
 * field value.
 */
package o

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

class AvailableProgramsQuery : findCenterView<AvailableProgramsQuery.Data> {

    // Operation name
    override fun values(): String = "AvailablePrograms"

    // Operation id
    override fun cancel(): String = "2c142d60b47451e60b7a170bd603c0061f47b773dc794ee25fa7799be33ccd4b"

    // Query document
    override fun cancelAll(): String = Query.document()

    /**
     * Root of a parsed response, with one field per top-level selection in the document. The
     * getters expose the private constructor values unchanged.
     */
    class Data(
        private val _programs: List<Program>,
        private val _progressOfPrograms: List<ProgressOfProgram>
    ) : findCenterView.cancel {
        // List equality is element-by-element and in order, so two responses with the same entries
        // in a different order are not equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (_programs != other._programs) {
                return false
            }
            if (_progressOfPrograms != other._progressOfPrograms) {
                return false
            }
            return true
        }

        // Built from the same two fields that equals checks, so equal Data values share a hash.
        // For example, list hashes of 2 and 5 give 2*31+5 = 67.
        override fun hashCode(): Int = _programs.hashCode() * 31 + _progressOfPrograms.hashCode()

        override fun toString(): String = "valueOf(cancelAll=$_programs, valueOf=$_progressOfPrograms)"

        val programs: List<Program>
            get() = _programs

        val progressOfPrograms: List<ProgressOfProgram>
            get() = _progressOfPrograms
    }

    /**
     * One progressOfPrograms entry, pairing the selected __typename with the data for the
     * ProgramProgressFragment spread.
     */
    class ProgressOfProgram(
        private val _typename: String,
        private val _fragments: ProgressFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProgressOfProgram) {
                return false
            }
            if (_typename != other._typename) {
                return false
            }
            if (_fragments != other._fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = _typename.hashCode() * 31 + _fragments.hashCode()

        override fun toString(): String = "cancel(cancel=$_typename, INotificationSideChannel=$_fragments)"

        val __typename: String
            get() = _typename

        val fragments: ProgressFragments
            get() = _fragments
    }

    /**
     * One programs entry, pairing the selected __typename with the data for the BrowseProgram
     * spread.
     */
    class Program(
        private val _typename: String,
        private val _fragments: ProgramFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Program) {
                return false
            }
            if (_typename != other._typename) {
                return false
            }
            if (_fragments != other._fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = _typename.hashCode() * 31 + _fragments.hashCode()

        override fun toString(): String = "cancelAll(values=$_typename, cancelAll=$_fragments)"

        val __typename: String
            get() = _typename

        val fragments: ProgramFragments
            get() = _fragments
    }

    /**
     * The operation carries no state, so equality is decided by runtime class alone. Two instances
     * of exactly this class are equal, while a subclass instance is not.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this::class != other::class) {
            return false
        }
        return true
    }

    /**
     * Depends only on the class, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    // The query has no variables to serialize
    override fun valueOf(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun INotificationSideChannel(): smoothScrollToPosition<Data> = AvailableProgramsResponseAdapter.DataAdapter.valueOf()

    companion object Query {
        // BrowseProgram is spread both under top-level programs and inside
        // ProgramProgressFragment's program field. InstructorInfo and WeekProgressInfo are spread
        // inside other fragments. GraphQL requires every spread fragment to be defined in the same
        // document, so a fragment removed from this string breaks the query.
        fun document(): String = "query AvailablePrograms { programs { __typename ...BrowseProgram } progressOfPrograms { __typename ...ProgramProgressFragment } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment BrowseProgram on Program { id name contentAvailability isLimitedContent programMetaData { duration totalNumClasses } instructors { __typename ...InstructorInfo } assets { heroImage { center { location } progress { location } } thumbnailImage { location } } }  fragment WeekProgressInfo on BrileTorProgress { weekNumber startDate endDate status seen classesProgress { status classNumber } }  fragment ProgramProgressFragment on ProgramProgress { id startDate endDate program { __typename ...BrowseProgram } weeklyProgress { __typename ...WeekProgressInfo } }"
    }
}
