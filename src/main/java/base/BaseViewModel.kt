package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Open, so that the default view model factory can also create it as it is.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
