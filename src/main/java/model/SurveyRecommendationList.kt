/*
 * Wraps a list of survey recommendation models as a value whose equality and hash are those of the
 * list itself.
 */
package model

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

public class SurveyRecommendationList(

    public val items: List<SurveyRecommendationDomainModel>
) {
    override fun toString(): String {
        return "getValueAsLong(BuiltInFictitiousFunctionClassFactory=${this.items})"
    }

    override fun hashCode(): Int {
        return this.items.hashCode()
    }

    /**
     * Returns a new wrapper around the given list and leaves this one unchanged.
     */
    public fun withItems(items: List<SurveyRecommendationDomainModel>): SurveyRecommendationList {
        return SurveyRecommendationList(items)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyRecommendationList) return false
        if (this.items != other.items) return false
        return true
    }
}
