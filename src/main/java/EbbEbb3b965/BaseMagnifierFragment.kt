/*
 * Base fragment for magnifier screens whose subclasses implement bindViews; dismissNoviceTip only
 * sets the shared NoviceTipState flag and stores nothing.
 */
package EbbEbb3b965

import base.BaseBindingFragment
import androidx.viewbinding.ViewBinding

/**
 * 公共基类 Fragment
 */
abstract class BaseMagnifierFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * 关闭引导提示
     */
    fun dismissNoviceTip() {
        NoviceTipState.noviceTipDismissed = true
    }

    abstract fun bindViews()
}
