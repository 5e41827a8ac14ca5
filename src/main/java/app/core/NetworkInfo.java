package app.core;

public interface NetworkInfo {
}
