/*
 * Describes one category entry that Gson reads from short c-prefixed keys: id, image and name
 * strings, an int status and an untyped created date. Only id, image and name have getters.
 * Equality and hashing use all five fields, so two entries that differ only in status or date are
 * unequal.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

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
     * Typed Object, so its runtime class follows whatever JSON value arrives, and it has no
     * getter.
     */
    @SerializedName("createdDate")
    private Object createdDate;

    public boolean equals(Object other) {
        return this == other || (other instanceof BrandMakerTrending that && Intrinsics.areEqual(categoryId, that.categoryId) && Intrinsics.areEqual(categoryImage, that.categoryImage) && Intrinsics.areEqual(categoryName, that.categoryName) && categoryStatus == that.categoryStatus && Intrinsics.areEqual(createdDate, that.createdDate));
    }

    /**
     * dateHash stays 0 when createdDate is null, the same null-to-0 rule used for the other fields.
     */
    public int hashCode() {
        int dateHash = 0;
        // Worked case: id, image and name null, status 2 and date null give 0, then 0, then
        // (0*31+2)*31 = 62, plus a dateHash of 0, for 62.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        result = (result + (categoryImage != null ? categoryImage.hashCode() : 0)) * 31;
        result = (((result + (categoryName != null ? categoryName.hashCode() : 0)) * 31) + categoryStatus) * 31;
        if (createdDate != null) {
            dateHash = createdDate.hashCode();
        }
        return result + dateHash;
    }

    public String toString() {
        // Labels are the JSON keys cId, cImage, cName and cStatus rather than the field names, so
        // the output matches the wire format.
        StringBuilder builder = new StringBuilder("BrandMakerTrending(").append("cId=");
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
        builder.append(createdDate);
        builder.append(")");
        return builder.toString();
    }
}
