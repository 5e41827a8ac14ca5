package neo.android.ctscroge.tjb

import android.app.Application
import prefs.AppPreferences
import util.ToastUtil

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppPreferences.init(this)
        ToastUtil.init(this)
    }
}
