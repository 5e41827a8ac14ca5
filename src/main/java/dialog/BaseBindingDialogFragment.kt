package dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import neo.android.ctscroge.tjb.R

/**
 * Dialog made from a binding and sized by getDialogWidth/getDialogHeight; agree and disagree hand
 * on to the listeners that the host set.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB
        private set

    var agreeListener: (() -> Unit)? = null

    var disagreeListener: (() -> Unit)? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
    }

    fun setCancelOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    fun openPrivacyPolicy() = openPage(R.string.privacy_policy_url)

    fun openServiceAgreement() = openPage(R.string.service_agreement_url)

    private fun openPage(urlResId: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId))))
    }

    fun onAgree() {
        agreeListener?.invoke()
    }

    fun onDisagree() {
        disagreeListener?.invoke()
    }
}
