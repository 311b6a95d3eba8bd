/*
 * Gson target for a page of BusinessCate items. The list sits under the same wrapper key the other
 * responses use, next to currentPage, totalPage and totalRecords. Only the list has a getter, and
 * it is null if the key is missing; paging counts left out of the JSON stay 0.
 */
package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessCateModel {
    @SerializedName("brandmakerdata")
    private List<BusinessCate> data;

    public final List<BusinessCate> getData() {
        return data;
    }

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("TotalPage")
    private int totalPage;

    @SerializedName("total_records")
    private int totalRecords;

    public boolean equals(Object other) {
        return this == other || (other instanceof BusinessCateModel that && Intrinsics.areEqual(data, that.data) && currentPage == that.currentPage && totalPage == that.totalPage && totalRecords == that.totalRecords);
    }

    public int hashCode() {
        // data null with pages 1, 2 and 3 hashes to (1*31+2)*31+3 = 1026. Because List.hashCode
        // depends on element order, the same items in another order give a different hash.
        return ((((((data != null ? data.hashCode() : 0) * 31) + currentPage) * 31) + totalPage) * 31) + totalRecords;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BusinessCateModel(").append("brandmakerdata=");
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
