/*
 * Declares an abstract generic type combining AchievementCategoryAdapter and EnhancementLookup,
 * adding no members.
 */
package o;

abstract class ChallengeThumbnail<V> extends AchievementCategoryAdapter<V> implements EnhancementLookup<V>
{
}
