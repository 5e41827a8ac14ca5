package EbbEbb3b965

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class MagnifierTest {
    class TipFragment : BaseMagnifierFragment<ViewBinding>() {
        override fun getFragmentName() = "tip"

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            val view = View(inflater.context)
            return ViewBinding { view }
        }

        override fun setupClickListeners() {
            bindViews()
        }

        override fun bindViews() {
            getBinding().root.setOnClickListener { dismissNoviceTip() }
        }
    }

    @Test
    fun noviceModeIsOnUntilDisabledAndStaysOffAfterARestart() {
        assertTrue(isNoviceMode())
        disableNoviceMode()
        assertFalse(isNoviceMode())
        AppPreferences.init(RuntimeEnvironment.getApplication() as Application)
        assertFalse(isNoviceMode())
    }

    @Test
    fun dismissingTheTipOnAScreenOutlivesTheScreen() {
        NoviceTipState.noviceTipDismissed = false
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = TipFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.getBinding().root.performClick()
        controller.pause().stop().destroy()
        assertTrue(NoviceTipState.noviceTipDismissed)
        assertFalse(MagnifierStartState.running)
    }
}
