package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Makes the binding when the view is made, then sets up its click listeners.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private lateinit var viewBinding: VB

    abstract fun getFragmentName(): String

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupClickListeners()

    fun getBinding(): VB = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
