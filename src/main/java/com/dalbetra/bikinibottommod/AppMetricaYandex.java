/*
 * Application subclass whose onCreate, run by Android once per process before any activity starts,
 * activates the AppMetrica SDK with a config built from the key string and then turns on its
 * automatic activity tracking, in that order.
 */
package com.dalbetra.bikinibottommod;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public final class AppMetricaYandex extends Application{

    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
        // Throws IllegalStateException with this text if the factory returned null, so build()
        // below never sees a null builder.
        Intrinsics.checkExpressionValueIsNotNull(configBuilder, "YandexMetricaConfig.newC\u2026YOUR_APPMETRICA_API_KEY\")");

        YandexMetricaConfig config = configBuilder.build();

        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }
    
}
