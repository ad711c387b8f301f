package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler requests are subscribed on.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
