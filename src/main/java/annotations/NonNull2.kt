package annotations

annotation class NonNull2
