// Stand-in for androidx.room.RxRoom from room-rxjava2, which the registry does not serve. Only
// createSingle, the one method the *_Impl classes call, is provided.
package androidx.room;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the callable on each subscription, on the subscriber's thread. Its value goes to
     * onSuccess and any exception it throws to onError. The Single holds the callable strongly, so
     * the query the callable releases in finalize() stays alive as long as the Single.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) {
                final T value;
                try {
                    value = callable.call();
                } catch (Exception e) {
                    emitter.tryOnError(e);
                    return;
                }
                emitter.onSuccess(value);
            }
        });
    }
}
