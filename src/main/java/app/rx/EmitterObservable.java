package app.rx;

import reactive.BaseSource;
import reactive.SubscribeAction;

/**
 * Source type built from a subscribe action.
 */
public final class EmitterObservable<T> extends BaseSource<T> {

    /**
     * Subscribe action for this source.
     */
    public EmitterObservable(SubscribeAction<T> source) {
    }
}
