/*
 * Reports a chosen item as its string together with its position.
 */
package app.listener;

public interface Selectable {
    void select(String item, int position);
}
