/*
 * Exposes the identifier of the session the execution belongs to.
 */
package com.e1c.g5.runtime.core.context.rapi;

public interface SessionInfo {

    String getSessionId();
}
