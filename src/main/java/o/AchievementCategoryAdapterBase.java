/*
 * Package-private subclass of KotshiAchievementCategoryJsonAdapter that adds no members of its
 * own.
 */
package o;

class AchievementCategoryAdapterBase extends KotshiAchievementCategoryJsonAdapter {
}
