package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are named as sections, but the JSON keys are the category keys "cId", "cImage",
 * "cName" and "cStatus". Only the annotations decide the mapping.
 */
public final class CustomSectionData {
    @SerializedName("cId")
    private String sectionId;

    public final String getSectionId() {
        return sectionId;
    }

    @SerializedName("cImage")
    private String sectionImage;

    public final String getSectionImage() {
        return sectionImage;
    }

    @SerializedName("cName")
    private String sectionName;

    public final String getSectionName() {
        return sectionName;
    }

    @SerializedName("cStatus")
    private int sectionStatus;

    /**
     * Object-typed, so a string, number or map from the server is kept as is. Equality depends on
     * Gson producing the same type each time.
     */
    @SerializedName("createdDate")
    private Object createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof CustomSectionData that && Intrinsics.areEqual(sectionId, that.sectionId) && Intrinsics.areEqual(sectionImage, that.sectionImage) && Intrinsics.areEqual(sectionName, that.sectionName) && sectionStatus == that.sectionStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    /**
     * A null createdDate adds 0. Every other null field also adds 0.
     */
    public int hashCode() {
        String str = sectionId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = sectionImage;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = sectionName;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + sectionStatus) * 31;
        Object obj = createdDate;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Labels use the JSON key names, not the section field names.
     */
    public String toString() {
        StringBuilder q = new StringBuilder("CustomSectionData(").append("cId=");
        q.append(sectionId);
        q.append(", ");
        q.append("cImage=");
        q.append(sectionImage);
        q.append(", ");
        q.append("cName=");
        q.append(sectionName);
        q.append(", ");
        q.append("cStatus=");
        q.append(sectionStatus);
        q.append(", ");
        q.append("createdDate=");
        q.append(createdDate);
        q.append(")");
        return q.toString();
    }
}
