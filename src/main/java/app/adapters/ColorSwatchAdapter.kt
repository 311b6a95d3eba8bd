/*
 * Shows color swatches from colors and outlines the one at selectedIndex in the primary color, all
 * other rows getting a transparent stroke. Taps go to SelectOtherItemClickListener with this
 * adapter and the row position. The outline is decided only in onBindViewHolder, so a new
 * selectedIndex shows only after the affected rows are rebound.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quasavio.bizzadsmaker.R
import com.quasavio.bizzadsmaker.utitls.RoundFrameLayout

internal class ColorSwatchAdapter(var context: Context, var colors: ArrayList<Int>) :
    RecyclerView.Adapter<ColorSwatchAdapter.ColorSwatchViewHolder>() {
    @JvmField
    var selectedIndex = -1
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ColorSwatchViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.recycler_color_view, viewGroup, false
        )
        return ColorSwatchViewHolder(view)
    }

    override fun onBindViewHolder(colorViewHolder: ColorSwatchViewHolder, position: Int) {
        if (selectedIndex == position) {
            colorViewHolder.pickerView.delegate.strokeColor =
                ContextCompat.getColor(context, R.color.colorPrimary)
        } else {
            colorViewHolder.pickerView.delegate.strokeColor =
                Color.TRANSPARENT
        }
        colorViewHolder.pickerView.delegate.setBgSelector()
        colorViewHolder.pickerView.delegate.backgroundColor = colors[position]
        colorViewHolder.pickerView.delegate.setBgSelector()
        colorViewHolder.pickerView.setOnClickListener(SelectOtherItemClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    internal class ColorSwatchViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion throws while the holder is built if the inflated row has no
         * colorpickerview.
         */
        var pickerView: RoundFrameLayout = view.findViewById(R.id.colorpickerview)!!

    }
}
