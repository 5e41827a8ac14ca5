package theme;

public interface Theme {
}
