package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings; they outlive the process.
 */
class AppPreferences private constructor(private val preferences: SharedPreferences) {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        private lateinit var instance: AppPreferences

        fun init(context: Context) {
            instance = AppPreferences(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
        }

        fun getInstance(): AppPreferences = instance
    }
}
