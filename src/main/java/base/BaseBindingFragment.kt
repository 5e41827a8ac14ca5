package base

typealias BaseBindingFragment<VB> = app.base.BaseFragment<VB>
