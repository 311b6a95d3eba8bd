package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Category entry sharing the short "c" keys with other category classes. Here createdDate is a
 * String, so a non-string JSON value there will not map as it does into an Object field.
 */
public final class CustomCategoryData {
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

    /**
     * cName is the only display text; it is null if the server omits it.
     */
    @SerializedName("cName")
    private String categoryName;

    public final String getCategoryName() {
        return categoryName;
    }

    @SerializedName("cStatus")
    private int categoryStatus;

    @SerializedName("createdDate")
    private String createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof CustomCategoryData that && Intrinsics.areEqual(categoryId, that.categoryId) && Intrinsics.areEqual(categoryImage, that.categoryImage) && Intrinsics.areEqual(categoryName, that.categoryName) && categoryStatus == that.categoryStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    /**
     * Fields are folded in declaration order with the multiplier 31. Reordering fields changes
     * every hash, though equality stays the same.
     */
    public int hashCode() {
        String str = categoryId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = categoryImage;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = categoryName;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + categoryStatus) * 31;
        String str4 = createdDate;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Labels repeat the JSON keys, so a log line can be matched against the raw response.
     */
    public String toString() {
        StringBuilder q = new StringBuilder("CustomCategoryData(").append("cId=");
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
        return q.append(createdDate).append(")").toString();
    }
}
