/*
 * Checks the default methods of ApplicationInfo and ExecutionContext by implementing only their
 * abstract methods and calling the rest.
 */
package com.e1c.g5.runtime.core.context.rapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.eventlog.clientapi.OperationContextId;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public class InterfaceDefaultsTest {

    @Test
    public void supportedLocalesAreEnglishThenRussianInNewReadOnlyList() {
        // A lambda compiles only because ApplicationInfo has a single abstract method, so
        // getSupportedLocales must be a default method.
        ApplicationInfo info = () -> null;
        List<Locale> locales = info.getSupportedLocales();

        // new Locale("ru") gives a language-only locale with no country, and the list must hold
        // exactly English and then it.
        assertEquals(Arrays.asList(Locale.ENGLISH, new Locale("ru")), locales);
        // Two calls return different objects, so each call builds a fresh list rather than handing
        // out a shared one.
        assertNotSame(locales, info.getSupportedLocales());
        assertThrows(UnsupportedOperationException.class, () -> locales.add(Locale.GERMAN));
    }

    @Test
    public void executionContextHasNoLabelNoTagsAndUnsupportedInterrupter() {
        // Every abstract method is stubbed here, so getLabel, getTags and getInterrupter below run
        // their default bodies.
        ExecutionContext context = new ExecutionContext() {
            public String getRequestId() { return null; }
            public ZoneId getZoneId() { return null; }
            public boolean isCancelled() { return false; }
            public IPrincipal getPrincipal() { return null; }
            public SessionInfo getSessionInfo() { return null; }
            public ApplicationInfo getApplicationInfo() { return null; }
            public ClientInfo getClientInfo() { return null; }
            public <T> T getAttribute(Class<T> type) { return null; }
            public <T> void setAttribute(Class<T> type, T value) { }
            public OperationContextId getOperationContextId() { return null; }
            public Instant getStartTime() { return null; }
        };

        assertNull(context.getLabel());
        assertTrue(context.getTags().isEmpty());
        // The lambda calls both getInterrupter and interrupt, so the exception may come from
        // either step.
        assertThrows(UnsupportedOperationException.class,
                () -> context.getInterrupter().interrupt());
    }
}
