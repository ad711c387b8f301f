/*
 * Returns RxJava's shared io scheduler, for blocking work such as network calls.
 */
package rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Where background work runs.
 */
public class SchedulerProvider {
    public static Scheduler io() {
        return Schedulers.io();
    }
}
