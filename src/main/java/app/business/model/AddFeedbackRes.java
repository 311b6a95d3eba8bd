/*
 * Gson fills this from a JSON object with a message string and an int success flag, and only
 * success has a getter. A missing key leaves message null and success 0.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddFeedbackRes {
    @SerializedName("msg")
    private String message;

    @SerializedName("success")
    private int success;

    public final int getSuccess() {
        return success;
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof AddFeedbackRes that && Intrinsics.areEqual(message, that.message) && success == that.success);
    }

    public int hashCode() {
        // Both fields feed the hash, as they feed equals; message null and success 1 gives 0*31+1
        // = 1.
        return ((message != null ? message.hashCode() : 0) * 31) + success;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddFeedbackRes(").append("msg=");
        builder.append(message);
        builder.append(", ");
        builder.append("success=");
        builder.append(success);
        builder.append(")");
        return builder.toString();
    }
}
