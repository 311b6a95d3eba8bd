/*
 * One callback with no arguments, called to report a click.
 */
package app.listener;

public interface ClickListener {
    void onClick();
}
