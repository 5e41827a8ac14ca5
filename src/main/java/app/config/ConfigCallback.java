package app.config;

public interface ConfigCallback {
}
