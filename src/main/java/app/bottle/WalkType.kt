/*
 * One walk kind, WLAK, whose typeCode is 1.
 */
package app.bottle

enum class WalkType(val typeCode: Int) {
    WLAK(1)
}
