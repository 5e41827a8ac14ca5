package app.settings;

public interface SettingsCallback {
}
