/*
 * Gson fills this user record by reflection: strings for auth id, email, name, dates and message,
 * int counters for businesses, the success flag and the user id, and an untyped image value.
 * Getters expose only authId, email, name, selectedBusiness, totalBusiness, userId and userImage.
 * createDate, modifyDate, message and success are read only by equals, hashCode and toString. A
 * new field must be added to all three of those methods, in the same order, so that equal objects
 * keep hashing alike.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddUser {
    @SerializedName("auth_id")
    private String authId;

    public final String getAuthId() {
        return authId;
    }

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("email")
    private String email;

    public final String getEmail() {
        return email;
    }

    @SerializedName("modify_date")
    private String modifyDate;

    @SerializedName("msg")
    private String message;

    @SerializedName("name")
    private String name;

    public final String getName() {
        return name;
    }

    /**
     * Stays 0 when the JSON omits the key, since Gson leaves primitive fields at their Java
     * default.
     */
    @SerializedName("selected_business")
    private int selectedBusiness;

    public final int getSelectedBusiness() {
        return selectedBusiness;
    }

    @SerializedName("success")
    private int success;

    @SerializedName("total_business")
    private int totalBusiness;

    public final int getTotalBusiness() {
        return totalBusiness;
    }

    @SerializedName("user_id")
    private int userId;

    public final int getUserId() {
        return userId;
    }

    /**
     * Declared Object, so its runtime type follows the JSON value, for example a String for a JSON
     * string or null for JSON null; callers must check the type before casting.
     */
    @SerializedName("user_image")
    private Object userImage;

    public boolean equals(Object other) {
        return this == other || (other instanceof AddUser that && Intrinsics.areEqual(authId, that.authId) && Intrinsics.areEqual(createDate, that.createDate) && Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(modifyDate, that.modifyDate) && Intrinsics.areEqual(message, that.message) && Intrinsics.areEqual(name, that.name) && selectedBusiness == that.selectedBusiness && success == that.success && totalBusiness == that.totalBusiness && userId == that.userId && Intrinsics.areEqual(userImage, that.userImage));
    }

    public final Object getUserImage() {
        return userImage;
    }

    public int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 before each next field. A null
        // string adds 0, and an int adds its own value.
        int result = (authId != null ? authId.hashCode() : 0) * 31;
        result = (result + (createDate != null ? createDate.hashCode() : 0)) * 31;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        result = (result + (modifyDate != null ? modifyDate.hashCode() : 0)) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        // The four ints are added as selectedBusiness, success, totalBusiness, userId, the same
        // order equals uses. Overflow simply wraps around, which a hash value permits.
        result = (((((((((result + (name != null ? name.hashCode() : 0)) * 31) + selectedBusiness) * 31) + success) * 31) + totalBusiness) * 31) + userId) * 31;
        return result + (userImage != null ? userImage.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddUser(").append("authId=");
        builder.append(authId);
        builder.append(", ");
        builder.append("createDate=");
        builder.append(createDate);
        builder.append(", ");
        builder.append("email=");
        builder.append(email);
        builder.append(", ");
        builder.append("modifyDate=");
        builder.append(modifyDate);
        builder.append(", ");
        // This label is the JSON key msg, while the other labels are the Java field names.
        builder.append("msg=");
        builder.append(message);
        builder.append(", ");
        builder.append("name=");
        builder.append(name);
        builder.append(", ");
        builder.append("selectedBusiness=");
        builder.append(selectedBusiness);
        builder.append(", ");
        builder.append("success=");
        builder.append(success);
        builder.append(", ");
        builder.append("totalBusiness=");
        builder.append(totalBusiness);
        builder.append(", ");
        builder.append("userId=");
        builder.append(userId);
        builder.append(", ");
        builder.append("userImage=");
        builder.append(userImage);
        builder.append(")");
        return builder.toString();
    }
}
