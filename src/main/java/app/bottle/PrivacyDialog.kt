/*
 * Shows a consent dialog that back and outside taps cannot close, turning each title found in its
 * text into a link coloured from a resource. Agree and disagree need no checkbox: the tapped
 * button is disabled, onAgree or onDisagree runs, and the dialog dismisses.
 */
package app.bottle

import span.ColorClickableSpan
import dialog.BaseBindingDialog
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PrivacyDialogBinding
import neo.android.ctscroge.tjb.R

class PrivacyDialog : BaseBindingDialog<PrivacyDialogBinding>(), View.OnClickListener {
    override fun getDialogHeight(): Int {
        return resources.getDimension(2131100065).toInt()
    }

    override fun setupViews() {
        setCancelOnTouchOutside(false)
        setCancelable(false)

        // 设置隐私政策协议内容
        val content = getString(R.string.privacy_dialog_content)
        val spannableString = SpannableString(content)

        // 设置隐私政策点击事件
        if (spannableString.contains("《隐私政策》")) {
            val privacyColor = resources.getColor(R.color.link_text_color)
            // Only the first occurrence is linked; the end adds 6, the title's character count, so
            // a title at index 10 spans 10 to 16 with the end exclusive.
            spannableString.setSpan(
                object : ColorClickableSpan(privacyColor) {
                    override fun onClick(widget: View) {
                        openPrivacyPolicy()
                    }
                },
                spannableString.indexOf("《隐私政策》"),
                spannableString.indexOf("《隐私政策》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 设置服务协议点击事件
        if (spannableString.contains("《服务协议》")) {
            val serviceColor = resources.getColor(R.color.link_text_color)
            // Guarded like the privacy link, so text without this title simply gets no link.
            spannableString.setSpan(
                object : ColorClickableSpan(serviceColor) {
                    override fun onClick(widget: View) {
                        openServiceAgreement()
                    }
                },
                spannableString.indexOf("《服务协议》"),
                spannableString.indexOf("《服务协议》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The spans need this movement method before taps reach their onClick.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = 0 // 去掉点击后的背景色
        binding.contentText.text = spannableString

        binding.agreeButton.setOnClickListener(this)
        binding.disagreeButton.setOnClickListener(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyDialogBinding {
        return PrivacyDialogBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.agreeButton -> {
            // Disabled at once so a double tap cannot call onAgree twice before the dismissal.
            v?.setClickable(false)
            onAgree()
            dismissAllowingStateLoss()
        }
            binding.disagreeButton -> {
                v?.setClickable(false)
                onDisagree()
                dismissAllowingStateLoss()
            }
        }
    }
}
