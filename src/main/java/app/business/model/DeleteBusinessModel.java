/*
 * Gson maps a response holding an untyped list under the wrapper key and an int success flag into
 * this class. Only success is readable; the list is used only by equals, hashCode and toString.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteBusinessModel {

    /**
     * Returns 0 when the success key is missing.
     */
    public final int getSuccess() {
        return success;
    }

    @SerializedName("brandmakerdata")
    private List<Object> data;

    @SerializedName("success")
    private int success;

    public boolean equals(Object other) {
        return this == other || (other instanceof DeleteBusinessModel that && Intrinsics.areEqual(data, that.data) && success == that.success);
    }

    public int hashCode() {
        return ((data != null ? data.hashCode() : 0) * 31) + success;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteBusinessModel(").append("brandmakerdata=");
        builder.append(data);
        builder.append(", ");
        builder.append("success=");
        builder.append(success);
        builder.append(")");
        return builder.toString();
    }
}
