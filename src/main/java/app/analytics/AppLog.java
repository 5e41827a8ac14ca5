/*
 * Declares the full surface of an analytics client: setters and getters for app and device
 * identity, headers, A/B config and callbacks; several initialisation entry points that take an
 * Android Context; event-tracking calls that take an event name plus optional JSON or Bundle
 * parameters; and controls for sessions, view tracking and ignored classes. Listener types from
 * this package plug in through paired register and remove methods, such as addEventInterceptor
 * with removeEventInterceptor, or setEventListener with removeEventListener. Thread expectations
 * are stated only by annotations: flush and sendPendingEvents are meant for worker threads, and
 * requestUserId for any thread.
 */
package app.analytics;

import app.core.AppConfig;
import app.core.EventDispatcher;
import app.core.Logger;
import app.core.NetworkInfo;
import app.config.ConfigCallback;
import app.settings.SettingsCallback;
import app.init.InitResult;
import app.delegate.AppLogDelegate;
import app.event.EventBuilder;
import app.event.EventFilter;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLog {
    @NonNull
    String getAppId();

    void setAppKey(String appKey);

    void setChannel(@Nullable String channel);

    void setAppName(String appName);

    void setVersionName(@NonNull String versionName);

    @NonNull
    String getVersionName();

    void setPrivacyMode(boolean enabled, String reason);

    boolean isPrivacyAccepted();

    void setUserAgent(@NonNull String userAgent);

    @NonNull
    String getUserAgent();

    void setInstallId(@NonNull String installId);

    @NonNull
    String getDid();

    void setDid(@NonNull String did);

    void setWebRequestHeaders(JSONObject headers);

    void setLogger(Logger logger);

    void setAbConfig(@NonNull AppConfig appConfig);

    /**
     * Nullable, so callers must check the result before using the config.
     */
    @Nullable
    AppConfig getAbConfig();

    EventDispatcher getEventInterceptor();

    void setUserInfoCallback(ConfigCallback callback);

    ConfigCallback getUserInfoCallback();

    AppLogDelegate getDelegate();

    void setHeaderCallback(HeaderCallback headerCallback);

    HeaderCallback getHeaderInfo();

    /**
     * Nullable, so callers must handle a null result.
     */
    @Nullable
    NetworkInfo getNetworkInfo();

    void setExt(Map<String, String> ext);

    Map<String, String> getExt();

    /**
     * Takes an interceptor and a config listener together; both types are declared in this
     * package.
     */
    void addEventCallbacks(EventInterceptor interceptor, ConfigListener listener);

    void setEventCallbacks(EventInterceptor interceptor, ConfigListener listener);

    void setHost(String host);

    void setAid(String aid);

    void setAutoTrack(boolean enabled);

    boolean isAutoTrackEnabled();

    void setFlushInterval(int interval);

    void addIgnoredClasses(Class<?>... classes);

    void setViewName(View view, String name);

    void setViewId(@NonNull View view, @NonNull String id);

    void unbindView(View view);

    void setHeaderData(JSONObject data);

    /**
     * Deprecated, so callers compiling against it get a warning.
     */
    @Deprecated
    void setSessionEnabled(boolean enabled);

    /**
     * Deprecated, so callers compiling against it get a warning.
     */
    @Deprecated
    boolean isLegacyMode();

    void setUtmParams(@Nullable String first, @Nullable String second);

    JSONObject getViewData(View view);

    /**
     * Three init variants: this one takes an Activity in addition to the Context and InitParams
     * that initSdk takes, while initWithParams takes a string map, a flag and AppParams instead.
     */
    void initSdkWithActivity(@NonNull Context context, @NonNull InitParams initParams, Activity activity);

    void initSdk(@NonNull Context context, @NonNull InitParams initParams);

    void initWithParams(Context context, Map<String, String> params, boolean enabled, AppParams appParams);

    /**
     * Declares four checked reflection exceptions plus JSONException, so every caller must catch
     * or rethrow all five.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    boolean isDataReady();

    @NonNull
    String getAppVersion();

    @NonNull
    String getSdkVersion();

    void requestPermission(@NonNull Activity activity, int requestCode);

    void start();

    @NonNull
    String getInstallId();

    @NonNull
    String getModel();

    @NonNull
    String getOsVersion();

    void addEventRecorder(EventRecorder eventRecorder);

    String getCarrier();

    @Nullable
    SessionHook getSessionCallback();

    @Nullable
    SessionListener getSessionListener();

    void setParamsProvider(ParamsProvider paramsProvider);

    void setProperty(Object target, String name);

    void setExtraParams(HashMap<String, Object> params);

    void setUserData(JSONObject data);

    /**
     * Deprecated, so callers compiling against it get a warning.
     */
    @Deprecated
    String getAid();

    void setDebugMode(boolean enabled);

    /**
     * Has the same parameter shape as initWithParams, except that a single string key replaces the
     * map.
     */
    String getTrackedId(Context context, String key, boolean enabled, AppParams appParams);

    void setUserUniqueId(@NonNull String userUniqueId);

    EventFilter getRequestListener();

    void setRequestListener(EventFilter filter);

    void setUserIdCallback(@Nullable ResultCallback callback);

    @NonNull
    String getUserId();

    /**
     * Callable from any thread. The callback is nullable, and its onResult is also marked for any
     * thread, so handlers must not assume they run on the main thread.
     */
    @AnyThread
    void requestUserId(@Nullable ResultCallback callback);

    @NonNull
    JSONObject getLaunchParams();

    void fetchSettings(JSONObject params, SettingsCallback callback);

    void requestConfig(JSONObject params, SettingsCallback callback);

    void putObject(Object target, JSONObject data);

    /**
     * Same signature as trackEvent: a non-null event name and nullable JSON params, so passing
     * null params is allowed.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void markActivityVisible(Activity activity);

    /**
     * Like trackEvent with an added int priority; trackBundleEvent is the Bundle counterpart.
     */
    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    void setAllowedEvents(List<String> events, boolean enabled);

    void bindUserIdentity(Map<String, String> identities, IDBindCallback callback);

    void trackEvent(@NonNull String event, @Nullable JSONObject params);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle, int priority);

    void trackBundle(@NonNull String event, @Nullable Bundle bundle);

    void trackDialog(Dialog dialog, String name);

    void trackWithTag(String event, JSONObject params, String tag);

    void trackViewEvent(View view, JSONObject params);

    void trackViewClick(View view);

    void putClickFunction(View view, JSONObject params);

    void trackCustomEvent(String event, JSONObject params);

    void trackPageView(Activity activity, JSONObject params);

    void setTag(Object tag);

    void recordLocation(float latitude, float longitude, String source);

    void setCustomHeader(JSONObject header);

    void setEventHeader(JSONObject header);

    void setGlobalParams(JSONObject params);

    void resetSession();

    void setSessionTimeout(long timeout);

    @WorkerThread
    void flush();

    void enableSdk(@NonNull Context context);

    void prepare(@NonNull Context context);

    boolean isInitialized();

    boolean isBackground();

    boolean isStarted();

    boolean isRunning();

    /**
     * Takes a boxed Long, so the argument can be null, unlike the primitive long of
     * setSessionTimeout.
     */
    void setStartTime(Long time);

    void stopSession();

    void clearSession();

    @NonNull
    String getSessionKey();

    boolean isEnabled();

    void setSessionListener(SessionListener listener);

    void clearCache();

    void addEventInterceptor(EventInterceptor interceptor);

    void removeEventInterceptor(EventInterceptor interceptor);

    void setEventListener(ReportListener reportListener);

    void removeEventListener(ReportListener reportListener);

    void setEventRecorder(EventRecorder eventRecorder);

    /**
     * Same worker-thread rule as flush: call it off the main thread.
     */
    @WorkerThread
    void sendPendingEvents();

    void clearLocalData(@NonNull Context context);

    /**
     * Varargs counterpart of addIgnoredClasses; isIgnored takes a single class to check.
     */
    void removeIgnoredClasses(Class<?>... classes);

    EventBuilder getRemoteConfig(@NonNull String key);

    <T> T getSetting(String key, T defaultValue, Class<T> type);

    Context getContext();

    void setAppLogInstanceName(String name);

    String getAppLogInstanceName();

    void setAutoStart(boolean enabled);

    int getFlushInterval();

    void setCustomValue(String key, Object value);

    void putString(@NonNull String key, @NonNull String value);

    /**
     * Nullable despite the default argument, so callers must still null-check the result.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);

    @Nullable
    JSONObject getHeader();

    @Nullable
    InitParams getAbTestConfig();

    /**
     * Non-null, unlike the nullable getAbTestConfig above it.
     */
    @NonNull
    InitResult getInitResult();

    @Nullable
    String getSessionStoreId();

    void setSessionStoreId(@NonNull String id);

    void setViewType(@NonNull View view, @NonNull String type);

    void setAccount(Account account);

    /**
     * Binds a SessionCallback to an int id; that callback reports duration updates, resets and
     * session info.
     */
    void registerTimer(int id, SessionCallback callback);

    void setIgnoredFields(String[] fields);

    boolean isIgnored(Class<?> type);

    boolean isViewTracked(View view);

    /**
     * Takes a SessionHook, the same type that getSessionCallback returns.
     */
    void setCrashCallback(SessionHook sessionHook);
}
