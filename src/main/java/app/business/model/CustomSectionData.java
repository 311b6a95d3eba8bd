/*
 * Models one section entry that Gson reads from the same c-prefixed keys the category classes use.
 * Here they are stored as section id, image and name, an int status and an untyped created date.
 * Only id, image and name have getters. equals, hashCode and toString each cover all five fields.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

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
     * Declared Object rather than String, so Gson stores whatever JSON type arrives and equals
     * compares those objects.
     */
    @SerializedName("createdDate")
    private Object createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof CustomSectionData that && Intrinsics.areEqual(sectionId, that.sectionId) && Intrinsics.areEqual(sectionImage, that.sectionImage) && Intrinsics.areEqual(sectionName, that.sectionName) && sectionStatus == that.sectionStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    public int hashCode() {
        int dateHash = 0;
        // Example: status 4 with every string and the date null gives (0*31+4)*31 = 124.
        int result = (sectionId != null ? sectionId.hashCode() : 0) * 31;
        result = (result + (sectionImage != null ? sectionImage.hashCode() : 0)) * 31;
        result = (((result + (sectionName != null ? sectionName.hashCode() : 0)) * 31) + sectionStatus) * 31;
        if (createdDate != null) {
            dateHash = createdDate.hashCode();
        }
        return result + dateHash;
    }

    public String toString() {
        // Labels show the JSON keys, so sectionId prints as cId.
        StringBuilder builder = new StringBuilder("CustomSectionData(").append("cId=");
        builder.append(sectionId);
        builder.append(", ");
        builder.append("cImage=");
        builder.append(sectionImage);
        builder.append(", ");
        builder.append("cName=");
        builder.append(sectionName);
        builder.append(", ");
        builder.append("cStatus=");
        builder.append(sectionStatus);
        builder.append(", ");
        builder.append("createdDate=");
        builder.append(createdDate);
        builder.append(")");
        return builder.toString();
    }
}
