/*
 * Lets a caller ask the implementer to close what it shows.
 */
package app.listener;

public interface Dismissable {
    void dismiss();
}
