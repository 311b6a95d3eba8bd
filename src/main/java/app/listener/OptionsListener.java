package app.listener;

/**
 * setOptions passes all six toggles in one call, so callers must supply every flag together.
 */
public interface OptionsListener {
    void setOptions(boolean border, boolean background, boolean reflection, boolean saturation, boolean opacity, boolean split);

    void setColor(int color);

    void setAlpha(float opacity);

    void setTitle(String title);

    void setMaxItems(int item);

    void setScale(float scale);

    void setLabel(String label);

    void setCount(int count);

}
