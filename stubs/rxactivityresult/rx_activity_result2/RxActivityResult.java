// Stand-in for rx_activity_result2.RxActivityResult (com.github.VictorAlbertos:RxActivityResult,
// not served by a reachable registry). Starts the intent through the activity's
// ActivityResultRegistry and emits one Result when the answer comes back.
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public final class RxActivityResult {
    private static final AtomicInteger KEYS = new AtomicInteger();

    private RxActivityResult() {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static final class Builder<T extends Activity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.create(emitter -> {
                // The cast fails for any activity that is not a ComponentActivity; the library
                // itself starts its own holder activity and so takes any Activity.
                ComponentActivity host = (ComponentActivity) activity;
                ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = host.getActivityResultRegistry().register(
                        "rx_activity_result2#" + KEYS.incrementAndGet(),
                        new ActivityResultContracts.StartActivityForResult(),
                        answer -> {
                            launcher[0].unregister();
                            emitter.onNext(new Result<>(activity, 0, answer.getResultCode(), answer.getData()));
                            emitter.onComplete();
                        });
                launcher[0].launch(intent);
            });
        }
    }
}
