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
     * Declared as Object, so Gson stores whatever JSON value arrives (string, number, map, list or
     * null). Equality then follows that runtime type's equals.
     */
    @SerializedName("user_image")
    private Object userImage;

    /**
     * Compares all eleven fields. Any field added here must also be folded into hashCode, or equal
     * objects may hash differently.
     */
    public boolean equals(Object other) {
        return this == other || (other instanceof AddUser that && Intrinsics.areEqual(authId, that.authId) && Intrinsics.areEqual(createDate, that.createDate) && Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(modifyDate, that.modifyDate) && Intrinsics.areEqual(message, that.message) && Intrinsics.areEqual(name, that.name) && selectedBusiness == that.selectedBusiness && success == that.success && totalBusiness == that.totalBusiness && userId == that.userId && Intrinsics.areEqual(userImage, that.userImage));
    }

    public final Object getUserImage() {
        return userImage;
    }

    /**
     * A 31-multiplier chain in declaration order. Null fields contribute 0, and int overflow
     * wraps, which does no harm to a hash.
     */
    public int hashCode() {
        String str = authId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = createDate;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = email;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = modifyDate;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = message;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = name;
        int hashCode6 = (((((((((hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31) + selectedBusiness) * 31) + success) * 31) + totalBusiness) * 31) + userId) * 31;
        Object obj = userImage;
        return hashCode6 + (obj != null ? obj.hashCode() : 0);
    }

    /**
     * Labels mostly follow the field names, but message prints as "msg=".
     */
    public String toString() {
        StringBuilder q = new StringBuilder("AddUser(").append("authId=");
        q.append(authId);
        q.append(", ");
        q.append("createDate=");
        q.append(createDate);
        q.append(", ");
        q.append("email=");
        q.append(email);
        q.append(", ");
        q.append("modifyDate=");
        q.append(modifyDate);
        q.append(", ");
        q.append("msg=");
        q.append(message);
        q.append(", ");
        q.append("name=");
        q.append(name);
        q.append(", ");
        q.append("selectedBusiness=");
        q.append(selectedBusiness);
        q.append(", ");
        q.append("success=");
        q.append(success);
        q.append(", ");
        q.append("totalBusiness=");
        q.append(totalBusiness);
        q.append(", ");
        q.append("userId=");
        q.append(userId);
        q.append(", ");
        q.append("userImage=");
        q.append(userImage);
        q.append(")");
        return q.toString();
    }
}
