/*
 * Wraps one private SharedPreferences file with typed getters and setters. Many methods only call
 * another, so different names read and write the same key. Reads return a fixed default when a key
 * is absent. Writes go through a single Editor made in the constructor, and each is applied as
 * soon as it is made.
 */
package app.util.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "posterMaker" preferences file. Callers reach one setting under
 * several names (a key field, a getter, a setter); every name of one setting uses the same key.
 */
public class SharedPrefs {
    public static final String PREF_NAME = "posterMaker";

    public final SharedPreferences preferences;
    /**
     * Both fields hold the same object, so either name sees the same values.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * One editor serves every setter; because each put is followed by apply(), no change waits for
     * another.
     */
    public final SharedPreferences.Editor editor;

    /** Written by LoginResponseCallback: true once the user signed in. */
    public final String loginKey = "isLoginornot";
    /**
     * This is the same key as loginKey, so both names address one stored flag; websiteKey and
     * emailKey alias their show keys the same way.
     */
    public final String loginStatus = loginKey;
    /** Written by LoginResponseCallback: true once the user has a business. */
    public final String categoryKey = "firstbusinessset";
    public final String loginType = "userType";
    public final String nameKey = "userName";
    public final String photoUrlKey = "userUrl";
    public final String userIdKey = "userId";
    public final String notiTokenKey = "notiToken";
    public final String userUpdatedBusiness = "userUpdatedBusiness";
    public final String selectedBusinessIdKey = "currentSelectedBusiness";
    public final String businessJsonKey = "selectedBusiness";
    /** Whether the selected business has a website at all. */
    public final String websiteAvailableKey = "websiteAvailable";
    /**
     * Distinct from websiteAvailableKey: getWebsiteEnabled reads that key with default false, and
     * isWebsiteVisible reads this one with default true.
     */
    public final String showWebsiteKey = "showWebsite";
    public final String websiteKey = showWebsiteKey;
    public final String showEmailKey = "showEmail";
    public final String emailKey = showEmailKey;
    public final String scaleKey = "textScale";
    public final String layoutPositionKey = "templateId";

    public SharedPrefs(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        editor = preferences.edit();
    }

    public String getUserId() {
        // Returns an empty string when no user id has been stored.
        return preferences.getString(userIdKey, "");
    }

    public String getProfileImage() {
        return preferences.getString(photoUrlKey, "");
    }

    public String getImageUrl() {
        return getProfileImage();
    }

    public void setUserLoggedIn(boolean loggedIn) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getter on these preferences called next already sees the new value.
        editor.putBoolean(loginKey, loggedIn).apply();
    }

    public void setDetailsSaved(boolean saved) {
        editor.putBoolean(categoryKey, saved).apply();
    }

    public int getSelectedBusinessId() {
        // Returns 0 when no business has been selected.
        return preferences.getInt(selectedBusinessIdKey, 0);
    }

    public int getBusinessId() {
        return getSelectedBusinessId();
    }

    public void setSelectedBusinessId(int id) {
        editor.putInt(selectedBusinessIdKey, id).apply();
    }

    public void saveSelectedBusinessId(int id) {
        setSelectedBusinessId(id);
    }

    public String getBusinessJson() {
        return preferences.getString(businessJsonKey, "");
    }

    public String getBusinessData() {
        return getBusinessJson();
    }

    public void setSelectedBusiness(String json) {
        editor.putString(businessJsonKey, json).apply();
    }

    public void saveSelectedBusiness(String json) {
        setSelectedBusiness(json);
    }

    public void saveBusiness(String json) {
        setSelectedBusiness(json);
    }

    public boolean getWebsiteEnabled() {
        return preferences.getBoolean(websiteAvailableKey, false);
    }

    public void setWebsiteEnabled(boolean enabled) {
        editor.putBoolean(websiteAvailableKey, enabled).apply();
    }

    public boolean isWebsiteVisible() {
        return preferences.getBoolean(showWebsiteKey, true);
    }

    public boolean getAutoFullWebsite() {
        return isWebsiteVisible();
    }

    public float getScale() {
        // Returns 0f when no scale has been saved; getTextSize returns the same value.
        return preferences.getFloat(scaleKey, 0f);
    }

    public float getTextSize() {
        return getScale();
    }

    public int getTemplateId() {
        return preferences.getInt(layoutPositionKey, 0);
    }

    public void setTemplateId(int templateId) {
        editor.putInt(layoutPositionKey, templateId).apply();
    }

    public int getFooterStyle() {
        return getTemplateId();
    }

    public int getLayoutPosition() {
        return getTemplateId();
    }

    /**
     * For example, saveLayoutPosition(3) puts 3 under "templateId", after which getTemplateId,
     * getFooterStyle and getLayoutPosition all return 3.
     */
    public void saveLayoutPosition(int position) {
        setTemplateId(position);
    }
}
