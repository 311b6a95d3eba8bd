package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Business category entry. "bId" is an int here, unlike the string ids of the category classes, so
 * a missing key reads as 0.
 */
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

    /**
     * businessStatus and createdDate have no getters, but they still take part in equals, hashCode
     * and toString.
     */
    @SerializedName("bStatus")
    private int businessStatus;

    @SerializedName("createdDate")
    private String createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof BusinessCate that && businessId == that.businessId && Intrinsics.areEqual(businessImage, that.businessImage) && Intrinsics.areEqual(businessName, that.businessName) && businessStatus == that.businessStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    /**
     * Example: businessId 2 with every other field null or 0 gives ((2 * 31) * 31) * 961 =
     * 1847042.
     */
    public int hashCode() {
        int i = businessId * 31;
        String str = businessImage;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = businessName;
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + businessStatus) * 31;
        String str3 = createdDate;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        StringBuilder q = new StringBuilder("BusinessCate(").append("bId=");
        q.append(businessId);
        q.append(", ");
        q.append("bImage=");
        q.append(businessImage);
        q.append(", ");
        q.append("bName=");
        q.append(businessName);
        q.append(", ");
        q.append("bStatus=");
        q.append(businessStatus);
        q.append(", ");
        q.append("createdDate=");
        return q.append(createdDate).append(")").toString();
    }
}
