/*
 * Represents one list entry that Gson maps from c-prefixed keys into id, image and name strings,
 * an int status and a created-date string. Getters cover id, image and name only. All five fields
 * take part in equality and hashing, so a difference in any of them makes two entries unequal.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DailyColData {
    @SerializedName("cId")
    private String colId;

    public final String getColId() {
        return colId;
    }

    @SerializedName("cImage")
    private String colImage;

    public final String getColImage() {
        return colImage;
    }

    @SerializedName("cName")
    private String colName;

    public final String getColName() {
        return colName;
    }

    @SerializedName("cStatus")
    private int colStatus;

    @SerializedName("createdDate")
    private String createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof DailyColData that && Intrinsics.areEqual(colId, that.colId) && Intrinsics.areEqual(colImage, that.colImage) && Intrinsics.areEqual(colName, that.colName) && colStatus == that.colStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    public int hashCode() {
        // Example: colId hashing to 10 with the other fields null or 0 gives 310, then 9610, then
        // 9610*31*31 = 9235210, plus 0.
        int dateHash = 0;
        int result = (colId != null ? colId.hashCode() : 0) * 31;
        result = (result + (colImage != null ? colImage.hashCode() : 0)) * 31;
        result = (((result + (colName != null ? colName.hashCode() : 0)) * 31) + colStatus) * 31;
        if (createdDate != null) {
            dateHash = createdDate.hashCode();
        }
        return result + dateHash;
    }

    public String toString() {
        // Labels are the JSON key names, not the field names.
        StringBuilder builder = new StringBuilder("DailyColData(").append("cId=");
        builder.append(colId);
        builder.append(", ");
        builder.append("cImage=");
        builder.append(colImage);
        builder.append(", ");
        builder.append("cName=");
        builder.append(colName);
        builder.append(", ");
        builder.append("cStatus=");
        builder.append(colStatus);
        builder.append(", ");
        builder.append("createdDate=");
        return builder.append(createdDate).append(")").toString();
    }
}
