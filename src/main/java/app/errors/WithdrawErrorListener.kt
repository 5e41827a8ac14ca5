package app.errors

import annotations.NonNull2

interface WithdrawErrorListener {
    /**
     * Both parameters have non-nullable Kotlin types, so Kotlin callers cannot pass null.
     */
    fun onWithdrawError(@NonNull2 withdrawErrorCode: WithdrawErrorCode, @NonNull2 msg: String)
}
