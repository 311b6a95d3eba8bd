package app.listener;

/**
 * setOptions passes all six toggles in one call, so callers must supply every flag together.
 */
public interface OptionsListener {
    void setOptions(boolean showPhone, boolean showAddress, boolean showBusinessName, boolean showEmail, boolean showWebsite, boolean showLogo);

    void setColor(int footerStyle);

    void setAlpha(float textSize);

    void setTitle(String fontFile);

    void setMaxItems(int footerColor);

    void setScale(float scale);

    void setLabel(String fontFile);

    void setCount(int textColor);

}
