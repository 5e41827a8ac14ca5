/*
 * Gives the tests one way to start the app and to read and tap its screen as a user would.
 * launch() builds the launcher activity with Robolectric and keeps its controller for later
 * lifecycle calls. Launches and taps end with idle(), so queued main-thread work has run before a
 * test checks anything. text() renders each visible root as an indented outline. find() and tap()
 * search the same roots in the same order, so text in a dialog wins over the same text on the
 * activity.
 */
package neo.android.ctscroge.tjb

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import config.FeatureFlags
import prefs.AppPreferences
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Starts the app as Android does, from the manifest's launcher activity, and reads and taps what
 * its screen shows: the open dialogs first, then the activity.
 */
object Screen {
    /**
     * Set by each launch(); tests use it to take the activity through pause, stop and destroy.
     */
    lateinit var controller: ActivityController<Activity>

    fun launch(): FragmentActivity {
        // Robolectric's media player plays any address for three seconds.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible.
        controller = Robolectric.buildActivity(activityClass, intent).setup()
        idle()
        return controller.get() as FragmentActivity
    }

    /**
     * A start after consent was given, with the feature settings as stored.
     */
    fun launchAgreed(): FragmentActivity {
        AppPreferences.getInstance().putBoolean(MainActivity.KEY_PRIVACY_AGREED, true)
        FeatureFlags.load(AppPreferences.getInstance())
        return launch()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun roots(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + activity.window.decorView

    fun text(activity: Activity): String = buildString {
        for (root in roots(activity)) {
            describe(root, "", this)
            append("----\n")
        }
    }

    fun find(activity: Activity, text: String): View =
        roots(activity).firstNotNullOfOrNull { findIn(it, text) } ?: error("Nothing on the screen shows $text")

    /**
     * Like a finger: the tap goes to the nearest clickable view under the text.
     */
    fun tap(activity: Activity, text: String) {
        var view = find(activity, text)
        // Climbs from the matched view to the first clickable ancestor; if no ancestor is
        // clickable, it stops at the top view and clicks that.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun findIn(view: View, text: String): View? = when {
        // isShown also checks ancestors, so a view inside a hidden parent is skipped with its
        // whole subtree.
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findIn(view.getChildAt(it), text) }
        else -> null
    }

    private fun describe(view: View, indent: String, out: StringBuilder) {
        if (!view.isShown) return
        when (view) {
            is CompoundButton -> out.append("$indent[${if (view.isChecked) "x" else " "}] ${view.text}\n")
            is TextView -> {
                // Index 1 of compoundDrawables is the top drawable, which is how tab titles print
                // with their ic_tab_selected or ic_tab_normal icon.
                val icon = view.compoundDrawables[1]?.let { " <${drawableName(it)}>" } ?: ""
                if (view.text.isNotEmpty()) out.append("$indent${view.text}$icon\n")
            }
            is ImageView -> view.drawable?.let { out.append("$indent<${drawableName(it)}> ${view.contentDescription ?: ""}\n") }
            is ViewGroup -> for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ", out)
        }
    }

    private fun drawableName(drawable: android.graphics.drawable.Drawable): String {
        val id = shadowOf(drawable).createdFromResId
        // Drawables not created from a resource, such as a decoded cover bitmap, have no positive
        // id and print as image.
        return if (id > 0) RuntimeEnvironment.getApplication().resources.getResourceEntryName(id) else "image"
    }
}
