package app.init;

public interface InitResult {
}
