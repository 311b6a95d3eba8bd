/*
 * Holds one page of UpComingFest items that Gson parses from "brandmakerdata", together with the
 * currentPage, TotalPage and total_records counters. Only the list is exposed, and the counters
 * are used only in equals, hashCode and toString.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpComingFestModel {
    @SerializedName("brandmakerdata")
    private List<UpComingFest> brandMakerData;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("TotalPage")
    private int totalPage;
    @SerializedName("total_records")
    private int totalRecords;

    /**
     * Returns the same list instance Gson stored, or null when the key was missing. Changes made
     * through it alter this model's equality and hash.
     */
    public final List<UpComingFest> getBrandMakerData() {
        return brandMakerData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UpComingFestModel) {
            UpComingFestModel that = (UpComingFestModel) o;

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
        // Example: an empty list, whose hash is 1, with counters 1, 1 and 0 gives 31*1+1 = 32,
        // then 31*32+1 = 993, then 31*993+0 = 30783.
        int result = brandMakerData != null ? brandMakerData.hashCode() : 0;
        result = 31 * result + currentPage;
        result = 31 * result + totalPage;
        result = 31 * result + totalRecords;
        return result;
    }

    @Override
    public String toString() {
        return "UpComingFestModel(brandmakerdata=" + brandMakerData + ", currentPage=" + currentPage + ", totalPage=" + totalPage + ", totalRecords=" + totalRecords + ")";
    }
}
