/*
 * Chooses which tab ids to show from feature flags, turns them into tabs through TabFactory, and
 * publishes the result on a state flow that stays empty until loadTabs runs.
 */
package app.bottle

import session.SessionManager
import config.FeatureFlags
import base.BaseViewModel
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

class TabConfigViewModel(application: Application) : BaseViewModel(application) {
    private val tabs = MutableStateFlow<List<TabInfo>>(emptyList())

    fun getTabs(): MutableStateFlow<List<TabInfo>> {
        return tabs
    }

    fun loadTabs() {
        SessionManager.getInstance().ensureInitialized()
        // Flags off, or flags on with review mode, both give the four common tabs; only flags on
        // without review mode give the five-id list.
        val tabIds = if (FeatureFlags.isEnabled()) {
            SessionManager.getInstance().ensureInitialized()
            if (FeatureFlags.isReviewMode()) {
                listOf(
                    "bb_common_tab_one",
                    "bb_common_tab_two",
                    "bb_common_tab_three",
                    "bb_common_tab_four"
                )
            } else {
                listOf("home", "c_w", "g_c", "q_a", "p_w")
            }
        } else {
            listOf("bb_common_tab_one", "bb_common_tab_two", "bb_common_tab_three", "bb_common_tab_four")
        }
        tabs.value = TabFactory.createTabs(tabIds)
    }
}
