/*
 * Holds one JSON item parsed by Gson: five strings, each with a getter, plus cStatus and
 * createdDate, which only equals, hashCode and toString read. The getters return the stored values
 * as they are, so callers must handle null for any key the JSON lacked.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpComingFest {
    /**
     * cFestivalDate is kept as the raw JSON string, and nothing here parses it, so its format is
     * whatever the JSON carries.
     */
    @SerializedName("cFestivalDate")
    private String cFestivalDate;
    @SerializedName("cFestivalText")
    private String cFestivalText;
    /**
     * cId is a String here, so it compares as text: "7" and "07" are different values.
     */
    @SerializedName("cId")
    private String cId;
    @SerializedName("cImage")
    private String cImage;
    @SerializedName("cName")
    private String cName;
    @SerializedName("cStatus")
    private int cStatus;
    /**
     * The field is typed Object, so it holds whatever Gson builds for the JSON value and is
     * compared with that object's equals.
     */
    @SerializedName("createdDate")
    private Object createdDate;

    public final String getCFestivalDate() {
        return cFestivalDate;
    }

    public final String getCFestivalText() {
        return cFestivalText;
    }

    public final String getCId() {
        return cId;
    }

    public final String getCImage() {
        return cImage;
    }

    public final String getCName() {
        return cName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UpComingFest) {
            UpComingFest that = (UpComingFest) o;

            if (Intrinsics.areEqual(cFestivalDate, that.cFestivalDate) &&
                    Intrinsics.areEqual(cFestivalText, that.cFestivalText) &&
                    Intrinsics.areEqual(cId, that.cId) &&
                    Intrinsics.areEqual(cImage, that.cImage) &&
                    Intrinsics.areEqual(cName, that.cName) &&
                    cStatus == that.cStatus &&
                    Intrinsics.areEqual(createdDate, that.createdDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from cFestivalDate and folds in the other six fields in equals order with factor
        // 31, using 0 for null.
        int result = cFestivalDate != null ? cFestivalDate.hashCode() : 0;
        result = 31 * result + (cFestivalText != null ? cFestivalText.hashCode() : 0);
        result = 31 * result + (cId != null ? cId.hashCode() : 0);
        result = 31 * result + (cImage != null ? cImage.hashCode() : 0);
        result = 31 * result + (cName != null ? cName.hashCode() : 0);
        result = 31 * result + cStatus;
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpComingFest(cFestivalDate=" + cFestivalDate + ", cFestivalText=" + cFestivalText + ", cId=" + cId + ", cImage=" + cImage + ", cName=" + cName + ", cStatus=" + cStatus + ", " +
                "createdDate=" + createdDate + ")";
    }
}
