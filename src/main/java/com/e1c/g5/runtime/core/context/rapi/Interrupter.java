/*
 * A single action that asks a running operation to stop.
 */
package com.e1c.g5.runtime.core.context.rapi;

public interface Interrupter {

    void interrupt();
}
