/*
 * Gson fills this wrapper from a JSON object whose single key holds an AddFeedbackRes; getData
 * returns that object, or null when the key is absent. equals, hashCode and toString all depend
 * only on that one field.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddFeedback {
    @SerializedName("brandmakerdata")
    private AddFeedbackRes data;

    public final AddFeedbackRes getData() {
        return data;
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof AddFeedback that && Intrinsics.areEqual(data, that.data));
    }

    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddFeedback(");
        builder.append("brandmakerdata=");
        builder.append(data);
        builder.append(")");
        return builder.toString();
    }
}
