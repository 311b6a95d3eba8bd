/*
 * Holds one custom category entry mapped by Gson from c-prefixed keys: id, image and name strings,
 * an int status and a created-date string. Id, image and name are readable; status and date are
 * used only by equals, hashCode and toString. Two entries are equal only when all five fields
 * match, with null strings counted equal to null.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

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

    public int hashCode() {
        // Example: id, image, name and date null with status 1 give (0*31+1)*31 = 31, plus 0.
        int dateHash = 0;
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        result = (result + (categoryImage != null ? categoryImage.hashCode() : 0)) * 31;
        result = (((result + (categoryName != null ? categoryName.hashCode() : 0)) * 31) + categoryStatus) * 31;
        if (createdDate != null) {
            dateHash = createdDate.hashCode();
        }
        return result + dateHash;
    }

    public String toString() {
        // Labels follow the JSON keys, so the id prints as cId.
        StringBuilder builder = new StringBuilder("CustomCategoryData(").append("cId=");
        builder.append(categoryId);
        builder.append(", ");
        builder.append("cImage=");
        builder.append(categoryImage);
        builder.append(", ");
        builder.append("cName=");
        builder.append(categoryName);
        builder.append(", ");
        builder.append("cStatus=");
        builder.append(categoryStatus);
        builder.append(", ");
        builder.append("createdDate=");
        return builder.append(createdDate).append(")").toString();
    }
}
