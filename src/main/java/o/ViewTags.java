/*
 * Republishes two R.id resource ids as non-final static ints in the nested Tags class, so other
 * code can refer to them through ViewTags.Tags.
 */
package o;

public final class ViewTags {

    public static final class Tags {
        public static int is_pooling_container_tag = R.id.is_pooling_container_tag;
        public static int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
    }
}
