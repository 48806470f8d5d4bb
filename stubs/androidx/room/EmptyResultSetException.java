// Stand-in for androidx.room.EmptyResultSetException from room-rxjava2, which the registry does
// not serve. Thrown by the *_Impl classes when a single-value query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
