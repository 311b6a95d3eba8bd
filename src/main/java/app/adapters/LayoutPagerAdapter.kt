package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class LayoutPagerAdapter(var context: Context) : PagerAdapter() {
    override fun getCount(): Int {
        return layoutIds.size
    }

    override fun isViewFromObject(view: View, other: Any): Boolean {
        return view === other
    }

    override fun instantiateItem(viewGroup: ViewGroup, i: Int): Any {
        return (LayoutInflater.from(context).inflate(
            layoutIds[i],
            viewGroup, false
        ) as ViewGroup).apply {
            viewGroup.addView(this)
        }
    }

    override fun destroyItem(viewGroup: ViewGroup, i: Int, other: Any) {
        viewGroup.removeView(other as View)
    }

    companion object {
        var layoutIds: IntArray = intArrayOf()
    }

}
