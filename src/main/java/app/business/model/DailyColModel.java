/*
 * Gson fills this with a list of DailyColData and the page counters currentPage, totalPage and
 * totalRecords. Only the list is exposed; it is null when its key is absent, and absent counters
 * stay 0.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DailyColModel {
    @SerializedName("brandmakerdata")
    private List<DailyColData> data;

    public final List<DailyColData> getData() {
        return data;
    }

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("TotalPage")
    private int totalPage;

    @SerializedName("total_records")
    private int totalRecords;

    public boolean equals(Object other) {
        return this == other || (other instanceof DailyColModel that && Intrinsics.areEqual(data, that.data) && currentPage == that.currentPage && totalPage == that.totalPage && totalRecords == that.totalRecords);
    }

    public int hashCode() {
        // All four fields feed the hash in declaration order. Two pages with the same items in a
        // different order hash differently, because List.hashCode depends on order.
        return ((((((data != null ? data.hashCode() : 0) * 31) + currentPage) * 31) + totalPage) * 31) + totalRecords;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DailyColModel(").append("brandmakerdata=");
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
