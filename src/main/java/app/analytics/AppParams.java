package app.analytics;

public interface AppParams {
}
