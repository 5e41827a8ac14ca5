/*
 * Reads and clears one stored novice flag, which reads true until disableNoviceMode first writes
 * false.
 */
package EbbEbb3b965

import prefs.AppPreferences

/**
 * 放大镜新手引导偏好
 */
const val NOVICE_KEY = "key_magnifier_novice"

fun isNoviceMode(): Boolean {
    return AppPreferences.getInstance().getBoolean(NOVICE_KEY, true)
}

fun disableNoviceMode() {
    AppPreferences.getInstance().putBoolean(NOVICE_KEY, false)
}
