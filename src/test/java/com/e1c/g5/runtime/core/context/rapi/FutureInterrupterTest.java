/*
 * Tests FutureInterrupter through its public calls. When interrupt is called on a future that is
 * already set, the future is cancelled and the running task is interrupted. When interrupt is
 * called before any future is set, it keeps waiting even if its own thread is interrupted; once
 * the future is set, it cancels it and leaves the thread's interrupt flag on. setFuture rejects
 * null and also rejects a second future.
 */
package com.e1c.g5.runtime.core.context.rapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class FutureInterrupterTest {

    @Test
    public void interruptCancelsFutureAndInterruptsRunningTask() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The started latch makes sure the task is inside its sleep before interrupt runs, so
        // there is a running thread to interrupt.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        Future<?> future = executor.submit(() -> {
            started.countDown();
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        });
        started.await();
        FutureInterrupter interrupter = new FutureInterrupter();
        interrupter.setFuture(future);

        interrupter.interrupt();

        assertTrue(future.isCancelled());
        // The task counts down only from its InterruptedException handler, so this proves the
        // worker thread was really interrupted, not just that the future was marked cancelled.
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        executor.shutdown();
    }

    @Test
    public void interruptWaitsThroughThreadInterruptUntilFutureIsSet() throws Exception {
        FutureInterrupter interrupter = new FutureInterrupter();
        AtomicBoolean flagAfterwards = new AtomicBoolean();
        Thread waiter = new Thread(() -> {
            interrupter.interrupt();
            flagAfterwards.set(Thread.currentThread().isInterrupted());
        });
        waiter.start();
        Thread.sleep(300);
        waiter.interrupt();
        // Still alive 100 ms after being interrupted means interrupt() did not return when its own
        // thread was interrupted.
        Thread.sleep(100);
        assertTrue(waiter.isAlive());

        CompletableFuture<Void> future = new CompletableFuture<>();
        interrupter.setFuture(future);
        waiter.join(5_000);

        assertFalse(waiter.isAlive());
        assertTrue(future.isCancelled());
        // True means the thread's interrupt status is set when interrupt() returns.
        assertTrue(flagAfterwards.get());
    }

    @Test
    public void setFutureRefusesNullAndSecondFuture() {
        FutureInterrupter interrupter = new FutureInterrupter();
        assertThrows(IllegalArgumentException.class, () -> interrupter.setFuture(null));

        interrupter.setFuture(new CompletableFuture<>());
        assertThrows(IllegalStateException.class,
                () -> interrupter.setFuture(new CompletableFuture<>()));
    }
}
