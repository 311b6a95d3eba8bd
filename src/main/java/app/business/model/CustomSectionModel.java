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
        List<CustomSectionData> list = data;
        return ((((((list != null ? list.hashCode() : 0) * 31) + currentPage) * 31) + totalPage) * 31) + totalRecords;
    }

    public String toString() {
        StringBuilder q = new StringBuilder("CustomSectionModel(").append("brandmakerdata=");
        q.append(data);
        q.append(", ");
        q.append("currentPage=");
        q.append(currentPage);
        q.append(", ");
        q.append("totalPage=");
        q.append(totalPage);
        q.append(", ");
        q.append("totalRecords=");
        q.append(totalRecords);
        q.append(")");
        return q.toString();
    }
}
