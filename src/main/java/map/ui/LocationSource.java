/*
 * Contract for a location provider that is switched on with a listener and switched off.
 */
package map.ui;

public interface LocationSource {
    void activate(LocationChangedListener locationChangedListener);

    void deactivate();

    public interface LocationChangedListener {
    }
}
