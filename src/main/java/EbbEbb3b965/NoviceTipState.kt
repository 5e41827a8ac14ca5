package EbbEbb3b965

/**
 * Process-wide: it outlives the screen that set it, but not the process.
 */
object NoviceTipState {
    var noviceTipDismissed: Boolean = false
}
