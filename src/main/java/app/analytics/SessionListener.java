package app.analytics;

public interface SessionListener {
}
