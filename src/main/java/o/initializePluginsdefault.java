/*
 * An abstract base whose subclasses supply seven operations over getSubpagesBuilder and
 * assignSerializer values. Each is keyed by a KotshiAchievementCategoryJsonAdapter except the two
 * that take only a builder plus another builder or a Thread. Three return a boolean outcome, and
 * two return a builder or a serializer.
 */
package o;

abstract class initializePluginsdefault {
    abstract getSubpagesBuilder BuiltInFictitiousFunctionClassFactory(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter, getSubpagesBuilder builder);

    abstract void ProtoBufTypeBuilder(getSubpagesBuilder builder, getSubpagesBuilder otherBuilder);

    abstract boolean ProtoBufTypeBuilder(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter, getSubpagesBuilder builder, getSubpagesBuilder otherBuilder);

    abstract assignSerializer accessgetALLcp(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter, assignSerializer serializer);

    abstract boolean accessgetALLcp(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter, Object obj, Object obj2);

    abstract void setIconSize(getSubpagesBuilder builder, Thread thread);

    abstract boolean setIconSize(KotshiAchievementCategoryJsonAdapter kotshiAchievementCategoryJsonAdapter, assignSerializer serializer, assignSerializer otherSerializer);

    initializePluginsdefault(LinearLayoutManagerWithCallback linearLayoutManagerWithCallback) {
    }
}
