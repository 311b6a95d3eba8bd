/*
 * Wraps an AddSelectedBusiness object beside a top-level int success, which has no getter here.
 * getData returns the nested object holding the id, or null when that key is missing. Equality and
 * hashing cover both fields.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddSelectedBusinessId {
    @SerializedName("brandmakerdata")
    private AddSelectedBusiness data;

    public final AddSelectedBusiness getData() {
        return data;
    }

    @SerializedName("success")
    private int success;

    public boolean equals(Object other) {
        return this == other || (other instanceof AddSelectedBusinessId that && Intrinsics.areEqual(data, that.data) && success == that.success);
    }

    public int hashCode() {
        // Null data counts as 0, so data null with success 1 hashes to 1.
        return ((data != null ? data.hashCode() : 0) * 31) + success;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddSelectedBusinessId(").append("brandmakerdata=");
        builder.append(data);
        builder.append(", ");
        builder.append("success=");
        builder.append(success);
        builder.append(")");
        return builder.toString();
    }
}
