package dialog

typealias BaseBindingDialog<VB> = BaseBindingDialogFragment<VB>
