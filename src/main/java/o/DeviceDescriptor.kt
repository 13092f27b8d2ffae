/*
 * Holds a title, a subtitle, a list of tags and a list of items as one value, and defines
 * equality, hashing and text form by hand over those four properties. equals and hashCode read the
 * same four properties, so descriptors that compare equal also produce the same hash and can serve
 * as map keys or set members.
 */
package o

public class DeviceDescriptor(
    public val title: String,
    public val subtitle: String,
    public val tags: List<String>,
    public val items: List<DescriptorItem>
) {
    public override fun hashCode(): Int {
        return run {
            // Folds the four hashes left to right, multiplying the running value by 31 before each
            // addition, and Int overflow simply wraps. With hashes 1, 2, 3 and 4 the steps give
            // 33, 1026 and then 31810.
            val result = ((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.tags.hashCode()) * 31 + this.items.hashCode()
            result
        }
    }

    public override fun toString(): String {
        return "DescriptorMessageInfoFactoryIsInitializedCheckAnalyzer(ProtoBufTypeBuilder=" + this.title + ", accessgetALLcp=" + this.subtitle + ", setIconSize=" + this.tags + ", findIgnoreUnknownProperties=" + this.items + ")"
    }
    
    public override fun equals(other: Any?): Boolean {
        // Starts true so that comparing an instance with itself skips every check; each nested
        // branch runs only when the previous property matched.
        var isEqual: Boolean = true
        if (this !== other) {
            run {
                if (other !is DeviceDescriptor) {
                    isEqual = false
                } else {
                    run {
                        val other = other as DeviceDescriptor
                        if (this.title != other.title) {
                            isEqual = false
                        } else {
                            run {
                                if (this.subtitle != other.subtitle) {
                                    isEqual = false
                                } else {
                                    run {
                                        // List equality compares element by element in order, so
                                        // the same tags in another order make the descriptors
                                        // unequal.
                                        if (this.tags != other.tags) {
                                            isEqual = false
                                        } else {
                                            run {
                                                if (this.items != other.items) {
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
        return isEqual
    }
}
