package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the business profile screen's views. Each field is final and assigned once in the
 * constructor.
 */
public abstract class BusinessProfileBinding extends ViewDataBinding {
    public final FloatingActionButton businessAdd;
    public final TextView businessMessage;
    public final TextView leftCard;
    public final RecyclerView cardHistoryList;
    public final TextView profileName;
    public final ImageView profileImage;
    public final ProgressBar progressBar;

    /**
     * Parameter order differs from both the field order and the slot numbers used by the subclass.
     * Casts there must follow this list by position; for example, profileImage is fourth here but
     * comes from slot 1.
     */
    public BusinessProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton businessAdd, TextView businessMessage,
                                  TextView leftCard, ImageView profileImage, TextView profileName, ProgressBar progressBar, RecyclerView cardHistoryList,
                                  TextView txtLeftCard, TextView txtTotalCard) {

        super(_bindingComponent, _root, _localFieldCount);
        this.businessAdd = businessAdd;
        this.businessMessage = businessMessage;
        this.profileName = profileName;
        this.profileImage = profileImage;
        this.leftCard = leftCard;
        this.progressBar = progressBar;
        this.cardHistoryList = cardHistoryList;

    }
}
