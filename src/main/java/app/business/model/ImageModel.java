/*
 * Holds one page of ImageData that Gson parses from "brandmakerdata", together with the paging
 * counters currentPage, TotalPage and total_records. Only the list has a getter, and the three
 * counters are used only in equals, hashCode and toString.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    @SerializedName("brandmakerdata")
    private List<ImageData> brandMakerData;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("TotalPage")
    private int totalPage;
    @SerializedName("total_records")
    private int totalRecords;

    /**
     * Returns the stored list itself, or null when the key was absent. A caller who changes the
     * list therefore also changes this model's equals and hashCode results.
     */
    public final List<ImageData> getBrandMakerData() {
        return brandMakerData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImageModel) {
            ImageModel that = (ImageModel) o;

            if (Intrinsics.areEqual(brandMakerData, that.brandMakerData) &&
                    currentPage == that.currentPage &&
                    totalPage == that.totalPage &&
                    totalRecords == that.totalRecords) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null list with currentPage 1, totalPage 2 and totalRecords 3 gives 1, then
        // 31*1+2 = 33, then 31*33+3 = 1026.
        int result = brandMakerData != null ? brandMakerData.hashCode() : 0;
        result = 31 * result + currentPage;
        result = 31 * result + totalPage;
        result = 31 * result + totalRecords;
        return result;
    }

    @Override
    public String toString() {
        return "ImageModel(brandmakerdata=" + brandMakerData + ", currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalRecords=" + totalRecords + ")";
    }
}
