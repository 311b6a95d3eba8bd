package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Category entry. The short keys "cId", "cImage", "cName" and "cStatus" map onto longer field
 * names, and cId is held as a string.
 */
public final class BrandMakerTrending {
    @SerializedName("cId")
    private String categoryId;

    public final String getCategoryId() {
        return categoryId;
    }

    @SerializedName("cImage")
    private String categoryImage;

    public final String getCategoryImage() {
        return categoryImage;
    }

    @SerializedName("cName")
    private String categoryName;

    public final String getCategoryName() {
        return categoryName;
    }

    @SerializedName("cStatus")
    private int categoryStatus;

    /**
     * Typed Object so any JSON value fits. Equality and hashing use whatever runtime type Gson
     * produced, such as a string, number or map.
     */
    @SerializedName("createdDate")
    private Object createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof BrandMakerTrending that && Intrinsics.areEqual(categoryId, that.categoryId) && Intrinsics.areEqual(categoryImage, that.categoryImage) && Intrinsics.areEqual(categoryName, that.categoryName) && categoryStatus == that.categoryStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    /**
     * i stays 0 when createdDate is null, the same null-to-0 rule used for the other fields.
     */
    public int hashCode() {
        String str = categoryId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = categoryImage;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = categoryName;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + categoryStatus) * 31;
        Object obj = createdDate;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Labels use the JSON keys, not the field names.
     */
    public String toString() {
        StringBuilder q = new StringBuilder("BrandMakerTrending(").append("cId=");
        q.append(categoryId);
        q.append(", ");
        q.append("cImage=");
        q.append(categoryImage);
        q.append(", ");
        q.append("cName=");
        q.append(categoryName);
        q.append(", ");
        q.append("cStatus=");
        q.append(categoryStatus);
        q.append(", ");
        q.append("createdDate=");
        q.append(createdDate);
        q.append(")");
        return q.toString();
    }
}
