package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry using the shared "c" keys. Here createdDate is a String, and cId stays a string rather
 * than a number.
 */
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

    /**
     * colStatus has no getter and reads as 0 when absent, which cannot be told apart from a real
     * 0.
     */
    @SerializedName("cStatus")
    private int colStatus;

    @SerializedName("createdDate")
    private String createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof DailyColData that && Intrinsics.areEqual(colId, that.colId) && Intrinsics.areEqual(colImage, that.colImage) && Intrinsics.areEqual(colName, that.colName) && colStatus == that.colStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    /**
     * Fields are mixed in declaration order with the multiplier 31. Nulls add 0, and int overflow
     * simply wraps.
     */
    public int hashCode() {
        String str = colId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = colImage;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = colName;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + colStatus) * 31;
        String str4 = createdDate;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Labels are the JSON keys, not the field names.
     */
    public String toString() {
        StringBuilder q = new StringBuilder("DailyColData(").append("cId=");
        q.append(colId);
        q.append(", ");
        q.append("cImage=");
        q.append(colImage);
        q.append(", ");
        q.append("cName=");
        q.append(colName);
        q.append(", ");
        q.append("cStatus=");
        q.append(colStatus);
        q.append(", ");
        q.append("createdDate=");
        return q.append(createdDate).append(")").toString();
    }
}
