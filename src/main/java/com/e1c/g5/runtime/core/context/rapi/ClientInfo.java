/*
 * Exposes the calling client's identifier and version string.
 */
package com.e1c.g5.runtime.core.context.rapi;

public interface ClientInfo {

    String getClientId();

    String getClientVersion();
}
