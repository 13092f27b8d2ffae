/*
 * Bundles what a page needs to navigate: a screen id, a tracker, a mode, three optional property
 * objects, and two callbacks for going back and dismissing. equals, hashCode and toString cover
 * all eight properties in the same order, so equal instances hash alike. The callbacks take part
 * in equality, so two instances built with separate lambda objects compare unequal even when every
 * other property matches.
 */
package o

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData

public class PageNavigation(
    public val screenId: String,
    public val tracker: NavigationTracker,
    public val mode: Mode,
    @JvmField
    public val featuredProperties: FeaturedModuleProperties? = null,
    @JvmField
    public val classData: ClassTrainingProgramData? = null,
    @JvmField
    public val pageProperties: PageBrowseProperties? = null,
    @JvmField
    public val onBack: () -> Unit,
    public val onDismiss: () -> Unit
) {
    public override fun equals(other: Any?): Boolean {
        var isEqual = true
        // A reference to the same instance returns true at once. Otherwise each property is
        // compared in declaration order, and the first mismatch leaves isEqual false without
        // checking the rest.
        if (this !== other) {
            run {
                if (other !is PageNavigation) {
                    isEqual = false
                } else {
                    run {
                        if (this.screenId != other.screenId) {
                            isEqual = false
                        } else {
                            run {
                                if (this.tracker != other.tracker) {
                                    isEqual = false
                                } else {
                                    run {
                                        if (this.mode != other.mode) {
                                            isEqual = false
                                        } else {
                                            run {
                                                // These three properties may be null: two nulls
                                                // count as equal, while null against a non-null
                                                // value does not.
                                                if (this.featuredProperties != other.featuredProperties) {
                                                    isEqual = false
                                                } else {
                                                    run {
                                                        if (this.classData != other.classData) {
                                                            isEqual = false
                                                        } else {
                                                            run {
                                                                if (this.pageProperties != other.pageProperties) {
                                                                    isEqual = false
                                                                } else {
                                                                    run {
                                                                        // Function values use their own equals, which for
                                                                        // ordinary lambdas is identity, so this check passes
                                                                        // only when both instances hold the same callback
                                                                        // object.
                                                                        if (this.onBack != other.onBack) {
                                                                            isEqual = false
                                                                        } else {
                                                                            run {
                                                                                if (this.onDismiss != other.onDismiss) {
                                                                                    isEqual = false
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isEqual
    }
    
    public override fun hashCode(): Int {
        return run {
            // Null optional properties contribute 0. Each step multiplies by 31 and adds the next
            // hash, wrapping on Int overflow. If screenId hashed to 1 and every other term were 0,
            // the result would be 31 to the seventh power, 27512614111, which wraps to 1742810335.
            val result = ((((((this.screenId.hashCode() * 31 + this.tracker.hashCode()) * 31 + this.mode.hashCode()) * 31 + (this.featuredProperties?.hashCode() ?: 0)) * 31 + (this.classData?.hashCode() ?: 0)) * 31 + (this.pageProperties?.hashCode() ?: 0)) * 31 + this.onBack.hashCode()) * 31 + this.onDismiss.hashCode()
            result
        }
    }
    
    public override fun toString(): String {
        // Lists all eight values in declaration order, and the two callbacks appear through their
        // own toString.
        return "DescriptorProtosDescriptorProtoExtensionRangeOrBuilder(getCertificatePinner=" + this.screenId + ", BuiltInFictitiousFunctionClassFactory=" + this.tracker + ", findIgnoreUnknownProperties=" + this.mode + ", accessgetALLcp=" + this.featuredProperties + ", buildTransitiondefault=" + this.classData + ", OverwritingInputMerger=" + this.pageProperties + ", setIconSize=" + this.onBack + ", ProtoBufTypeBuilder=" + this.onDismiss + ")"
    }
}
