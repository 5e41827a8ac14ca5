package common;

public interface Footer {
}
