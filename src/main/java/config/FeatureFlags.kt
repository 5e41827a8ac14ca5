package config

import prefs.AppPreferences

/**
 * Answers from the stored feature settings that SessionManager loads; both are off unless set.
 */
object FeatureFlags {
    const val KEY_ENABLED = "feature_enabled"
    const val KEY_REVIEW_MODE = "feature_review_mode"

    private var enabled = false
    private var reviewMode = false

    fun load(preferences: AppPreferences) {
        enabled = preferences.getBoolean(KEY_ENABLED, false)
        reviewMode = preferences.getBoolean(KEY_REVIEW_MODE, false)
    }

    fun isEnabled(): Boolean = enabled

    fun isReviewMode(): Boolean = reviewMode
}
