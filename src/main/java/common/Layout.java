package common;

public interface Layout {
}
