/*
 * Receives a page of CustomCategoryData from Gson under the shared wrapper key, together with
 * currentPage, totalPage and totalRecords. Only getData is exposed, and it returns null if the
 * list key was absent.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CustomCategoryModel {
    @SerializedName("brandmakerdata")
    private List<CustomCategoryData> data;

    public final List<CustomCategoryData> getData() {
        return data;
    }

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("TotalPage")
    private int totalPage;

    @SerializedName("total_records")
    private int totalRecords;

    public boolean equals(Object other) {
        return this == other || (other instanceof CustomCategoryModel that && Intrinsics.areEqual(data, that.data) && currentPage == that.currentPage && totalPage == that.totalPage && totalRecords == that.totalRecords);
    }

    public int hashCode() {
        // Combines the list, currentPage, totalPage and totalRecords in that order with multiplier
        // 31. With data null and pages 2, 5 and 40 the hash is (2*31+5)*31+40 = 2117.
        return ((((((data != null ? data.hashCode() : 0) * 31) + currentPage) * 31) + totalPage) * 31) + totalRecords;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CustomCategoryModel(").append("brandmakerdata=");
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
