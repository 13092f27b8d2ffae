/*
 * Converts five filter categories and a tag selection between a field-by-field reader or writer
 * and FilterModels objects, using one singleton adapter per model type. Each read method loops
 * over field names matched against its RESPONSE_NAMES list, stores the value for each recognised
 * index and stops at the first unmatched one, then builds the model with non-null assertions. The
 * four category adapters and TagAdapter read only __typename in that loop and then pass the same
 * reader to a fragment adapter. FilterTypeAdapter sits at the top and nests the others, and
 * TagsAdapter nests TagAdapter. Writing emits each field name followed by its value, in
 * RESPONSE_NAMES order.
 */
package o

object GetLocationCallbackNative {
    /**
     * Reads and writes FilterModels.Featured as its __typename plus a filter fragment.
     * FriendsAdapter, PopularAdapter and TrendingAdapter repeat the same steps for their own model
     * types.
     */
    object FeaturedAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.Featured> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.Featured {
            // Stays null until the loop sees index 0. If the field never appears, the !! in the
            // constructor call throws NullPointerException.
            var __typename: String? = null

            while (true) {
                // Index 0 is the only position in RESPONSE_NAMES, so any other result ends the
                // loop. A repeated __typename just overwrites the earlier value.
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This reader call is ordered after the name loop and before the fragment adapter,
            // which then reads from the same reader rather than from a nested field.
            reader.printStackTrace()
            // The fragment's fields come from the same reader as __typename, so the model pairs
            // one typename with one fragment.
            val filterFragment = FilterFragmentAdapters.FilterFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FilterModels.Featured(
                __typename!!,
                filterFragment
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.Featured) {
            // Only __typename gets an explicit name here. The fragment adapter below writes its
            // own fields straight into the same writer, mirroring how the read side takes the
            // fragment from the same reader.
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.__typename)
            FilterFragmentAdapters.FilterFragmentAdapter.toJson(writer, customScalarAdapters, value.filterFragment)
        }

