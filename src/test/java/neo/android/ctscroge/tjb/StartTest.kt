/*
 * Follows the app's start from first launch to the tab screens and checks how the tab list is
 * built. freshFlags reloads FeatureFlags from the stored preferences before each test. tabIds()
 * writes both feature settings, reloads the flags and asks a new TabConfigViewModel for its tabs,
 * so each pair of settings is read fresh. The last test shows that SessionManager's initialisation
 * reads the settings only on its first call.
 */
package neo.android.ctscroge.tjb

import android.app.Application
import android.widget.LinearLayout
import android.widget.TextView
import app.bottle.HappyBottleFragment
import app.bottle.SleepChargeFragment
import app.bottle.TabConfigViewModel
import com.mob.ui.chargebeep.ChargeBeepFragment
import config.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPreferences
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Because this is a getter, every use asks AppPreferences for its instance.
     */
    private val preferences get() = AppPreferences.getInstance()

    @Before
    fun freshFlags() {
        FeatureFlags.load(preferences)
    }

    @Test
    fun firstStartAsksConsentThenShowsTabsAndEachTabItsScreen() {
        val activity = Screen.launch()
        assertTrue(Screen.text(activity).contains("《隐私政策》"))
        // Before consent is given, no bottle fragment has been added yet.
        assertTrue(activity.supportFragmentManager.fragments.none { it is HappyBottleFragment })

        Screen.tap(activity, "同意")
        val tabBar = activity.findViewById<LinearLayout>(android.R.id.tabs)!!
        assertEquals(listOf("快乐瓶", "睡眠充电", "充电提示音", "心愿瓶"), (0 until tabBar.childCount).map { (tabBar.getChildAt(it) as TextView).text.toString() })
        // The tab title carries its top icon name in Screen.text, so this line shows that the
        // first tab is selected.
        assertTrue(Screen.text(activity).contains("快乐瓶 <ic_tab_selected>"))
        assertTrue(Screen.text(activity).contains("肥宅快乐水"))

        Screen.tap(activity, "睡眠充电")
        assertTrue(Screen.text(activity).contains("睡眠充电 <ic_tab_selected>"))
        // Selecting a tab also switches the previously selected tab back to ic_tab_normal.
        assertTrue(Screen.text(activity).contains("快乐瓶 <ic_tab_normal>"))
        assertTrue(Screen.text(activity).contains("<ic_track_idle> 曲目1"))
        Screen.tap(activity, "充电提示音")
        assertTrue(Screen.text(activity).contains("清脆铃声"))
        Screen.tap(activity, "快乐瓶")
        assertTrue(Screen.text(activity).contains("肥宅快乐水"))
    }

    @Test
    fun laterStartSkipsConsent() {
        val activity = Screen.launchAgreed()
        assertFalse(Screen.text(activity).contains("《隐私政策》"))
        assertTrue(Screen.text(activity).contains("肥宅快乐水"))
    }

    private fun tabIds(enabled: Boolean, reviewMode: Boolean): List<String> {
        preferences.putBoolean(FeatureFlags.KEY_ENABLED, enabled)
        preferences.putBoolean(FeatureFlags.KEY_REVIEW_MODE, reviewMode)
        FeatureFlags.load(preferences)
        val viewModel = TabConfigViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.loadTabs()
        return viewModel.getTabs().value.map { it.functionName }
    }

    @Test
    fun featureTabsShowOnlyWithTheFlagOnAndReviewModeOff() {
        val common = listOf("bb_common_tab_one", "bb_common_tab_two", "bb_common_tab_three", "bb_common_tab_four")
        assertEquals(common, tabIds(enabled = false, reviewMode = false))
        // With the flag on and review mode off, five feature tabs replace the common ones; with
        // review mode on, the common tabs come back whatever the flag is.
        assertEquals(listOf("home", "c_w", "g_c", "q_a", "p_w"), tabIds(enabled = true, reviewMode = false))
        assertEquals(common, tabIds(enabled = true, reviewMode = true))
        assertEquals(common, tabIds(enabled = false, reviewMode = true))
    }

    @Test
    fun tabsGiveTheThreeScreensInTurn() {
        val viewModel = TabConfigViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.loadTabs()
        val tabs = viewModel.getTabs().value
        assertEquals(
            listOf(HappyBottleFragment::class, SleepChargeFragment::class, ChargeBeepFragment::class, HappyBottleFragment::class),
            tabs.map { it.tabFragment::class }
        )
        assertTrue(tabs.all { it.tabNormalIconResId == R.drawable.ic_tab_normal && it.tabSelectedIconResId == R.drawable.ic_tab_selected })
    }

    @Test
    fun featureSettingsLoadOncePerProcess() {
        SessionManager.getInstance().ensureInitialized()
        // The setting is stored after the first initialisation; the second call must not reload
        // it, so the flag from the earlier load stays false.
        preferences.putBoolean(FeatureFlags.KEY_ENABLED, true)
        SessionManager.getInstance().ensureInitialized()
        assertFalse(FeatureFlags.isEnabled())
    }
}
