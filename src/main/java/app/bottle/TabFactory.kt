package app.bottle

import app.base.BaseFragment
import com.mob.ui.chargebeep.ChargeBeepFragment
import neo.android.ctscroge.tjb.R

object TabFactory {
    private val tabTexts = mapOf(
        "bb_common_tab_one" to R.string.tab_common_one,
        "bb_common_tab_two" to R.string.tab_common_two,
        "bb_common_tab_three" to R.string.tab_common_three,
        "bb_common_tab_four" to R.string.tab_common_four,
        "home" to R.string.tab_home,
        "c_w" to R.string.tab_c_w,
        "g_c" to R.string.tab_g_c,
        "q_a" to R.string.tab_q_a,
        "p_w" to R.string.tab_p_w
    )

    /**
     * One tab per id, in order; the app's three screens are given to the ids in turn.
     */
    fun createTabs(ids: List<String>): List<TabInfo> = ids.mapIndexed { index, id ->
        TabInfo(id, tabTexts.getValue(id), R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, createScreen(index), TabAdorn())
    }

    private fun createScreen(index: Int): BaseFragment<*> = when (index % 3) {
        0 -> HappyBottleFragment()
        1 -> SleepChargeFragment()
        else -> ChargeBeepFragment()
    }
}
