/*
 * Lists two display variants, graphic and top, in that order.
 */
package o

enum class DisplayVariant {
    /**
     * 图形
     * */
    GRAPHIC,

    /**
     * 最上
     * */
    TOP
}
