/*
 * Forwards each subscriber directly to the non-null upstream source, so observers get the source's
 * events, errors and completion unchanged.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class IdentityOperator<T> extends SourceOperator<T, T> {
    public IdentityOperator(final Observable<T> source) {
        super(source);
    }

    /** Passes every event of the source through unchanged. */
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
