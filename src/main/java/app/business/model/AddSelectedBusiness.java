/*
 * Holds the int id and message string that Gson reads from the nested object of an
 * AddSelectedBusinessId response. Only the id is exposed, and an absent id key leaves it 0.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddSelectedBusiness {
    @SerializedName("business_id")
    private int businessId;

    public final int getBusinessId() {
        return businessId;
    }

    @SerializedName("msg")
    private String message;

    public boolean equals(Object other) {
        return this == other || (other instanceof AddSelectedBusiness that && businessId == that.businessId && Intrinsics.areEqual(message, that.message));
    }

    public int hashCode() {
        // The hash is built from the same two fields equals compares: businessId 5 with message
        // null gives 5*31+0 = 155.
        return (businessId * 31) + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddSelectedBusiness(").append("businessId=");
        builder.append(businessId);
        builder.append(", ");
        builder.append("msg=");
        return builder.append(message).append(")").toString();
    }
}
