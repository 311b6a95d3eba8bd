/*
 * Previews each font named in fontNames by applying it to a row's text, and passes taps on the row
 * to CallbackClickListener with this adapter and the position. Names are file names relative to
 * the assets fonts folder.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quasavio.bizzadsmaker.R

internal class FontStyleAdapter(var context: Context, var fontNames: ArrayList<String>) :
    RecyclerView.Adapter<FontStyleAdapter.FontViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FontViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.recycler_font_style, viewGroup, false
        )
        return FontViewHolder(view)
    }

    override fun onBindViewHolder(fontViewHolder: FontViewHolder, position: Int) {
        // A new Typeface is read from assets on every bind, with no cache here; for example the
        // name "a.ttf" loads "fonts/a.ttf".
        val typeface = Typeface.createFromAsset(context.assets, "fonts/" + fontNames[position])
        fontViewHolder.txtFontView.typeface = typeface
        fontViewHolder.container.setOnClickListener(CallbackClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return fontNames.size
    }

    internal class FontViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var txtFontView: TextView = view.findViewById(R.id.txtfontview)!!
        var container: FrameLayout = view.findViewById(R.id.fontstylemain)!!
    }
}
