/*
 * Cancels, with thread interruption, a Future that may be supplied only after interrupt is called.
 * If the Future is already set it is cancelled at once. Otherwise the caller yields for a short
 * spin, then blocks on the monitor until setFuture publishes the Future and notifies. If setFuture
 * is never called, interrupt waits forever.
 */
package com.e1c.g5.runtime.core.context.rapi;

import java.util.concurrent.Future;

import net.jcip.annotations.GuardedBy;

import org.threeten.bp.Duration;

public class FutureInterrupter implements Interrupter {

    /**
     * Length of the yielding spin before falling back to a blocking wait.
     */
    private static final Duration YIELD_TIMEOUT = Duration.ofMillis(70);

    private final Object monitor = new Object();

    /**
     * Volatile so the unsynchronized fast path and spin loop see the value written by setFuture.
     */
    @GuardedBy("monitor")
    private volatile Future<?> task;

    @Override
    public void interrupt() {
        if (task != null) {
            task.cancel(true);
            return;
        }

        // Короткое время уступаем процессор, ожидая установки task
        long end = System.nanoTime() + YIELD_TIMEOUT.toNanos();
        while (System.nanoTime() < end) {
            Thread.yield();
            if (task != null) {
                task.cancel(true);
                return;
            }
        }

        // Если task так и не появился, ждём его установки на мониторе
        boolean interrupted = false;
        synchronized (this.monitor) {
            // Looping re-checks after spurious wakeups.
            while (task == null) {
                try {
                    monitor.wait();
                } catch (InterruptedException e) {
                    // Interruption does not abort the wait; it is remembered so cancellation still
                    // happens.
                    interrupted = true;
                }
            }

            if (interrupted) {
                // Restores the caller's interrupt flag swallowed while waiting.
                Thread.currentThread().interrupt();
            }

            task.cancel(true);
        }
    }

    public void setFuture(Future<?> future) {
        if (future == null) {
            throw new IllegalArgumentException("future can't be null.");
        }

        synchronized (this.monitor) {
            // A Future may be set only once; a second call throws.
            if (task != null) {
                throw new IllegalStateException("future can't be initialized twice.");
            }
            task = future;
            // Wakes every interrupt call blocked waiting for the Future.
            monitor.notifyAll();
        }
    }
}
