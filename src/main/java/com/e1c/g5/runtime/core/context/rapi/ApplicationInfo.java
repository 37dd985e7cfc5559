/*
 * Describes the running application: its identifier and, by default, English then Russian as
 * supported locales.
 */
package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public interface ApplicationInfo {

    Locale RUSSIAN_LOCALE = new Locale("ru");

    G5ApplicationId getApplicationId();

    /**
     * Each call builds a new list and wraps it read-only, so callers cannot add locales through
     * it.
     */
    default List<Locale> getSupportedLocales() {
        List<Locale> locales = new ArrayList<>();
        locales.add(Locale.ENGLISH);
        locales.add(RUSSIAN_LOCALE);
        return Collections.unmodifiableList(locales);
    }
}
