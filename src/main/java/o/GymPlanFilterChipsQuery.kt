/*
 * Describes a GraphQL query named GetGymPlanFilterChips: one override returns its text from the
 * Builder companion, one a fixed hex string and one the operation name. The query takes no
 * variables, so the writer override is empty. The nested Variables class holds a list of Chip
 * values, each with an iconUrl, slug and title.
 */
package o

public class GymPlanFilterChipsQuery : clearFeatureFlag<GymPlanFilterChipsQuery.Variables> {
  public override fun ProtoBufTypeBuilder(): String =
      "98d27732b9d8f30ae254fb87ce7140cf621d00255b4791a56902ab6995961509"

  public override fun findIgnoreUnknownProperties(): String = "GetGymPlanFilterChips"

  // The query has no variables to write.
  public override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary)
      {
  }

  public override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Variables> =
      KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(FilterChipsResponseAdapter.VariablesAdapter)

  /**
   * Equality goes by class alone, so any two instances are equal; hashCode below hashes the class
   * to stay consistent with this.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun setIconSize(): String = Builder.query()

  public class Variables(
    private val filterChips: List<Chip>
  ) : clearFeatureFlag.accessgetALLcp {
    public override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(setIconSize=$filterChips)"

    public override fun hashCode(): Int = filterChips.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Two Variables are equal when their chip lists are equal, which relies on Chip comparing by
      // value.
      if (other is Variables) {
        if (filterChips != other.filterChips) return false
      } else return false
      return true
    }

    public fun chips(): List<Chip> = filterChips
  }

  public class Chip(
    private val iconUrl: String,
    private val slug: String,
    private val title: String
  ) {
    public override fun toString(): String =
        "setIconSize(accessgetALLcp=$iconUrl, BuiltInFictitiousFunctionClassFactory=$slug, findIgnoreUnknownProperties=$title)"

    /**
     * Combines the three fields with multiplier 31, using the same fields that equals compares, so
     * equal chips hash alike.
     */
    public override fun hashCode(): Int = 31 * (31 * iconUrl.hashCode() + slug.hashCode()) +
        title.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chip) return false
      if (iconUrl != other.iconUrl) return false
      if (slug != other.slug) return false
      if (title != other.title) return false
      return true
    }

    public fun iconUrl(): String = iconUrl

    public fun slug(): String = slug

    public fun title(): String = title
  }

  public companion object Builder {
    /**
     * Selects iconUrl, slug and title for each chip, the same three fields that Chip carries.
     */
    public fun query(): String =
        "query GetGymPlanFilterChips { gymPlanFilterChips { iconUrl slug title } }"
  }
}
