package app.delegate;

public interface AppLogDelegate {
}
