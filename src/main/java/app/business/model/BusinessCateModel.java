package app.business.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of business categories. "TotalPage" starts with a capital letter and JSON keys are
 * case-sensitive, so the annotation must keep that spelling.
 */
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

    /**
     * The list is compared element by element in order, so the same items in a different order are
     * unequal.
     */
    public boolean equals(Object other) {
        return this == other || (other instanceof BusinessCateModel that && Intrinsics.areEqual(data, that.data) && currentPage == that.currentPage && totalPage == that.totalPage && totalRecords == that.totalRecords);
    }

    public int hashCode() {
        List<BusinessCate> list = data;
        return ((((((list != null ? list.hashCode() : 0) * 31) + currentPage) * 31) + totalPage) * 31) + totalRecords;
    }

    public String toString() {
        StringBuilder q = new StringBuilder("BusinessCateModel(").append("brandmakerdata=");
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
