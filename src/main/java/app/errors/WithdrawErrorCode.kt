package app.errors

interface WithdrawErrorCode
