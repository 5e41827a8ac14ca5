/*
 * Holds a bottle's text and its icon state, which the adapter reads as 0 to 4.
 */
package app.bottle

data class HappyBottleBean(
    var state: Int = 0,
    var desc: String
)
