/*
 * Runs an interrupter's call on a second thread before the task's future exists, then hands it the
 * future and prints whether the task was cancelled, followed by the default supported locales.
 */
import com.e1c.g5.runtime.core.context.rapi.ApplicationInfo;
import com.e1c.g5.runtime.core.context.rapi.FutureInterrupter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A caller's part: interrupts a task before its future is known, then lists the locales.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        FutureInterrupter interrupter = new FutureInterrupter();
        Thread caller = new Thread(interrupter::interrupt);
        caller.start();

        Future<?> future = executor.submit(() -> {
            // Sleeps with no practical end, so the task can only finish through cancellation or
            // interruption.
            Thread.sleep(Long.MAX_VALUE);
            return null;
        });
        // Gives the caller thread time to enter interrupt first; this is a delay, not a guarantee
        // of order.
        Thread.sleep(200);
        interrupter.setFuture(future);
        caller.join();
        executor.shutdown();
        System.out.println("Task cancelled: " + future.isCancelled());

        ApplicationInfo info = () -> null;
        System.out.println("Supported locales: " + info.getSupportedLocales());
    }
}
