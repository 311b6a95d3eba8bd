package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paged list of custom sections. "TotalPage" is case-sensitive, and the counters read as 0 when
 * their keys are absent.
 */
public final class CustomSectionModel {
    @SerializedName("brandmakerdata")
    private List<CustomSectionData> data;

    public final List<CustomSectionData> getData() {
        return data;
    }

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("TotalPage")
    private int totalPage;

    @SerializedName("total_records")
    private int totalRecords;

    /**
     * List equality is order-sensitive and element-wise, using CustomSectionData.equals.
     */
    public boolean equals(Object other) {
        return this == other || (other instanceof CustomSectionModel that && Intrinsics.areEqual(data, that.data) && currentPage == that.currentPage && totalPage == that.totalPage && totalRecords == that.totalRecords);
    }

    /**
     * Example: an empty list hashes to 1, so with page 1, total 1 and 0 records the hash is ((1 *
     * 31 + 1) * 31 + 1) * 31 + 0 = 30783.
     */
    public int hashCode() {
        return ((((((data != null ? data.hashCode() : 0) * 31) + currentPage) * 31) + totalPage) * 31) + totalRecords;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CustomSectionModel(").append("brandmakerdata=");
        builder.append(data);
        builder.append(", ");
        builder.append("currentPage=");
        builder.append(currentPage);
        builder.append(", ");
        builder.append("totalPage=");
        builder.append(totalPage);
        builder.append(", ");
        builder.append("totalRecords=");
        builder.append(totalRecords);
        builder.append(")");
        return builder.toString();
    }
}
