package app.base

typealias BaseViewModel = base.BaseViewModel
