/*
 * Shows a consent dialog that back and outside taps cannot close, with the privacy-policy and
 * service-agreement titles in its text turned into green links. Agree proceeds only when the
 * checkbox is ticked; otherwise a toast prompts the user and the dialog stays open. Disagree
 * always proceeds. Either path disables the tapped button, runs onAgree or onDisagree, then
 * dismisses.
 */
package app.bottle

import span.ColorClickableSpan
import util.ToastUtil
import dialog.BaseBindingDialogFragment
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import databinding.AgreementDialogBinding
import neo.android.ctscroge.tjb.R

class AgreementDialog : BaseBindingDialogFragment<AgreementDialogBinding>(), View.OnClickListener {
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        // Height comes from a dimension resource, read as a float pixel value and truncated to
        // Int, while the width wraps content.
        return resources.getDimension(2131100065).toInt()
    }

    override fun setupViews() {
        setCancelOnTouchOutside(false)
        setCancelable(false)

        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)


        val content = getString(R.string.agreement_dialog_content)
        val spannableString = SpannableString(content)

        // The content string is expected to hold this exact title, since indexOf gives -1
        // otherwise and setSpan needs a start inside the text; the end adds the title's length of
        // six characters.
        val privacyStart = content.indexOf("《隐私政策》")
        val privacyEnd = privacyStart + "《隐私政策》".length
        val privacySpan = object : ColorClickableSpan(Color.parseColor("#07C160")) {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }
        }
        spannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val serviceStart = content.indexOf("《服务协议》")
        val serviceEnd = serviceStart + "《服务协议》".length
        val serviceSpan = object : ColorClickableSpan(Color.parseColor("#07C160")) {
            override fun onClick(widget: View) {
                openServiceAgreement()
            }
        }
        spannableString.setSpan(serviceSpan, serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = 0 // 去掉点击后的背景色
        binding.contentText.text = spannableString
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AgreementDialogBinding {
        return AgreementDialogBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.agreeButton -> {
                if (binding.agreeCheckBox.isChecked) {
                    // Disabling the button first keeps a quick second tap from running onAgree
                    // again before the dismissal takes effect.
                    v?.setClickable(false)
                    onAgree()
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.showToast("请先勾选同意")
                }
            }
            binding.disagreeButton -> {
                v?.setClickable(false)
                onDisagree()
                dismissAllowingStateLoss()
            }
        }
    }
}
