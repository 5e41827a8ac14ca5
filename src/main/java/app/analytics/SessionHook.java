package app.analytics;

public interface SessionHook {
}
