package o

/**
 * The adapters of GymPlanFilterChipsQuery's response: VariablesAdapter reads and writes the
 * "gymPlanFilterChips" list, ChipAdapter each chip's iconUrl, slug and title, the fields that
 * GymPlanFilterChipsQuery.query() selects.
 */
object FilterChipsResponseAdapter {
    object VariablesAdapter : DeserializedPackageFragmentImplclassDataFinder1<GymPlanFilterChipsQuery.Variables> {
        val fieldName = listOf("gymPlanFilterChips")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): GymPlanFilterChipsQuery.Variables {
            var filterChips: List<GymPlanFilterChipsQuery.Chip>? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    0 -> filterChips = KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ChipAdapter)).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GymPlanFilterChipsQuery.Variables(filterChips ?: throw IllegalStateException("Field 'gymPlanFilterChips' is missing"))
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: GymPlanFilterChipsQuery.Variables) {
            writer.ProtoBufTypeBuilder("gymPlanFilterChips")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ChipAdapter)).accessgetALLcp(writer, customScalarAdapters, value.chips())
        }
    }

    object ChipAdapter : DeserializedPackageFragmentImplclassDataFinder1<GymPlanFilterChipsQuery.Chip> {
        val fieldName = listOf("iconUrl", "slug", "title")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): GymPlanFilterChipsQuery.Chip {
            var iconUrl: String? = null
            var slug: String? = null
            var title: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(fieldName)) {
                    0 -> iconUrl = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    1 -> slug = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    2 -> title = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GymPlanFilterChipsQuery.Chip(
                iconUrl ?: throw IllegalStateException("Field 'iconUrl' is missing"),
                slug ?: throw IllegalStateException("Field 'slug' is missing"),
                title ?: throw IllegalStateException("Field 'title' is missing")
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: GymPlanFilterChipsQuery.Chip) {
            writer.ProtoBufTypeBuilder("iconUrl")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.iconUrl())
            writer.ProtoBufTypeBuilder("slug")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.slug())
            writer.ProtoBufTypeBuilder("title")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.title())
        }
    }
}
