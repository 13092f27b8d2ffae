/*
 * Supplies a MatchIndicator each time get() is called. The instance createIndicator() takes a
 * CollectionSerializerModifier from its provider and turns the two rule providers into Lazy values
 * through ToEmptyObjectSerializer.lazyOf. The static overload then passes all three to
 * BrowseCategoryBarModule's provideIndicator and returns the checked result. The companion also
 * assigns an ItemDelegate onto a BrowseCategoryItem.
 */
package o

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBarModule
import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItem
import dagger.Lazy
import javax.inject.Provider

class MetadataViewObserver : IndicatorSupplier {
    /**
     * The three providers are lateinit, so they must be assigned before get() runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ruleProvider: Provider<MetadataRule.Companion>
    private lateinit var ruleNamesProvider: Provider<EnabledRuleNames>
    private lateinit var serializerProvider: Provider<CollectionSerializerModifier>
    override fun get(): Any =
        createIndicator()

    companion object : ItemVisitor<BrowseCategoryItem> {
        fun injectDelegate(item: BrowseCategoryItem, delegate: ItemDelegate) {
            item.delegate = delegate
        }

        // The result of checkProvided is cast to MatchIndicator, which throws ClassCastException
        // for any other type.
        @JvmStatic
        fun createIndicator(serializer: CollectionSerializerModifier,
                            lazy: Lazy<MetadataRule.Companion>,
                            lazy1: Lazy<EnabledRuleNames>): MatchIndicator =
            ArrayType.checkProvided(
                BrowseCategoryBarModule.Companion.provideIndicator(
                    serializer,
                    lazy,
                    lazy1
                )
            ) as MatchIndicator
    }

    fun createIndicator(): MatchIndicator =
        createIndicator(
            serializerProvider.get(),
            ToEmptyObjectSerializer.lazyOf(ruleProvider),
            ToEmptyObjectSerializer.lazyOf(ruleNamesProvider)
        )
}
