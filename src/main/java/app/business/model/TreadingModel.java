/*
 * Has the same paging shape as ImageModel, but its "brandmakerdata" array is parsed into
 * BrandMakerTrending items. Gson fills the list and the three counters, of which only the list is
 * exposed, and equals, hashCode and toString cover all four fields.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TreadingModel {
    @SerializedName("brandmakerdata")
    private List<BrandMakerTrending> brandMakerData;
    @SerializedName("currentPage")
    private int currentPage;
    /**
     * The key "TotalPage" is capitalised, unlike "currentPage" and "total_records". Gson matches
     * keys exactly, so the JSON must use this spelling or the count stays 0.
     */
    @SerializedName("TotalPage")
    private int totalPage;
    @SerializedName("total_records")
    private int totalRecords;

    public final List<BrandMakerTrending> getBrandMakerData() {
        return brandMakerData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TreadingModel) {
            TreadingModel that = (TreadingModel) o;

            // Lists compare element by element through the list's equals, so each
            // BrandMakerTrending item must itself match.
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
        int result = brandMakerData != null ? brandMakerData.hashCode() : 0;
        result = 31 * result + currentPage;
        result = 31 * result + totalPage;
        result = 31 * result + totalRecords;
        return result;
    }

    @Override
    public String toString() {
        return "TreadingModel(brandmakerdata=" + brandMakerData + ", currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalRecords=" + totalRecords + ")";
    }
}
