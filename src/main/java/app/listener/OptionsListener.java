/*
 * Receives footer display settings: six flags choosing which fields to show, plus footer style,
 * colors, text sizes and font file names.
 */
package app.listener;

public interface OptionsListener {
    void setOptions(boolean showPhone, boolean showAddress, boolean showBusinessName, boolean showEmail, boolean showWebsite, boolean showLogo);

    void setFooterStyle(int footerStyle);

    void setBusinessNameSize(float size);

    void setTextFont(String fontFile);

    void setFooterColor(int footerColor);

    void setFooterTextSize(float size);

    void setFooterFont(String fontFile);

    void setTextColor(int textColor);

}
