/*
 * Covers the consent flow of a first start: the privacy dialog, the agreement dialog reached
 * through 不同意, the stored agreement flag and the links in both dialogs. Each test loads the
 * feature settings and launches without writing agreement, and the tests expect the privacy dialog
 * to be showing first. agreed() reads the same preference key that Screen.launchAgreed writes.
 * dialog() looks a dialog fragment up by its tag and gives null once it is gone.
 */
package neo.android.ctscroge.tjb

import android.content.Intent
import android.text.Spanned
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bottle.AgreementDialog
import app.bottle.PrivacyDialog
import config.FeatureFlags
import dialog.BaseBindingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        FeatureFlags.load(AppPreferences.getInstance())
        activity = Screen.launch()
    }

    private fun agreed() = AppPreferences.getInstance().getBoolean(MainActivity.KEY_PRIVACY_AGREED, false)

    private fun dialog(tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as BaseBindingDialogFragment<*>?

    @Test
    fun agreeInPrivacyDialogIsRememberedAndShowsTabs() {
        assertTrue(dialog("privacy") is PrivacyDialog)
        Screen.tap(activity, "同意")
        assertTrue(agreed())
        assertEquals(null, dialog("privacy"))
        assertTrue(Screen.text(activity).contains("快乐瓶 <ic_tab_selected>"))
    }

    @Test
    fun agreementDialogNeedsItsBoxTickedAndItsDisagreeClosesTheApp() {
        Screen.tap(activity, "不同意")
        assertTrue(dialog("agreement") is AgreementDialog)
        assertFalse(agreed())

        Screen.tap(activity, "同意")
        // Agreeing without the box ticked only shows a toast; the dialog stays and nothing is
        // stored.
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog("agreement")!!.dialog!!.isShowing)
        assertFalse(agreed())

        Screen.tap(activity, "不同意")
        // 不同意 in the agreement dialog finishes the activity, and agreement is still not stored.
        assertTrue(activity.isFinishing)
        assertFalse(agreed())
    }

    @Test
    fun tickedAgreementAgreeIsRememberedAndShowsTabs() {
        Screen.tap(activity, "不同意")
        (Screen.find(activity, "我已阅读并同意以上条款") as CheckBox).isChecked = true
        Screen.tap(activity, "同意")
        assertTrue(agreed())
        assertTrue(Screen.text(activity).contains("肥宅快乐水"))
    }

    @Test
    fun dialogsTakeTheirSizeAndCloseNeitherOnBackNorOnAnOutsideTap() {
        // Both dialogs must take this same height, read from a dimension resource by its numeric
        // id; only their widths differ.
        val height = activity.resources.getDimension(2131100065).toInt()
        assertFalse(dialog("privacy")!!.isCancelable)
        assertEquals(MATCH_PARENT to height, dialog("privacy")!!.dialog!!.window!!.attributes.let { it.width to it.height })
        Screen.tap(activity, "不同意")
        assertFalse(dialog("agreement")!!.isCancelable)
        assertEquals(WRAP_CONTENT to height, dialog("agreement")!!.dialog!!.window!!.attributes.let { it.width to it.height })
        // A back press must not cancel the non-cancelable agreement dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(dialog("agreement")!!.dialog!!.isShowing)
    }

    @Test
    fun linksOpenThePrivacyPolicyAndTheServiceAgreement() {
        fun checkLinks() {
            // The first root is the first showing dialog, whose content_text holds the two links
            // as spans.
            val text = Screen.roots(activity).first().findViewById<TextView>(R.id.content_text)!!.text as Spanned
            for ((link, url) in listOf("《隐私政策》" to R.string.privacy_policy_url, "《服务协议》" to R.string.service_agreement_url)) {
                val start = text.indexOf(link)
                // Exactly one ClickableSpan must cover each link, starting and ending on its
                // brackets.
                val span = text.getSpans(start, start + link.length, ClickableSpan::class.java).single()
                assertEquals(start, text.getSpanStart(span))
                assertEquals(start + link.length, text.getSpanEnd(span))
                // The click receives the view showing the whole text and must start an ACTION_VIEW
                // for the matching URL string resource.
                span.onClick(Screen.find(activity, text.toString()))
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals(activity.getString(url), opened.dataString)
            }
        }
        checkLinks()
        // The links are checked again once the agreement dialog is showing.
        Screen.tap(activity, "不同意")
        checkLinks()
    }
}
