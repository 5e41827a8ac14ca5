/*
 * Exercises the bottle list tab, where twelve rows each show an icon for a state from 0 to 4, and
 * a tap on a row advances only that row's state. Each test starts through Screen.launchAgreed.
 * icons() maps each row's icon drawable back to its resource name, so states can be compared as
 * strings. The last test calls the view model's two list builders directly.
 */
package neo.android.ctscroge.tjb

import android.app.Application
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottle.BottleListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BottleTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = Screen.launchAgreed()
    }

    private fun list() = activity.findViewById<ViewGroup>(android.R.id.tabcontent)!!.getChildAt(0) as RecyclerView

    private fun icons() = (0 until 12).map { row ->
        val icon = list().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.bottle_icon)!!
        activity.resources.getResourceEntryName(shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun bottlesTabShowsTwelveBottlesAndATapChangesThatRowOnly() {
        val text = Screen.text(activity)
        for (name in listOf("肥宅快乐水", "海底捞", "逢考必过", "奶茶", "暴富")) assertTrue(text.contains(name))
        val before = listOf(0, 0, 0, 0, 1, 2, 3, 4, 0, 0, 0, 0).map { "ic_bottle_state_$it" }
        assertEquals(before, icons())

        Screen.tap(activity, "海底捞")
        assertEquals(before.toMutableList().also { it[1] = "ic_bottle_state_1" }, icons())
        // Each tap moves row 2 one state on: 0 to 1, 2, 3 and 4, and the fifth tap wraps back to
        // 0.
        Screen.tap(activity, "延迟复工")
        Screen.tap(activity, "延迟复工")
        Screen.tap(activity, "延迟复工")
        Screen.tap(activity, "延迟复工")
        assertEquals("ic_bottle_state_4", icons()[2])
        Screen.tap(activity, "延迟复工")
        assertEquals("ic_bottle_state_0", icons()[2])
    }

    @Test
    fun aBottleEqualToAnotherRedrawsItsOwnRow() {
        // Rows 8 and 9 share a name; four taps on row 9 give it row 8's state too.
        val row9 = list().findViewHolderForAdapterPosition(8)!!.itemView
        repeat(4) {
            row9.performClick()
            Screen.idle()
        }
        assertEquals("ic_bottle_state_4", icons()[8])
    }

    @Test
    fun buildersGiveStatesByIndexAndRefillOneSharedList() {
        val viewModel = BottleListViewModel(RuntimeEnvironment.getApplication() as Application)
        val bottles = viewModel.buildBottleList()
        assertEquals(listOf(0, 0, 0, 0, 1, 2, 3, 4, 0, 0, 0, 0), bottles.map { it.state })
        assertEquals("暴富", bottles[11].desc)

        val plain = viewModel.buildPlainBottleList()
        assertEquals(12, plain.size)
        assertTrue(plain.all { it.state == 0 })
        // The plain builder refills and returns the same list object, so the list from the first
        // call now also reads state 0 at row 7, where it read 4.
        assertSame(bottles, plain)
        assertEquals(0, bottles[7].state)
    }
}
