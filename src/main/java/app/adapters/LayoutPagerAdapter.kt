/*
 * Feeds a ViewPager one inflated footer template per page, picked from layoutIds by position, so
 * page 0 shows footer_view_1 and page 29 shows footer_view_30. The inflated view itself is the
 * page key returned by instantiateItem, which is why isViewFromObject compares by identity and
 * destroyItem removes that same object.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quasavio.bizzadsmaker.R

class LayoutPagerAdapter(var context: Context) : PagerAdapter() {
    override fun getCount(): Int {
        return layoutIds.size
    }

    override fun isViewFromObject(view: View, other: Any): Boolean {
        return view === other
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot false and adding the view by hand makes inflate return the
        // page view rather than the container.
        return (LayoutInflater.from(context).inflate(
            layoutIds[position],
            viewGroup, false
        ) as ViewGroup).apply {
            viewGroup.addView(this)
        }
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, other: Any) {
        viewGroup.removeView(other as View)
    }

    /**
     * layoutIds is shared by every instance and can be reassigned, and getCount reads it on each
     * call, so replacing it changes the page count of all adapters, which must then be notified.
     */
    companion object {
        // The footer templates footer_view_1 to footer_view_30, in that order.
        var layoutIds: IntArray = intArrayOf(
            R.layout.footer_view_1, R.layout.footer_view_2, R.layout.footer_view_3, R.layout.footer_view_4, R.layout.footer_view_5,
            R.layout.footer_view_6, R.layout.footer_view_7, R.layout.footer_view_8, R.layout.footer_view_9, R.layout.footer_view_10,
            R.layout.footer_view_11, R.layout.footer_view_12, R.layout.footer_view_13, R.layout.footer_view_14, R.layout.footer_view_15,
            R.layout.footer_view_16, R.layout.footer_view_17, R.layout.footer_view_18, R.layout.footer_view_19, R.layout.footer_view_20,
            R.layout.footer_view_21, R.layout.footer_view_22, R.layout.footer_view_23, R.layout.footer_view_24, R.layout.footer_view_25,
            R.layout.footer_view_26, R.layout.footer_view_27, R.layout.footer_view_28, R.layout.footer_view_29, R.layout.footer_view_30
        )
    }

}
