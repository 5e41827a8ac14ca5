package app.analytics;

public interface InitParams {
}
