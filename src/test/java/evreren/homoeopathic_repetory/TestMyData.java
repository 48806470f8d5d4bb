package evreren.homoeopathic_repetory;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric uses this in place of MyData. After each test the main looper runs past the snackbar
 * timeout, so no snackbar stays current into the next test.
 */
public class TestMyData extends MyData implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
