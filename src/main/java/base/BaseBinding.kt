package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBinding<VB : ViewBinding> {
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
