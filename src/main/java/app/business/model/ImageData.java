/*
 * Maps one JSON item into ten fields through Gson's @SerializedName keys. Getters exist only for
 * dImage and the four img_* ints, while cId, createdDate, dId, dName and dStatus feed only equals,
 * hashCode and toString. Missing keys leave ints at 0 and references null.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageData {
    @SerializedName("cId")
    private int cId;
    /**
     * The field is typed Object, so Gson stores whatever it builds for the JSON value, such as a
     * String, a Double or a map. Equality on this field then follows that object's own equals.
     */
    @SerializedName("createdDate")
    private Object createdDate;
    @SerializedName("dId")
    private int dId;
    @SerializedName("dImage")
    private String dImage;
    @SerializedName("dName")
    private String dName;
    @SerializedName("dStatus")
    private int dStatus;
    /**
     * The four img_* values are plain ints, and a missing key reads as 0, which cannot be told
     * apart from a real 0.
     */
    @SerializedName("img_x1")
    private int imgX1;
    @SerializedName("img_x2")
    private int imgX2;
    @SerializedName("img_y1")
    private int imgY1;
    @SerializedName("img_y2")
    private int imgY2;

    public final String getDImage() {
        return dImage;
    }

    public final int getImgX1() {
        return imgX1;
    }

    public final int getImgX2() {
        return imgX2;
    }

    public final int getImgY1() {
        return imgY1;
    }

    public final int getImgY2() {
        return imgY2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImageData) {
            ImageData imageData = (ImageData) o;
            if (cId == imageData.cId &&
                    Intrinsics.areEqual(createdDate, imageData.createdDate) &&
                    dId == imageData.dId &&
                    Intrinsics.areEqual(dImage, imageData.dImage) &&
                    Intrinsics.areEqual(dName, imageData.dName) &&
                    dStatus == imageData.dStatus &&
                    imgX1 == imageData.imgX1 &&
                    imgX2 == imageData.imgX2 &&
                    imgY1 == imageData.imgY1 &&
                    imgY2 == imageData.imgY2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with cId, then folds in the other nine fields in equals order with factor
        // 31, using 0 for a null createdDate, dImage or dName.
        int result = cId;
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + dId;
        result = 31 * result + (dImage != null ? dImage.hashCode() : 0);
        result = 31 * result + (dName != null ? dName.hashCode() : 0);
        result = 31 * result + dStatus;
        result = 31 * result + imgX1;
        result = 31 * result + imgX2;
        result = 31 * result + imgY1;
        result = 31 * result + imgY2;
        return result;
    }

    @Override
    public String toString() {
        return "ImageData(cId=" + cId + ", createdDate=" + createdDate + ", dId=" + dId + ", dImage=" + dImage + ", dName=" + dName + ", dStatus=" + dStatus + ", imgX1=" + imgX1 + ", " +
                "imgX2=" + imgX2 + ", imgY1=" + imgY1 + ", imgY2=" + imgY2 + ")";
    }
}
