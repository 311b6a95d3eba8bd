/*
 * Represents one business item that Gson reads from b-prefixed keys: an int id, image and name
 * strings, an int status and a created-date string. Only id, image and name have getters. Status
 * and date matter only to equals, hashCode and toString.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessCate {
    @SerializedName("bId")
    private int businessId;

    public final int getBusinessId() {
        return businessId;
    }

    @SerializedName("bImage")
    private String businessImage;

    public final String getBusinessImage() {
        return businessImage;
    }

    @SerializedName("bName")
    private String businessName;

    public final String getBusinessName() {
        return businessName;
    }

    @SerializedName("bStatus")
    private int businessStatus;

    @SerializedName("createdDate")
    private String createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof BusinessCate that && businessId == that.businessId && Intrinsics.areEqual(businessImage, that.businessImage) && Intrinsics.areEqual(businessName, that.businessName) && businessStatus == that.businessStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    public int hashCode() {
        // The int id seeds the hash directly: id 3 with every other field null or 0 gives 93, then
        // 2883, then 2883*31*31 = 2770563, plus 0.
        int result = businessId * 31;
        int dateHash = 0;
        result = (result + (businessImage != null ? businessImage.hashCode() : 0)) * 31;
        result = (((result + (businessName != null ? businessName.hashCode() : 0)) * 31) + businessStatus) * 31;
        if (createdDate != null) {
            dateHash = createdDate.hashCode();
        }
        return result + dateHash;
    }

    public String toString() {
        // Labels are the JSON keys bId, bImage, bName and bStatus.
        StringBuilder builder = new StringBuilder("BusinessCate(").append("bId=");
        builder.append(businessId);
        builder.append(", ");
        builder.append("bImage=");
        builder.append(businessImage);
        builder.append(", ");
        builder.append("bName=");
        builder.append(businessName);
        builder.append(", ");
        builder.append("bStatus=");
        builder.append(businessStatus);
        builder.append(", ");
        builder.append("createdDate=");
        return builder.append(createdDate).append(")").toString();
    }
}
