/*
 * A single shared running flag that starts false and lasts for the process lifetime.
 */
package EbbEbb3b965

/**
 * 启动状态
 */
object MagnifierStartState {
    var running: Boolean = false
}
