/*
 * Gives code handling a request its request id, zone, start instant, principal, session,
 * application and client details, cancellation flag, event-log operation id and attributes keyed
 * by class. Label, tags and interrupter have defaults, so implementations need supply only the
 * rest.
 */
package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.eventlog.clientapi.OperationContextId;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public interface ExecutionContext {

    @Nonnull
    String getRequestId();

    @Nonnull
    ZoneId getZoneId();

    @Nullable
    default String getLabel() {
        // No label unless overridden, so callers must handle null.
        return null;
    }

    default List<String> getTags() {
        // The default is an immutable empty list, so adding tags to it fails.
        return Collections.emptyList();
    }

    boolean isCancelled();

    @Nonnull
    IPrincipal getPrincipal();

    SessionInfo getSessionInfo();

    ApplicationInfo getApplicationInfo();

    ClientInfo getClientInfo();

    <TAttr> TAttr getAttribute(Class<TAttr> type);

    <TAttr> void setAttribute(Class<TAttr> type, TAttr value);

    /**
     * Получить идентификатор контекста операции в журнале регистрации
     *
     * @return Значение
     */
    @Nullable
    OperationContextId getOperationContextId();

    /**
     * Возвращает момент запуска исполнения запроса.
     *
     * @return Время запроса.
     */
    @Nonnull
    Instant getStartTime();

    /**
     * Fetching the default succeeds; calling interrupt on it throws UnsupportedOperationException,
     * so contexts that support interruption override this.
     */
    default Interrupter getInterrupter() {
        return () -> {
            throw new UnsupportedOperationException();
        };
    }
}
