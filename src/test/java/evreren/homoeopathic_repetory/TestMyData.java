/*
 * Robolectric calls afterTest once after each test, including one that failed, so a hold that a
 * failing test left in place is released before the next test starts.
 */
package evreren.homoeopathic_repetory;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric uses this in place of MyData. After each test, background work that it held goes on,
 * and the last snackbar times out, so neither reaches into the next test.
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
        TestApp.stopHolding();
        TestApp.snackbarTimesOut();
    }
}
