package neo.android.ctscroge.tjb

import config.FeatureFlags
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences

/**
 * The README's start command: starts the app and prints its screen, then taps each text or content
 * description given in -Dtaps (comma separated) and prints the screen again. -Dfeature.enabled and -Dfeature.review set
 * the stored feature settings first.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        System.getProperty("feature.enabled")?.let { AppPreferences.getInstance().putBoolean(FeatureFlags.KEY_ENABLED, it.toBoolean()) }
        System.getProperty("feature.review")?.let { AppPreferences.getInstance().putBoolean(FeatureFlags.KEY_REVIEW_MODE, it.toBoolean()) }
        val activity = Screen.launch()
        println("== started\n" + Screen.text(activity))
        for (text in System.getProperty("taps", "").split(',').filter { it.isNotEmpty() }) {
            val toasts = ShadowToast.shownToastCount()
            Screen.tap(activity, text)
            val toast = if (ShadowToast.shownToastCount() > toasts) "toast: ${ShadowToast.getTextOfLatestToast()}\n" else ""
            println("== tapped $text\n$toast" + Screen.text(activity))
        }
    }
}
