/*
 * Gson fills this from a response with an untyped list and an int success flag. getData exposes
 * the list, but success has no getter and is used only by equals, hashCode and toString.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EditBusinessModel {
    @SerializedName("brandmakerdata")
    private List<Object> data;

    public final List<Object> getData() {
        return data;
    }

    @SerializedName("success")
    private int success;

    public boolean equals(Object other) {
        return this == other || (other instanceof EditBusinessModel that && Intrinsics.areEqual(data, that.data) && success == that.success);
    }

    public int hashCode() {
        return ((data != null ? data.hashCode() : 0) * 31) + success;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EditBusinessModel(").append("brandmakerdata=");
        builder.append(data);
        builder.append(", ");
        builder.append("success=");
        builder.append(success);
        builder.append(")");
        return builder.toString();
    }
}
