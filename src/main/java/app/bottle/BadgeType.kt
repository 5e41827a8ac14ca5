/*
 * Names three badge kinds, with NORMAL as the plain one.
 */
package app.bottle

enum class BadgeType {
    NORMAL, // 普通
    HOT,
    NEW
}