        /**
         * Positions in this list are the indices the read loop matches on, so adding a name needs
         * a matching when branch.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same shape as FeaturedAdapter, producing FilterModels.Friends from __typename and a filter
     * fragment.
     */
    object FriendsAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.Friends> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.Friends {
            var __typename: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.printStackTrace()
            val filterFragment = FilterFragmentAdapters.FilterFragmentAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename fails here with NullPointerException, just as in
            // FeaturedAdapter.
            return FilterModels.Friends(
                __typename!!,
                filterFragment
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.Friends) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.__typename)
            FilterFragmentAdapters.FilterFragmentAdapter.toJson(writer, customScalarAdapters, value.filterFragment)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same shape as FeaturedAdapter, producing FilterModels.Popular.
     */
    object PopularAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.Popular> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.Popular {
            var __typename: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.printStackTrace()
            val filterFragment = FilterFragmentAdapters.FilterFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FilterModels.Popular(
                __typename!!,
                filterFragment
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.Popular) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.__typename)
            FilterFragmentAdapters.FilterFragmentAdapter.toJson(writer, customScalarAdapters, value.filterFragment)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same shape as FeaturedAdapter, producing FilterModels.Trending.
     */
    object TrendingAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.Trending> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.Trending {
            var __typename: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.printStackTrace()
            val filterFragment = FilterFragmentAdapters.FilterFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FilterModels.Trending(
                __typename!!,
                filterFragment
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.Trending) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.__typename)
            FilterFragmentAdapters.FilterFragmentAdapter.toJson(writer, customScalarAdapters, value.filterFragment)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Differs from the category adapters only in reading and writing through TagFragmentAdapter,
     * so the model's second argument is a tag fragment rather than a filter fragment.
     */
    object TagAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.Tag> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.Tag {
            var __typename: String? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.printStackTrace()
            val tagFragment = TagFragmentAdapters.TagFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FilterModels.Tag(
                __typename!!,
                tagFragment
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.Tag) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, customScalarAdapters, value.__typename)
            TagFragmentAdapters.TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tagFragment)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Wraps a single FilterModels.Tag under the field name tags. Both directions go through
     * TagAdapter wrapped with the flag true, so reading and writing stay symmetric.
     */
    object TagsAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.TagSelection> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.TagSelection {
            var tags: FilterModels.Tag? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    // Index 0 matches tags, and the nested read hands back one FilterModels.Tag. A
                    // later tags field would replace it.
                    0 -> tags = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TagAdapter, true).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // tags!! throws when the input has no tags field, so a TagSelection is never built
            // without a tag.
            return FilterModels.TagSelection(
                tags!!
            )
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.TagSelection) {
            writer.ProtoBufTypeBuilder("tags")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TagAdapter, true).accessgetALLcp(writer, customScalarAdapters, value.tags)
        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("tags")
    }

    /**
     * Top-level adapter: a FilterDto needs all five fields, and each one is parsed by its own
     * nested adapter.
     */
    object FilterTypeAdapter : DeserializedPackageFragmentImplclassDataFinder1<FilterModels.FilterDto> {
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): FilterModels.FilterDto {
            // All five start null, and only the loop below fills them, one per matched index.
            var featured: FilterModels.Featured? = null
            var friends: FilterModels.Friends? = null
            var popular: FilterModels.Popular? = null
            var trending: FilterModels.Trending? = null
            var selected: FilterModels.TagSelection? = null

            while (true) {
                // The index picks the matching RESPONSE_NAMES slot. For example, a field named
                // trending sits at position 3 and goes to TrendingAdapter, while any result
                // outside 0 to 4 ends the loop.
                when (reader.BuiltInFictitiousFunctionClassFactory(RESPONSE_NAMES)) {
                    0 -> featured = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(FeaturedAdapter, true).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    1 -> friends = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(FriendsAdapter, true).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    2 -> popular = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(PopularAdapter, true).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    3 -> trending = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TrendingAdapter, true).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    // selected is the only field wrapped with false. The write method uses the
                    // same false for it, so both directions handle it alike.
                    4 -> selected = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TagsAdapter, false).ProtoBufTypeBuilder(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If any of the five is missing from the input, its !! throws NullPointerException, so
            // a partial filter is rejected instead of getting defaults.
            return FilterModels.FilterDto(
                featured!!,
                friends!!,
                popular!!,
                trending!!,
                selected!!
            )
        }

        /**
         * Writes the five fields in the same order as RESPONSE_NAMES, each name immediately before
         * its value, so the read loop meets them at indices 0 through 4.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: FilterModels.FilterDto) {
            writer.ProtoBufTypeBuilder("featured")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(FeaturedAdapter, true).accessgetALLcp(writer, customScalarAdapters, value.featured)
            writer.ProtoBufTypeBuilder("friends")
            // the friends value is fetched through the model's static accessor
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(FriendsAdapter, true).accessgetALLcp(
                writer,
                customScalarAdapters,
                FilterModels.FilterDto.dispatch(arrayOf<Any?>(value), -570801808, 570801808, System.identityHashCode(value)) as FilterModels.Friends
            )
            // popular and trending are written straight from the model's properties, like featured
            // above.
            writer.ProtoBufTypeBuilder("popular")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(PopularAdapter, true).accessgetALLcp(writer, customScalarAdapters, value.popular)
            writer.ProtoBufTypeBuilder("trending")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TrendingAdapter, true).accessgetALLcp(writer, customScalarAdapters, value.trending)
            // Uses the false-flagged TagsAdapter wrapper to match the read side.
            writer.ProtoBufTypeBuilder("selected")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TagsAdapter, false).accessgetALLcp(writer, customScalarAdapters, value.selected)
        }

        /**
         * The order here fixes the indices 0 to 4 used in the when branches above. Reordering it
         * without moving the branches would store values in the wrong variables.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("featured", "friends", "popular", "trending", "selected")
    }
}
