/*
 * Callback interface through which implementers receive a withdraw error code and a non-null
 * message.
 */
package app.errors

import androidx.annotation.NonNull

interface WithdrawErrorListener {
    fun onWithdrawError(@NonNull withdrawErrorCode: WithdrawErrorCode, @NonNull msg: String)
}
