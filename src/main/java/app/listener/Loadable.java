/*
 * Two parameterless hooks, load and unload, for an implementer to fill in.
 */
package app.listener;

public interface Loadable {

    void load();

    void unload();

}
