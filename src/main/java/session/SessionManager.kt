package session

import config.FeatureFlags
import prefs.AppPreferences

class SessionManager private constructor() {
    private var initialized = false

    /**
     * Loads the stored feature settings once per process.
     */
    fun ensureInitialized() {
        if (!initialized) {
            FeatureFlags.load(AppPreferences.getInstance())
            initialized = true
        }
    }

    companion object {
        private val instance = SessionManager()

        fun getInstance(): SessionManager = instance
    }
}
