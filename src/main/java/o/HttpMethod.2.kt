/*
 * Enumerates the two request methods, Get and Post.
 */
package o

public enum class HttpMethod {
    Get,
    Post;

}
