/*
 * Wraps an ObservableOnSubscribe so that each subscribing observer gets its own freshly created
 * Observable, and the subscribe action runs once per subscription.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

public final class EmitterObservable<T> extends Observable<T> {
    private final ObservableOnSubscribe<T> source;

    public EmitterObservable(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    /** Each observer gets an emitter that the subscribe action feeds. */
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.create(source).subscribe(observer);
    }
}
