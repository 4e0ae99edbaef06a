// Stand-in for AppMetrica's entry point: keeps the activated config and, once auto-tracking is
// on, the names of the activities as they resume. Nothing is sent anywhere.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class YandexMetrica {
    public static YandexMetricaConfig activatedConfig;
    public static final List<String> resumedActivities = new ArrayList<>();

    /**
     * Only keeps the config, unlike AppMetrica, whose activate starts the library and its
     * reporting.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        activatedConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Records the simple class name in a static list instead of reporting the session,
                // as AppMetrica would.
                resumedActivities.add(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
